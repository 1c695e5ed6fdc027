/*
 * Holds the two order acceptance modes, automatic or manual, as final code and text pairs, and
 * resolves a code to its mode.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 订单接收模式
 */
public enum OrderAcceptModeEnum  implements BaseEnum<String> {
    AUTO_ACCEPT("AUTO_ACCEPT", "自动接单"),
    MANUAL_ACCEPT("MANUAL_ACCEPT", "手动接单");

    private final String code;
    private final String desc;

    OrderAcceptModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
    /**
     * Calls equals on each constant's code rather than on the input, so a null code gives null
     * rather than an exception.
     */
    public static OrderAcceptModeEnum getByCode(String code) {
        for (OrderAcceptModeEnum one : OrderAcceptModeEnum.values()) {
            if (one.code.equals(code)) {
                return one;
            }
        }
        return null;
    }
}
