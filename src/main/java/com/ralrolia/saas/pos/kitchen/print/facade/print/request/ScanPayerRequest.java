/*
 * Holds what a scan-to-pay print needs: the order ID, the payment QR link, the amount and the scan
 * type, each as a plain string behind a bare getter and setter that neither checks nor converts
 * it.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ScanPayerRequest extends BaseRequest {
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 支付二维码链接
     */
    private String payQrUrl;
    /**
     * 支付金额
     */
    private String payQrFee;
    /**
     * 扫码类型
     */
    private String scanType;

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The amount is kept as text, so no parsing or rounding happens here; any format rules belong
     * to whoever reads it.
     */
    public String getPayQrFee() {
        return payQrFee;
    }

    public void setPayQrFee(String payQrFee) {
        this.payQrFee = payQrFee;
    }

    public String getPayQrUrl() {
        return payQrUrl;
    }

    public void setPayQrUrl(String payQrUrl) {
        this.payQrUrl = payQrUrl;
    }
}
