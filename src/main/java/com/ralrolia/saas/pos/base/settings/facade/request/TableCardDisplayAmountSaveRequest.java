/*
 * Request carrying one nullable Boolean setting, tableCardDisplayConfig, with a plain getter and
 * setter that pass null, true or false through unchanged.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TableCardDisplayAmountSaveRequest extends BaseRequest {

    private Boolean tableCardDisplayConfig;

    public Boolean getTableCardDisplayConfig() {
        return tableCardDisplayConfig;
    }

    public void setTableCardDisplayConfig(Boolean tableCardDisplayConfig) {
        this.tableCardDisplayConfig = tableCardDisplayConfig;
    }
}
