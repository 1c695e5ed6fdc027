/*
 * Carries a payment call without a pay detail list: cart, internal order id, cloud order number,
 * pay type, settlement extension and a fast-pay flag. Its fields match part of BasePayRequest, but
 * it extends BaseRequest directly, so it cannot be passed where a BasePayRequest is expected.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PayNoDetailRequest extends BaseRequest {
    /**
     * 购物车id
     */
    private String cartId;

    /**
     * 内部订单id
     */
    private String orderId;

    /**
     * 云端订单号
     */
    private String cloudOrderNo;

    /**
     * 支付类型
     */
    private String payType;

    /**
     * 结算拓展信息
     */
    private SettleDTO settleDTO;

    /**
     * 是否快速支付
     */
    private String isFastPay;

    @Override
    public String toString() {
        // Reads every field through its getter after the parent's text, so unset fields print as
        // "null".
        return "PayNoDetailRequest(super=" + super.toString() + ", cartId=" + getCartId() + ", orderId=" + getOrderId() + ", cloudOrderNo=" + getCloudOrderNo() + ", payType=" + getPayType() + ", settleDTO=" + getSettleDTO() + ", isFastPay=" + getIsFastPay() + ")";
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public SettleDTO getSettleDTO() {
        return settleDTO;
    }

    public void setSettleDTO(SettleDTO settleDTO) {
        this.settleDTO = settleDTO;
    }

    /**
     * isFastPay is a string, not a boolean, so this class places no limit on its value, and null
     * stays null.
     */
    public String getIsFastPay() {
        return isFastPay;
    }

    public void setIsFastPay(String isFastPay) {
        this.isFastPay = isFastPay;
    }
}
