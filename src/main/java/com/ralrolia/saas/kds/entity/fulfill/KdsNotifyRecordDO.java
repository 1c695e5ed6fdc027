/*
 * Maps a row of kds_notify_record, tying a fulfill code and order id to an operation type, time,
 * version, text content and operator; Lombok supplies the accessors and a toString with BaseDO
 * fields.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
@Table(name = "kds_notify_record")
public class KdsNotifyRecordDO extends BaseDO {

    @Column(columnLength = 128,columnName = "fulfill_code",columnType = "VARCHAR")
    private String fulfillCode;
    /**
     * The column name comes from the annotation, not the capitalised field name; Lombok still
     * generates getOrderId and setOrderId for it.
     */
    @Column(columnLength = 128,columnName = "order_id",columnType = "VARCHAR")
    private String OrderId;

    @Column(columnLength = 64,columnName = "operate_type",columnType = "VARCHAR")
    private String operateType;
    @Column(columnLength = 64,columnName = "operate_time",columnType = "TIMESTAMP")
    private Date   operateTime;
    /**
     * A boxed Long, so an unset version is null rather than 0.
     */
    @Column(columnLength = 64,columnName = "version",columnType = "BIGINT")
    private Long version;
    @Column(columnLength = 512,columnName = "content",columnType = "VARCHAR")
    private String content;
    @Column(columnLength = 64,columnName = "operator_id",columnType = "VARCHAR")
    private String operatorId;
    @Column(columnLength = 128,columnName = "operator_name",columnType = "VARCHAR")
    private String operatorName;

}
