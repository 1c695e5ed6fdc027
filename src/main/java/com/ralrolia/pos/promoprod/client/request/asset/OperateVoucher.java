/*
 * Describes one voucher operation: the voucher id, a gift point value, a channel and a discount
 * amount, all held as strings.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

public class OperateVoucher {
    private String voucherId;
    private String giftPoint;
    private String channel;
    /**
     * Both giftPoint and discountAmount are strings, so callers must parse them into numbers and
     * handle blank or malformed text themselves.
     */
    private String discountAmount;

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
}
