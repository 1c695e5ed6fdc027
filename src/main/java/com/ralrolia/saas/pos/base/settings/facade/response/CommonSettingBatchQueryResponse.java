/*
 * Wraps the list of IncludeTypeSettingDTO entries from a batch setting query; the setter stores
 * the given list reference as is.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.base.settings.dto.bizsetting.IncludeTypeSettingDTO;

import java.util.List;

public class CommonSettingBatchQueryResponse {

    /**
     * No access modifier, so classes in this package can read or replace the list directly without
     * the accessors.
     */
    List<IncludeTypeSettingDTO> settingDTOList;

    public void setSettingDTOList(List<IncludeTypeSettingDTO> settingDTOList) {
        this.settingDTOList = settingDTOList;
    }

    public List<IncludeTypeSettingDTO> getSettingDTOList() {
        return settingDTOList;
    }

    @Override
    public String toString() {
        return "CommonSettingBatchQueryResponse" +
                "(settingDTOList=" + this.getSettingDTOList() + ")";
    }
}
