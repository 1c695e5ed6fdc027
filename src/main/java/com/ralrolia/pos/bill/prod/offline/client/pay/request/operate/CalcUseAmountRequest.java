/*
 * Carries the order id and settlement data for the deprecated calcUseAmount call in
 * PayOperateClient. Both fields are documented as required.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CalcUseAmountRequest extends BaseRequest {
    /**
     * 订单号，必传
     */
    private String orderId;

    /**
     * 计算金额请求，必传
     */
    private SettleDTO settleDTO;

    /**
     * The setters do no checking, so a null order id is stored as given.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSettleDTO(SettleDTO settleDTO) {
        this.settleDTO = settleDTO;
    }

    public String getOrderId() {
        return orderId;
    }

    public SettleDTO getSettleDTO() {
        return settleDTO;
    }
}
