/*
 * Describes a deposit refund for one order, on top of the fields inherited from BaseRequest. It
 * holds a list of refund entries and a string naming the deposit refund scenario.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.refund;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class DepositOuterRefundRequest extends BaseRequest {
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 退款请求集合
     */
    private List<PayRefundDTO> payRefundDTOList;
    /**
     * 押金退款场景
     */
    private String depositScene;

    @Override
    public String toString() {
        // Prints the superclass string first, then the list through its own toString, so each
        // refund entry appears as its class renders it. A field that was never set prints as null.
        return "DepositOuterRefundRequest(super=" + super.toString() + ", orderId=" + getOrderId() + ", payRefundDTOList=" + getPayRefundDTOList() + ", depositScene=" + getDepositScene() + ")";
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }

    public String getDepositScene() {
        return depositScene;
    }

    public void setDepositScene(String depositScene) {
        this.depositScene = depositScene;
    }
}
