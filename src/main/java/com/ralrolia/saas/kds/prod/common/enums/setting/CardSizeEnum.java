/*
 * Lists three card sizes and resolves a code to its constant. KdsDeviceSettingEnum defaults its
 * dish, order and table card size settings to MEDIUM's code.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum CardSizeEnum {

    SMALL("small", "小卡片"),
    MEDIUM("medium", "中卡片"),
    BIG("big", "大卡片");

    private final String code;
    private final String desc;

    CardSizeEnum(String code, String desc) {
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
     * Returns null for null or unknown codes. The code "big" also appears in FontSizeEnum, so the
     * enum to decode with depends on which setting is being read.
     */
    public static CardSizeEnum getByCode(String code) {
        for (CardSizeEnum cse : CardSizeEnum.values()) {
            if (cse.getCode().equals(code)) {
                return cse;
            }
        }

        return null;
    }

}
