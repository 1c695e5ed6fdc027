/*
 * Bundles what is needed to save a takeaway reconciliation for one order: the order id, the
 * takeaway extension record, attached fees, promotion details, a payment summary and its
 * per-payment details. The payment types come from the offline bill package while the order types
 * come from the order SDK, so one request spans both models. It is a plain holder: setters store
 * the given references and getters return them, so changes the caller makes to a list after
 * setting it remain visible through this request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

public class SaveTakeawayReconciliationRequest extends BaseRequest {
    private String orderId;

    private PosOrderTakeAwayExtDTO takeAwayExtDTO;

    private List<PosOrderAttachFeeDTO> attachFeeDTOList;

    private List<PosOrderPromoDetailDTO> promoDetailDTOList;

    /**
     * Payment summary; its pairing with payDetailDTOList is not enforced here, so either may be
     * null independently of the other.
     */
    private PayDTO payDTO;

    private List<PayDetailDTO> payDetailDTOList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PosOrderTakeAwayExtDTO getTakeAwayExtDTO() {
        return takeAwayExtDTO;
    }

    public void setTakeAwayExtDTO(PosOrderTakeAwayExtDTO takeAwayExtDTO) {
        this.takeAwayExtDTO = takeAwayExtDTO;
    }

    public List<PosOrderAttachFeeDTO> getAttachFeeDTOList() {
        return attachFeeDTOList;
    }

    public void setAttachFeeDTOList(List<PosOrderAttachFeeDTO> attachFeeDTOList) {
        this.attachFeeDTOList = attachFeeDTOList;
    }

    public List<PosOrderPromoDetailDTO> getPromoDetailDTOList() {
        return promoDetailDTOList;
    }

    public void setPromoDetailDTOList(List<PosOrderPromoDetailDTO> promoDetailDTOList) {
        this.promoDetailDTOList = promoDetailDTOList;
    }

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
}
