/*
 * Top of a three-level bean tree: a list of ItemSourceChangeDeviceDTO, each holding
 * ItemSourceChangeItemDTO entries, plus two string fields whose accessors store and return
 * references as given.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.List;

public class ItemSourceChangeDTO {
    /**
     * Null until setChangeDeviceList is called, since there is no default empty list here, unlike
     * AddItemWarnDTO.
     */
    private List<ItemSourceChangeDeviceDTO> changeDeviceList;

    private String currentExistFlag;

    private String multiOrderConfig;

    public List<ItemSourceChangeDeviceDTO> getChangeDeviceList() {
        return changeDeviceList;
    }

    public void setChangeDeviceList(List<ItemSourceChangeDeviceDTO> changeDeviceList) {
        this.changeDeviceList = changeDeviceList;
    }

    public String getCurrentExistFlag() {
        return currentExistFlag;
    }

    public void setCurrentExistFlag(String currentExistFlag) {
        this.currentExistFlag = currentExistFlag;
    }

    public String getMultiOrderConfig() {
        return multiOrderConfig;
    }

    public void setMultiOrderConfig(String multiOrderConfig) {
        this.multiOrderConfig = multiOrderConfig;
    }
}
