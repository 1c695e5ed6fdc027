/*
 * Lists six positions where barrage messages can appear, top or lower in the left, middle or right
 * column. KdsDeviceSettingEnum uses LOWER_MIDDLE's code "lowerMiddle" as its default.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum BarrageShowPositionEnum {

    TOP_LEFT("topLeft", "左上"),
    LOWER_LEFT("lowerLeft", "左下"),
    TOP_MIDDLE("topMiddle", "中上"),
    LOWER_MIDDLE("lowerMiddle", "中下"),
    TOP_RIGHT("topRight", "右上"),
    LOWER_RIGHT("lowerRight", "右下");

    private final String code;
    private final String desc;

    BarrageShowPositionEnum(String code, String desc) {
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
     * Matches the camel case code exactly, so "topLeft" gives TOP_LEFT, while "TOP_LEFT" or null
     * gives null.
     */
    public static BarrageShowPositionEnum getByCode(String code) {
        for (BarrageShowPositionEnum bspe : BarrageShowPositionEnum.values()) {
            if (bspe.getCode().equals(code)) {
                return bspe;
            }
        }

        return null;
    }

}
