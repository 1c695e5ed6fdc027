/*
 * When timing of a charge starts: immediately on opening a table, after a delay, or manually. Each
 * constant holds a string code and a Chinese label.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

public enum ExtraChargeTimeTypeEnum {

    OPEN_TABLE_IMMEDIATELY("OPEN_TABLE_IMMEDIATELY", "开台后立即计时"),
    OPEN_TABLE_DELAY("OPEN_TABLE_DELAY", "开台后延迟计时"),
    MANUAL("MANUAL", "手动计时");

    private String code;
    private String desc;

    ExtraChargeTimeTypeEnum(String code, String desc) {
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
     * Exact, case-sensitive lookup; null or unknown input returns null.
     */
    public static ExtraChargeTimeTypeEnum getByCode(String code) {
        for (ExtraChargeTimeTypeEnum ectte : values()) {
            if (ectte.code.equals(code)) {
                return ectte;
            }
        }
        return null;
    }
}
