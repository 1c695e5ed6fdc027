/*
 * Lists two ways to group dish records, by stall or by batch, and resolves a code to its constant.
 * KdsDeviceSettingEnum uses STALL's code as its default.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum DishRecordDisplayWayEnum {

    STALL("stall", "按档口展示"),
    BATCH("batch", "按批次展示");

    private final String code;
    private final String desc;

    DishRecordDisplayWayEnum(String code, String desc) {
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
     * Null, unknown or upper case codes such as "STALL" return null.
     */
    public static DishRecordDisplayWayEnum getByCode(String code) {
        for (DishRecordDisplayWayEnum drdwe : DishRecordDisplayWayEnum.values()) {
            if (drdwe.getCode().equals(code)) {
                return drdwe;
            }
        }
        return null;
    }

}
