/*
 * Base device record holding only the device's category as a DeviceCategoryEnum value, with a
 * plain getter and setter that subclasses inherit.
 */
package com.ralrolia.pos.client.domain.nearcache;

import com.ralrolia.pos.client.enums.DeviceCategoryEnum;

public class BaseDeviceDTO {
    /**
     * @see DeviceCategoryEnum
     */
    private DeviceCategoryEnum deviceCategoryEnum;

    public DeviceCategoryEnum getDeviceCategoryEnum() {
        return deviceCategoryEnum;
    }

    public void setDeviceCategoryEnum(DeviceCategoryEnum deviceCategoryEnum) {
        this.deviceCategoryEnum = deviceCategoryEnum;
    }
}
