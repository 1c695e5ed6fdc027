/*
 * Bundles an order number with a settlement object and its list of payment detail entries, as
 * input for a calculation over that order's payments. The class only stores the three values and
 * does no checking of its own.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.query;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PayDetailCaculateRequest extends BaseRequest {
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 精算对象
     */
    private SettleDTO settleDTO;
    /**
     * 结算明细集合
     */
    private List<PayDetailDTO> payDetailDTOList;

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

    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are seen through
     * this request.
     */
    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }
}
