/*
 * Lists three font sizes and resolves a code to its constant. DEFAULT's code "default" is the
 * default for both FONT_SIZE and BARRAGE_FONT_SIZE in KdsDeviceSettingEnum.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum FontSizeEnum {

    DEFAULT("default", "默认"),
    BIG("big", "大"),
    SMALL("small", "小");

    private final String code;
    private final String desc;

    FontSizeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The match is exact and case-sensitive; "Big" or null returns null.
     */
    public static FontSizeEnum getByCode(String code) {
        for (FontSizeEnum fse : FontSizeEnum.values()) {
            if (fse.getCode().equals(code)) {
                return fse;
            }
        }

        return null;
    }

}
