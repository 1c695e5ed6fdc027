/*
 * Carries an order id, one PayDTO, and lists of pay-detail and pay-refund DTOs in a single
 * BaseRequest, filled through setters on a no-argument instance and read back through getters.
 * Each setter stores the given reference as is, so a list passed in stays shared with the caller
 * and later changes to it show through the getters.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class FixPayInfoRequest extends BaseRequest {

    private String orderId;
    private PayDTO payDTO;
    private List<PayDetailDTO> payDetailDTOList;
    private List<PayRefundDTO> payRefundDTOList;



    public FixPayInfoRequest() {}

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    public void setPayDetailDTOList(
        List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public void setPayRefundDTOList(
        List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }

    /**
     * Builds the text from the getters and BaseRequest's own toString; a field never set prints as
     * null, and each list prints through its own toString.
     */
    public String toString() {
        return "FixPayInfoRequest(super=" + super.toString() + ", orderId=" + getOrderId() + ", payDTO=" + getPayDTO() + ", payDetailDTOList=" + getPayDetailDTOList() + ", payRefundDTOList=" + getPayRefundDTOList() + ")";
    }

    public String getOrderId() {
        return orderId;
    }

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }
}
