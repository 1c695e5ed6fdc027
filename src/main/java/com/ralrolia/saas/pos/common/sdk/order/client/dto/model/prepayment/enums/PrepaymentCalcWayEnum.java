/*
 * Names the two ways a prepayment amount is derived, each pairing a code with a description, and
 * offers a lookup by code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

public enum PrepaymentCalcWayEnum {
    SHOP_CONFIG("SHOP_CONFIG","门店配置"),
    CUSTOM("CUSTOM","自定义");
    private String code;
    private String desc;

    PrepaymentCalcWayEnum(String code, String desc) {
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
     * Declared without static, so it is called on an existing constant. It scans every constant
     * and returns null when no code matches, including for a null argument.
     */
    public PrepaymentCalcWayEnum getByCode(String code) {
        for (PrepaymentCalcWayEnum pcwe : values()) {
            if (pcwe.getCode().equals(code)) {
                return pcwe;
            }
        }
        return null;
    }
}
