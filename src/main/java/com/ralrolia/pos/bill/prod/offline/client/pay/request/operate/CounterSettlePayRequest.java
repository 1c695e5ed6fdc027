/*
 * Input to counterSettlePay. It carries the current offline and cloud order identifiers, their
 * earlier counterparts, and a text flag marking a scanner QR_CODE payment.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CounterSettlePayRequest extends BaseRequest {

    /**
     * 线下单号，必传
     */
    private String orderId;

    /**
     * Order number kept alongside orderId. It has no required marker and no documentation.
     */
    private String orderNo;

    /**
     * 当前订单对应云单号，必传
     */
    private String cloudOrderNo;

    /**
     * 原云单号
     */
    private String oldCloudOrderNo;

    /**
     * 值为string类型的true或false
     * true：当前支付为扫码枪扫码QR_CODE支付
     * false：不是扫码枪扫码QR_CODE支付
     */
    private String qrPayFlag;

    /**
     * Earlier offline order id, paired with oldCloudOrderNo the way orderId pairs with
     * cloudOrderNo.
     */
    private String oldOrderId;

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public void setOldCloudOrderNo(String oldCloudOrderNo) {
        this.oldCloudOrderNo = oldCloudOrderNo;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stored as text, so the receiver must compare against the strings true and false. Nothing
     * here rejects other values or null.
     */
    public void setQrPayFlag(String qrPayFlag) {
        this.qrPayFlag = qrPayFlag;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public String getOldCloudOrderNo() {
        return oldCloudOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getQrPayFlag() {
        return qrPayFlag;
    }
}
