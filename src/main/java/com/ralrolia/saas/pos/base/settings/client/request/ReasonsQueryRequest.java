/*
 * Carries a list of reason types so that reasons for several types come back in one call. The
 * getter returns the stored list itself, not a copy.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class ReasonsQueryRequest extends BaseRequest {

    private List<String> reasonTypes;

    public List<String> getReasonTypes() {
        return reasonTypes;
    }

    public void setReasonTypes(List<String> reasonTypes) {
        this.reasonTypes = reasonTypes;
    }
}
