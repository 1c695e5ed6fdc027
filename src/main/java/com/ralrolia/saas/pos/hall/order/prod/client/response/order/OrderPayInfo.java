/*
 * Groups the payment record of an order with its detail lines and its refund records, extending
 * BaseDTO and adding only getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.List;

public class OrderPayInfo extends BaseDTO {

    /**
     * Single payment header; the detail and refund lists are separate fields, and nothing here
     * ties their contents to it.
     */
    private PayDTO payDTO;

    /**
     * Detail lines for the payment, stored as passed; both null and empty are possible.
     */
    private List<PayDetailDTO> payDetailDTOList;

    /**
     * 一笔支付退款多次
     */
    private List<PayRefundDTO> payRefundDTOList;

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public List<PayRefundDTO> getPayRefundDTOList() {
        return payRefundDTOList;
    }

    public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
        this.payRefundDTOList = payRefundDTOList;
    }
}
