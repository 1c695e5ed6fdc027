/*
 * Carries a list of OrderReasonTypeDTO entries through hand-written accessors, and the field is
 * package-private, so classes in this package can also read it directly.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.OrderReasonTypeDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class OrderReasonRequest  extends BaseRequest {
    List<OrderReasonTypeDTO> reasonList;

    public List<OrderReasonTypeDTO> getReasonList() {
        return reasonList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this request.
     */
    public void setReasonList(List<OrderReasonTypeDTO> reasonList) {
        this.reasonList = reasonList;
    }
}
