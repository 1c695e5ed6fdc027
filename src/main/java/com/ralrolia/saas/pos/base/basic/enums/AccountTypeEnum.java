/*
 * Maps the two account kinds between their own code and a paasCode, and makes HAVANA the default
 * when no type is given.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 账号类型
 */
public enum AccountTypeEnum {
    /**
     * accountType:
     * 1：havanaId
     * 2：短账号
     */
    HAVANA("HAVANA", "1", "havanaId类型的账号"),
    SHORT("SHORT", "2", "短账号"),
    ;
    private final String code;
    private final String paasCode;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getPaasCode() {
        return paasCode;
    }

    public String getDesc() {
        return desc;
    }

    AccountTypeEnum(String code, String paasCode, String desc) {
        this.code = code;
        this.paasCode = paasCode;
        this.desc = desc;
    }

    /**
     * Translates a paasCode into the internal code; for example, "2" gives "SHORT". Null or an
     * unknown value returns null.
     */
    public static String getCodeByPaasCode(String s) {
        if (s == null) {
            return null;
        }
        for (AccountTypeEnum ate : AccountTypeEnum.values()) {
            if (StringUtil.equals(ate.getPaasCode(), s)) {
                return ate.code;
            }
        }
        return null;
    }

    /**
     * A null or blank value, as judged by StringUtil.isBlank, becomes "HAVANA". Any other string,
     * including one that matches no constant, is returned as given.
     */
    public static String getDefaultCode(String s) {
        return StringUtil.isBlank(s) ? HAVANA.code : s;
    }
}
