/*
 * Distinguishes normal and short accounts, each with a code and a separate business code string,
 * and converts either form back to a constant.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum AccountTypeEnum {

    /**
     * busCode is a string, "1" or "2", not an int, so lookups by busCode must pass text.
     */
    NORMAL("NORMAL", "1", "普通账号"),
    SHORT("SHORT", "2", "短账号");

    private String code;
    private String busCode;
    private String desc;

    private AccountTypeEnum(String code, String busCode, String desc) {
        this.code = code;
        this.busCode = busCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getBusCode() {
        return busCode;
    }

    public String getDesc() {
        return desc;
    }

    public static AccountTypeEnum getByCode(String code) {
        for (AccountTypeEnum ate : AccountTypeEnum.values()) {
            if (StringUtil.equals(ate.getCode(), code)) {
                return ate;
            }
        }
        return NORMAL;
    }

    /**
     * Like getByCode, this defaults to NORMAL when nothing matches: getByBusCode("3") returns
     * NORMAL, so an unknown account type is never reported as null.
     */
    public static AccountTypeEnum getByBusCode(String busCode) {
        for (AccountTypeEnum ate : AccountTypeEnum.values()) {
            if (StringUtil.equals(ate.getBusCode(), busCode)) {
                return ate;
            }
        }
        return NORMAL;
    }
}
