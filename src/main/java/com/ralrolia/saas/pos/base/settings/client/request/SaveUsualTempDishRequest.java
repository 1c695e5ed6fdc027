/*
 * Wraps the UsualTempDishSettingDTO to save, with hand-written accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.UsualTempDishSettingDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

public class SaveUsualTempDishRequest extends BaseRequest {

    private UsualTempDishSettingDTO saveInfo;

    public UsualTempDishSettingDTO getSaveInfo() {
        return saveInfo;
    }

    public void setSaveInfo(UsualTempDishSettingDTO saveInfo) {
        this.saveInfo = saveInfo;
    }

    @Override
    public String toString() {
        // Prints this class's own field in braces and then appends BaseRequest's toString after a
        // space, so an empty request starts with SaveUsualTempDishRequest{saveInfo=null} followed
        // by the parent's text.
        return "SaveUsualTempDishRequest{" +
                "saveInfo=" + saveInfo +
                "} " + super.toString();
    }
}
