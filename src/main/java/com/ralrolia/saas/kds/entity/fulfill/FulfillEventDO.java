/*
 * Maps one row of the fulfill_event table through the project's Table and Column annotations, with
 * Lombok generating accessors and a toString that includes the BaseDO fields. Each row stores a
 * device, the order ids and numbers it concerns, a message id, a data payload, operator and
 * request source, plus a retry counter.
 */
package com.ralrolia.saas.kds.entity.fulfill;

import com.ralrolia.saas.kds.entity.BaseDO;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Table(name = "fulfill_event")
@Getter
@Setter
@ToString(callSuper = true)
public class FulfillEventDO extends BaseDO {
    @Column(columnLength = 32, columnName = "device_id", columnType = "VARCHAR")
    private String deviceId;
    @Column(columnLength = 32, columnName = "order_ids", columnType = "VARCHAR")
    private String orderIds;
    @Column(columnLength = 32, columnName = "order_nos", columnType = "VARCHAR")
    private String orderNos;
    @Column(columnLength = 32, columnName = "type", columnType = "VARCHAR")
    private String type;
    @Column(columnLength = 62, columnName = "msg_id", columnType = "VARCHAR")
    private String msgId;
    @Column(columnLength = 1024, columnName = "data", columnType = "VARCHAR")
    private String data;

    /**
     * The column type is TIMESTAMP but the Java field is a String, so the value is held in
     * whatever text form the setter receives.
     */
    @Column(columnLength = 64, columnName = "operate_time", columnType = "TIMESTAMP")
    private String operateTime;
    @Column(columnLength = 64, columnName = "operator_id", columnType = "VARCHAR")
    private String operatorId;
    @Column(columnLength = 128, columnName = "operator_name", columnType = "VARCHAR")
    private String operatorName;
    @Column(columnLength = 64, columnName = "request_source", columnType = "VARCHAR")
    private String requestSource;
    /**
     * A primitive int, so an unset counter reads as 0 rather than null.
     */
    @Column(columnLength = 32, columnName = "retry_times", columnType = "INTEGER")
    private int retryTimes;

}
