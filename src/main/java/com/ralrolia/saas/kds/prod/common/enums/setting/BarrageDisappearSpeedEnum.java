/*
 * Lists three speeds at which barrage messages disappear, using lower camel case codes, and
 * resolves a code to its constant. KdsDeviceSettingEnum uses NORMAL's code as its default.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum BarrageDisappearSpeedEnum {

    SLOWER("slower", "较慢"),
    NORMAL("normal", "正常"),
    FASTER("faster", "较快");

    private final String code;
    private final String desc;

    BarrageDisappearSpeedEnum(String code, String desc) {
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
     * The match is exact and case-sensitive, so "Normal" or null returns null.
     */
    public static BarrageDisappearSpeedEnum getByCode(String code) {
        for (BarrageDisappearSpeedEnum bdse : BarrageDisappearSpeedEnum.values()) {
            if (bdse.getCode().equals(code)) {
                return bdse;
            }
        }

        return null;
    }

}
