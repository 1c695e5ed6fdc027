/*
 * Lists three ways dish information can be split into lines or merged, and resolves a code to its
 * constant. KdsDeviceSettingEnum uses REMARK_ALONE's code "remarkAlone" as its default.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum DishInfoDIvideDisplayEnum {

    ALL_DIVIDE("allDivide", "全部拆行"),
    ALL_MERGE("allMerge", "全部合并"),
    REMARK_ALONE("remarkAlone", "备注单独一行");

    private final String code;
    private final String desc;

    DishInfoDIvideDisplayEnum(String code, String desc) {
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
     * The match is exact and case-sensitive, so "AllDivide" or null returns null rather than a
     * constant.
     */
    public static DishInfoDIvideDisplayEnum getByCode(String code) {
        for (DishInfoDIvideDisplayEnum didide : DishInfoDIvideDisplayEnum.values()) {
            if (didide.getCode().equals(code)) {
                return didide;
            }
        }

        return null;
    }

}
