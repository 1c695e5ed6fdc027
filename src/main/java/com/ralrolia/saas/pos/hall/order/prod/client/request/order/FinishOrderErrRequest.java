/*
 * Reports a suspected problem with a finished order. It carries the order id, the error type code
 * and the chosen follow-up action as plain strings on top of the base request fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @moduleExplore 上报点单参数异常
 * @static false
 */
public class FinishOrderErrRequest extends BaseRequest {

    /**
     * 单据id
     */
    private String orderId;
    /**
     * 上报错误类型
     * {@link com.ralrolia.saas.pos.hall.order.prod.enumeration.FinishOrderErrTypeEnum}
     * 1. 点单缺失-单据成功已保存，怀疑单据缺失
     */
    private String finishOrderErrType;

    /**
     * 操作动作
     * 1. 重新查询
     * 2. 恢复点单(按钮: 点单缺失-恢复点单)
     */
    private String operateEnum;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The type is kept as a raw string, so a code outside the referenced enum passes through this
     * class without being rejected.
     */
    public String getFinishOrderErrType() {
        return finishOrderErrType;
    }

    public void setFinishOrderErrType(String finishOrderErrType) {
        this.finishOrderErrType = finishOrderErrType;
    }

    /**
     * enum {@link com.ralrolia.saas.pos.hall.order.prod.enumeration.FinishOrderErrOperateEnum}
     */
    public String getOperateEnum() {
        return operateEnum;
    }

    public void setOperateEnum(String operateEnum) {
        this.operateEnum = operateEnum;
    }
}
