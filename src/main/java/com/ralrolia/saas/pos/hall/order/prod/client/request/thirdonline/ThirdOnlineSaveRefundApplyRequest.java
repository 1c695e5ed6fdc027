/*
 * Pairs a cloud order number with a PosRefundOrderApplyDTO; it is a smaller shape than the
 * full-refund request, which carries these same two values plus a refund DTO, business date,
 * business time and history flag.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.PosRefundOrderApplyDTO;

public class ThirdOnlineSaveRefundApplyRequest extends BaseRequest {

    private String cloudOrderNo;
    private PosRefundOrderApplyDTO refundOrderApplyDTO;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public PosRefundOrderApplyDTO getRefundOrderApplyDTO() {
        return refundOrderApplyDTO;
    }

    public void setRefundOrderApplyDTO(PosRefundOrderApplyDTO refundOrderApplyDTO) {
        this.refundOrderApplyDTO = refundOrderApplyDTO;
    }
}
