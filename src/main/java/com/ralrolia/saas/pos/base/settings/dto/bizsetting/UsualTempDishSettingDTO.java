/*
 * Wraps the list of temporary dish entries, each a UsualTempComboSettingDTO, behind a plain getter
 * and setter.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import java.util.ArrayList;
import java.util.List;

public class UsualTempDishSettingDTO {

    private List<UsualTempComboSettingDTO> usualTempComboList;

    /**
     * Starts with an empty mutable list so callers can add entries without a null check; a bare
     * constructor leaves the list null.
     */
    public static UsualTempDishSettingDTO init() {
        UsualTempDishSettingDTO usualTempDishSettingDTO = new UsualTempDishSettingDTO();
        usualTempDishSettingDTO.setUsualTempComboList(new ArrayList<>());
        return usualTempDishSettingDTO;
    }

    public List<UsualTempComboSettingDTO> getUsualTempComboList() {
        return usualTempComboList;
    }

    public void setUsualTempComboList(List<UsualTempComboSettingDTO> usualTempComboList) {
        this.usualTempComboList = usualTempComboList;
    }

    @Override
    public String toString() {
        return "UsualTempDishSettingDTO{" +
                "usualTempComboList=" + usualTempComboList +
                '}';
    }
}
