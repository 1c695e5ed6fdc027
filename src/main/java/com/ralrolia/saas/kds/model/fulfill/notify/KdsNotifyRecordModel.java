/*
 * Notify record for an order: fulfill code, operation type and time, barrage content and operator,
 * on top of BaseModel state that toString also prints.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsNotifyRecordModel extends BaseModel {

    /**
     * 核销码
     */
    private String fulfillCode;

    private String orderId;

    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 操作时间
     */
    private Date operateTime;
    /**
     * 弹幕内容
     */
    private String content;
    /**
     * 操作人id
     */
    private String operatorId;
    /**
     * 操作人名字
     */
    private String operatorName;
}
