/*
 * Call-number kinds: an order call and a custom call, each with a code equal to its constant name.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum CallTypeEnum {
    /** 订单叫号 */
    ORDER_CALL("ORDER_CALL", "订单叫号"),
    /** 自定义叫号 */
    CUSTOM_CALL("CUSTOM_CALL", "自定义叫号"),
    ;

    private String code;
    private String desc;

    private CallTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the code exactly; anything unmatched returns null rather than a default.
     */
    public static CallTypeEnum getByCode(String code) {
        for (CallTypeEnum p : CallTypeEnum.values()) {
            if (StringUtil.equals(p.getCode(), code)) {
                return p;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
