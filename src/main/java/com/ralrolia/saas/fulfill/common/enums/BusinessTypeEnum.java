/*
 * Enumerates the channel a business flow entry comes from (cashier, call app, print, kitchen,
 * takeout, system), each with a code and a description; getByCode maps a stored code back and
 * returns null for unknown codes.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum BusinessTypeEnum {

    /**
     * POS:如果没有外卖，即POS为唯一入口，BusinessType取值为POS
     */
    POS("POS", "收银pos"),
    CALL_APP("CALL_APP", "叫号app"),
    PRINT("PRINT", "打印业务"),
    KDS("KDS", "后厨"),
    TAKE_OUT("TAKE_OUT", "外卖"),
    SYSTEM("SYSTEM", "系统自动完成");

    private String code;
    private String desc;

    BusinessTypeEnum(String code, String desc) {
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
     * Linear scan over the six constants in which the first code match wins, so codes must stay
     * unique.
     */
    public static BusinessTypeEnum getByCode(String code) {
        for (BusinessTypeEnum bte : BusinessTypeEnum.values()) {
            if (StringUtil.equals(bte.getCode(), code)) {
                return bte;
            }
        }
        return null;
    }

}
