package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 任务流程详情
 */
@Table(name = "kds_task_flow_detail",
        idx = {
                @IndexModel(idxName = "idx_task_flow_id", columnNames = "task_flow_id"),
                @IndexModel(idxName = "idx_kitchen_order_item_id", columnNames = "kitchen_order_item_id")
        })
@ToString(callSuper = true)
@Getter
@Setter
public class TaskFlowDetailDO extends BaseDO {

    /**
     * 任务流程
     */
    @Column(columnName = "task_flow_id", columnType = "VARCHAR", columnLength = 64)
    private String taskFlowId;

    /**
     * 厨房订单商品id
     */
    @Column(columnName = "kitchen_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderItemId;

    /**
     * 划菜时间
     */
    @Column(columnName = "stroke_time", columnType = "TIMESTAMP", columnLength = 64)
    private Date strokeTime;

    /**
     * 划菜数量
     */
    @Column(columnName = "stroke_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal strokeNum;

    /**
     * 操作来源
     */
    @Column(columnName = "operate_source", columnType = "VARCHAR", columnLength = 64)
    private String operateSource;

    /**
     * 操作类型
     */
    @Column(columnName = "operate_type", columnType = "VARCHAR", columnLength = 64)
    private String operateType;

    /**
     * 操作人id
     */
    @Column(columnName = "operator_id", columnType = "VARCHAR", columnLength = 64)
    private String operatorId;

    /**
     * 操作人名称
     */
    @Column(columnName = "operator_name", columnType = "VARCHAR", columnLength = 64)
    private String operatorName;

    /**
     * 操作人设备
     */
    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;

    /**
     * 划菜记录
     */
    @Column(columnName = "record_id", columnType = "VARCHAR", columnLength = 64)
    private String recordId;
}
