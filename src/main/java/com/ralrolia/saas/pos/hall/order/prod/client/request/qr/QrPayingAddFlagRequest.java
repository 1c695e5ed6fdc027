/*
 * Holds the order to flag while a QR code payment is in progress and the name of the third-party
 * payment account, both as plain strings set and read through accessors without checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.qr;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @moduleExplore 扫码中标记
 * @static false
 */
public class QrPayingAddFlagRequest extends BaseRequest {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 第三方支付账号名称
     */
    private String thirdPayUserName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getThirdPayUserName() {
        return thirdPayUserName;
    }

    public void setThirdPayUserName(String thirdPayUserName) {
        this.thirdPayUserName = thirdPayUserName;
    }
}
