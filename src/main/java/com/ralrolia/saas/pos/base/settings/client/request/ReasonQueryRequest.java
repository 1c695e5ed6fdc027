/*
 * Carries one reason type for a reason lookup; ReasonsQueryRequest covers several types at once.
 * The accessors are hand-written.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class ReasonQueryRequest extends BaseRequest {

    private String reasonType;

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }
}
