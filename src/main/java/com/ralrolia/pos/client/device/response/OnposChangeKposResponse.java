/*
 * Pairs a kdsType string with a list of OnposDeviceType entries; both fields are package-private,
 * so code in this package can reach them without the accessors.
 */
package com.ralrolia.pos.client.device.response;

import java.util.List;

public class OnposChangeKposResponse {
    String kdsType;
    List<OnposDeviceType> onposDeviceTypeList;

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<OnposDeviceType> getOnposDeviceTypeList() {
        return onposDeviceTypeList;
    }

    public void setOnposDeviceTypeList(List<OnposDeviceType> onposDeviceTypeList) {
        this.onposDeviceTypeList = onposDeviceTypeList;
    }

    public String getKdsType() {
        return kdsType;
    }

    public void setKdsType(String kdsType) {
        this.kdsType = kdsType;
    }
}
