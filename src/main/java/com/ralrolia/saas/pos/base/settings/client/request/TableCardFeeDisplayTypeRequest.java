/*
 * Carries one table card fee display type as a free-form string, and this class does not check it
 * against any set of allowed values.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TableCardFeeDisplayTypeRequest extends BaseRequest {
    private String tableCardFeeDisplayType;

    public String getTableCardFeeDisplayType() {
        return tableCardFeeDisplayType;
    }

    public void setTableCardFeeDisplayType(String tableCardFeeDisplayType) {
        this.tableCardFeeDisplayType = tableCardFeeDisplayType;
    }
}
