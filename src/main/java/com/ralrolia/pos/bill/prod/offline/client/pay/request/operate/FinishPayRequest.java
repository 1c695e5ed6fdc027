/*
 * Input to finishPay: the order id, its settlement data and a flag saying no payment is needed.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class FinishPayRequest extends BaseRequest {

    /**
     * 是否无需支付
     */
    private Boolean noPay;

    /**
     * 订单号，必传
     */
    private String orderId;

    /**
     * 结算信息，必传
     */
    private SettleDTO settleDTO;

    /**
     * noPay is a boxed Boolean, so it may be null as well as true or false. Unboxing a null value
     * throws NullPointerException.
     */
    public Boolean getNoPay() {
        return noPay;
    }

    public void setNoPay(Boolean noPay) {
        this.noPay = noPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public SettleDTO getSettleDTO() {
        return settleDTO;
    }

    public void setSettleDTO(SettleDTO settleDTO) {
        this.settleDTO = settleDTO;
    }
}
