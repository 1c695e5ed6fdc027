/*
 * Carries one switch key that names the switch whose information is queried; a null key is stored
 * as given, and the class does not validate it.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SwitchInfoQueryRequest extends BaseRequest {

    private String switchKey;

    public String getSwitchKey() {
        return switchKey;
    }

    public void setSwitchKey(String switchKey) {
        this.switchKey = switchKey;
    }
}
