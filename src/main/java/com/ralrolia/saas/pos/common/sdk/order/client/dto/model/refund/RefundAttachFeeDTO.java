/*
 * Holds only the ID of an attach-fee line to refund; the class is marked @Deprecated, so using it
 * raises compiler warnings.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

@Deprecated
public class RefundAttachFeeDTO extends BaseDTO {

    private String refundAttachId;

    public String getRefundAttachId() {
        return refundAttachId;
    }

    public void setRefundAttachId(String refundAttachId) {
        this.refundAttachId = refundAttachId;
    }
}
