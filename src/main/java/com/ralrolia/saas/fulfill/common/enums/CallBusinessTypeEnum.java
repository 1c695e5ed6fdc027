/*
 * Enumerates the kinds of call-number task (order, item, custom, scan-code), each with a code and
 * a description; getByCode resolves stored codes and returns null when none matches.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum CallBusinessTypeEnum {

    /**
     * 叫号业务类型
     */
    ORDER_CALL("ORDER_CALL", "订单叫号"),
    ITEM_CALL("ITEM_CALL", "菜品叫号"),
    CUSTOM_CALL("CUSTOM_CALL", "自定义"),
    /**扫码叫号*/
    SCAN_CODE_CALL("SCAN_CODE_CALL", "扫码叫号"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CallBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static CallBusinessTypeEnum getByCode(String code) {
        for (CallBusinessTypeEnum cbte : CallBusinessTypeEnum.values()) {
            // equals is called on the constant's own code, so a null argument matches nothing and
            // the method returns null rather than throwing.
            if (cbte.code.equals(code)) {
                return cbte;
            }
        }
        return null;
    }

}
