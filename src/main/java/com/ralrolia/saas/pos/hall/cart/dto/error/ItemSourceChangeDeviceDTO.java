/*
 * Middle level of the tree: a device name and operator name plus that device's
 * ItemSourceChangeItemDTO list, with no validation.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.util.List;

public class ItemSourceChangeDeviceDTO {

    private String deviceName;

    private String operateName;

    /**
     * Starts null; the setter keeps the caller's list itself, so later changes to that list show
     * through the getter.
     */
    private List<ItemSourceChangeItemDTO> changeItemList;


    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public List<ItemSourceChangeItemDTO> getChangeItemList() {
        return changeItemList;
    }

    public void setChangeItemList(List<ItemSourceChangeItemDTO> changeItemList) {
        this.changeItemList = changeItemList;
    }
}
