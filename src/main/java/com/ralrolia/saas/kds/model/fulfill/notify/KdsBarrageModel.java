/*
 * Describes one barrage entry for an order: fulfill code, operation type and time, content and
 * operator. Its fields match KdsNotifyRecordModel, but it does not extend BaseModel.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsBarrageModel{

    private String orderId;

    /**
     * 核销码
     */
    private String fulfillCode;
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
