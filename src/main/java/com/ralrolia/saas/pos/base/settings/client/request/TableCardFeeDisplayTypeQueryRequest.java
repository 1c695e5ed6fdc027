/*
 * Carries a Boolean flag for the table card fee display type query; being a wrapper, it can be
 * null as well as true or false.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TableCardFeeDisplayTypeQueryRequest extends BaseRequest {
    private Boolean newVersionFlag;

    public Boolean getNewVersionFlag() {
        return newVersionFlag;
    }

    public void setNewVersionFlag(Boolean newVersionFlag) {
        this.newVersionFlag = newVersionFlag;
    }
}
