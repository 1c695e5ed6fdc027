/*
 * Lists the supported weighing-scale makers as code and display-name pairs, with a lookup from
 * code and a joined list of all codes.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

/**
 * 支持的电子秤厂商枚举
 */
public enum BarcodeScaleTypeEnum {

    DA_HUA("DA_HUA", "大华TM-F"),
    TUO_LI_DUO("TUO_LI_DUO", "托利多B-PLUS"),
    DING_JIAN("DING_JIAN", "顶尖LS2X"),
    ;

    private final String code;
    private final String desc;

    BarcodeScaleTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code equals the argument, or null for an unknown or null code.
     */
    public static BarcodeScaleTypeEnum getByCode(String code) {
        for (BarcodeScaleTypeEnum bste : BarcodeScaleTypeEnum.values()) {
            if (bste.code.equals(code)) {
                return bste;
            }
        }
        return null;
    }

    /**
     * Appends a comma after each code, so three codes give three commas, the last at the very end.
     */
    public static String getAllCodes() {
        StringBuilder builder = new StringBuilder("");
        for (BarcodeScaleTypeEnum bste : BarcodeScaleTypeEnum.values()) {
            builder.append(bste.getCode()).append(",");
        }
        return builder.toString();
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
