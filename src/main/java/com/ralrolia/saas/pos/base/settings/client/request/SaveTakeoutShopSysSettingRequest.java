/*
 * Wraps one TakeoutShopSysSettingDTO to save, with hand-written accessors and a hand-written
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.TakeoutShopSysSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SaveTakeoutShopSysSettingRequest extends BaseRequest {

    private TakeoutShopSysSettingDTO setting;

    @Override
    public String toString() {
        // The text is labelled SaveTakeoutShopSettingRequest, not the class name. It reads the
        // inherited requestId and extInfo fields directly, and because BaseRequest sits in another
        // package those fields must stay protected or public for this to compile.
        return "SaveTakeoutShopSettingRequest{" +
                "setting=" + setting +
                ", requestId='" + requestId + '\'' +
                ", extInfo=" + extInfo +
                '}';
    }

    public TakeoutShopSysSettingDTO getSetting() {
        return setting;
    }

    public void setSetting(TakeoutShopSysSettingDTO setting) {
        this.setting = setting;
    }
}
