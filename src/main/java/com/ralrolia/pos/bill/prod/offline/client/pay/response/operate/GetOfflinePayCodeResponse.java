/*
 * Result of requesting an offline payment code. It holds the payment QR code, a separate query
 * code and an error count.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.operate;

public class GetOfflinePayCodeResponse {
    /**
     * 付款码
     */
    private String qrCode;
    /**
     * 查询码
     */
    private String qrQueryCode;
    /**
     * 错误次数
     */
    private int errorTimes;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Returns 0 when the count was never set, because the field is a primitive int rather than a
     * nullable Integer.
     */
    public int getErrorTimes() {
        return errorTimes;
    }

    public void setErrorTimes(int errorTimes) {
        this.errorTimes = errorTimes;
    }

    public String getQrQueryCode() {
        return qrQueryCode;
    }

    public void setQrQueryCode(String qrQueryCode) {
        this.qrQueryCode = qrQueryCode;
    }
}
