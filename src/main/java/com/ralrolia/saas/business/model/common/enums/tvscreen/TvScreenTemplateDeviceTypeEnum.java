/*
 * Defines template device types as string codes; only ALL exists, described as applying when no
 * particular device type is distinguished.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum TvScreenTemplateDeviceTypeEnum {
    ALL("ALL", "所有设备类型，不区分或者无特定设备类型是用"),
    ;
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TvScreenTemplateDeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Only the exact string "ALL" resolves; every other value, including null, returns null.
     */
    public static TvScreenTemplateDeviceTypeEnum getByCode(String code) {
        for (TvScreenTemplateDeviceTypeEnum ele : values()) {
            if (ele.getCode().equals(code)) {
                return ele;
            }
        }
        return null;
    }
}
