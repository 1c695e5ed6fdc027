/*
 * Input to PayOperateClient.enterPayCode, which returns a PayDetailDTO. It carries the offline
 * order id, the scanned code content and an optional pay detail id.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 输入支付码
 */
public class EnterPayCodeRequest extends BaseRequest {

    /**
     * 线下单号，必传
     */
    private String orderId;
    /**
     * 码内容，必传
     */
    private String backQrCode;
    /**
     * <p>
     * 支付方式明细id<p/>
     */
    private String payDetailId;

    public void setBackQrCode(String backQrCode) {
        this.backQrCode = backQrCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Unlike the other two fields, payDetailId is not marked required, so it may stay null.
     */
    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getBackQrCode() {
        return backQrCode;
    }

    public String getPayDetailId() {
        return payDetailId;
    }
}
