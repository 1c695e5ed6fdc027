/*
 * Wraps a list of KdsSettingsDTO rows in one object.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class SettingsListDTO {

    /**
     * Held by reference and null unless set.
     */
    private List<KdsSettingsDTO> settingList;

    public void setSettingList(List<KdsSettingsDTO> settingList) {
        this.settingList = settingList;
    }

    public List<KdsSettingsDTO> getSettingList() {
        return settingList;
    }
}
