/*
 * Names the two order-accept modes, automatic and manual, with accessors code() and desc() and a
 * lookup by code.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum OrderAcceptModeEnum {

    AUTO_ACCEPT("AUTO_ACCEPT", "自动接单"),

    MANUAL_ACCEPT("MANUAL_ACCEPT", "手动接单");

    private final String code;

    private final String desc;

    OrderAcceptModeEnum(String code, String desc) {

        this.code = code;

        this.desc = desc;
    }

    public String code() {

        return code;
    }

    public String desc() {

        return desc;
    }

    /**
     * Has no null guard but needs none: each code.equals(null) is false, so null and unknown codes
     * both return null, while "AUTO_ACCEPT" returns AUTO_ACCEPT.
     */
    public static OrderAcceptModeEnum getByCode(String code) {

        for (OrderAcceptModeEnum oame : OrderAcceptModeEnum.values()) {

            if (oame.code.equals(code)) {

                return oame;
            }
        }

        return null;
    }
}
