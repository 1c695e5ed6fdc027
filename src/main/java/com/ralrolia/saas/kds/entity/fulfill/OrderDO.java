/*
 * Maps one row of kds_order, the stored form of an order with its identifiers, source and type,
 * status, area and table, fulfilment progress and timing, diner counts and two version numbers.
 * Lombok supplies accessors and a toString that includes BaseDO fields. The declared indexes cover
 * lookups by order id, by order number and by fulfilment status.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * The composite index is led by fulfill_status, so SQLite can use it for a filter on
 * fulfill_status alone or on fulfill_status together with status_flag; status_flag is not a field
 * of this class.
 */
@Table(name = "kds_order",
        idx = {
                @IndexModel(idxName = "idx_order_id", columnNames = "order_id"),
                @IndexModel(idxName = "idx_order_no", columnNames = "order_no"),
                @IndexModel(idxName = "idx_fulfill_status", columnNames = {"fulfill_status", "status_flag"})
        })
@Getter
@Setter
@ToString(callSuper = true)
public class OrderDO extends BaseDO {

    // Indexed by idx_order_id, as order_no is by idx_order_no, so lookups by either identifier can
    // use an index.
    @Column(columnName = "order_id", columnType = "VARCHAR", columnLength = 64)
    private String orderId;
    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;
    @Column(columnName = "meal_code", columnType = "VARCHAR", columnLength = 64)
    private String mealCode;
    @Column(columnName = "no_card", columnType = "VARCHAR", columnLength = 64)
    private String noCard;
    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;
    @Column(columnName = "serial_no", columnType = "VARCHAR", columnLength = 64)
    private String serialNo;
    @Column(columnName = "third_serial_no", columnType = "VARCHAR", columnLength = 64)
    private String thirdSerialNo;
    @Column(columnName = "order_source", columnType = "VARCHAR", columnLength = 32)
    private String orderSource;
    @Column(columnName = "order_type", columnType = "VARCHAR", columnLength = 32)
    private String orderType;
    @Column(columnName = "order_status", columnType = "VARCHAR", columnLength = 32)
    private String orderStatus;
    @Column(columnName = "reason", columnType = "VARCHAR", columnLength = 200)
    private String reason;
    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 200)
    private String remark;
    @Column(columnName = "area_id", columnType = "VARCHAR", columnLength = 64)
    private String areaId;
    @Column(columnName = "area_name", columnType = "VARCHAR", columnLength = 128)
    private String areaName;
    @Column(columnName = "table_id", columnType = "VARCHAR", columnLength = 64)
    private String tableId;
    @Column(columnName = "table_name", columnType = "VARCHAR", columnLength = 128)
    private String tableName;

    // Leading column of idx_fulfill_status, so queries filtering on this status can use that
    // index.
    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 32)
    private String fulfillStatus;

    @Column(columnName = "open_time", columnType = "TIMESTAMP", columnLength = 128)
    private Date openTime;

    @Column(columnName = "upload_flag", columnType = "VARCHAR", columnLength = 32)
    private String uploadFlag;
    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;

    // 出餐开始时间
    @Column(columnName = "fulfill_start_time", columnType = "TIMESTAMP", columnLength = 16)
    private Date fulfillStartTime;
    //出餐结束时间
    @Column(columnName = "fulfill_end_time", columnType = "TIMESTAMP", columnLength = 16)
    private Date fulfillEndTime;
    // The column is typed DOUBLE while the field is a String, and the same holds for item_count
    // below, so the Java side holds these counts as text.
    @Column(columnName = "fulfill_count", columnType = "DOUBLE", columnLength = 32)
    private String fulfillCount;
    @Column(columnName = "item_count", columnType = "DOUBLE", columnLength = 32)
    private String itemCount;

    //业态
    @Column(columnName = "business_format", columnType = "VARCHAR", columnLength = 32)
    private String businessFormat;
    // 拼桌标识
    @Column(columnName = "join_table_flag", columnType = "VARCHAR", columnLength = 32)
    private String joinTableFlag;
    // 主订单号
    @Column(columnName = "main_order_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderId;
    //订单版本号
    @Column(columnName = "order_version", columnType = "VARCHAR", columnLength = 32)
    private Long orderVersion;
    //就餐人数
    @Column(columnName = "diners_num", columnType = "INTEGER", columnLength = 32)
    private Integer dinersNum;
    //同桌人数
    @Column(columnName = "together_table_num", columnType = "INTEGER", columnLength = 32)
    private Integer togetherTableNum;

    // The column default of 0 applies when an insert does not supply kds_order_version; the Java
    // field is a boxed Long and stays null until it is set.
    @Column(columnName = "kds_order_version", columnType = "BIGINT", columnLength = 32,defaultValue = "0")
    private Long kdsOrderVersion;

}
