/*
 * Names the broad device categories, each with a code string and a Chinese description, and turns
 * a code back into its constant.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum DeviceCategoryEnum {
    POS("POS", "收银POS"), KDS("KDS", "KDS厨房显示屏"), CDS("CDS", "智慧屏"), KM_DEVICE("KM_DEVICE",
            "掌上客如云"), MOBILE_DEVICE("MOBILE_DEVICE", "移动设备"), SMART_PRINTER("SMART_PRINTER", "智能打印机"),
    ;

    private String code;
    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    DeviceCategoryEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * The match is case-sensitive and runs in declaration order. Null, empty or unknown codes
     * return null, so getByCode("kds") gives null while getByCode("KDS") gives KDS.
     */
    public static DeviceCategoryEnum getByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (DeviceCategoryEnum device : DeviceCategoryEnum.values()) {
            if (device.getCode().equals(code)) {
                return device;
            }
        }
        return null;
    }

}
