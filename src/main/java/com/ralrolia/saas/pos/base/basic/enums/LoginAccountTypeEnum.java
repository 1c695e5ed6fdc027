/*
 * Names the four ways a user can log in (phone, account ID, QR scan and short work number) and
 * looks up a constant by its code.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 登录账号类型
 */
public enum LoginAccountTypeEnum {
    PHONE("PHONE", "手机号登录"),
    ACCOUNT_ID("ACCOUNT_ID", "账号ID登录"),
    SCAN_QR("SCAN_QR", "扫码登录"),
    WORK_NO("WORK_NO", "短账号登录"),
    ;
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    LoginAccountTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the matching constant itself. Null and any unlisted code both yield null, so callers
     * cannot tell the two cases apart.
     */
    public static LoginAccountTypeEnum getCodeByCode(String s) {
        if (s == null) {
            return null;
        }
        for (LoginAccountTypeEnum late : LoginAccountTypeEnum.values()) {
            if (StringUtil.equals(late.getCode(), s)) {
                return late;
            }
        }
        return null;
    }
}
