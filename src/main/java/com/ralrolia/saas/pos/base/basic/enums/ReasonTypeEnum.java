/*
 * Holds the reasons a user is logged out or blocked from logging in, each with a code and a
 * user-facing message, and resolves a constant from its code.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 退出登录的原因类型
 */
public enum ReasonTypeEnum {
    /**
     * 交班时-登陆页强制下线-退出
     */
    HANDOVER_LOGIN_PAGE_LOGOUT("HANDOVER_LOGIN_PAGE_LOGOUT", "“%s”已在“%s”进行登录，无法完成交班，请重新登录后继续使用"),
    /**
     * 互斥登录强退
     */
    MUTEX_LOGOUT("MUTEX_LOGOUT", "您当前账号已在其他设备登录，如需继续使用，请重新登录"),
    /**
     * 交班时-被动下线
     */
    HANDOVER_FORCE_LOGOUT("HANDOVER_FORCE_LOGOUT", "“%s”正在“%s”进行交班，请交班完成后再进行登陆"),
    /**
     * 交班时-主动下线
     */
    INITIATIVE_FORCE_LOGOUT("INITIATIVE_FORCE_LOGOUT", "“%s”在“%s”操作了登出账号，请重新登录"),

    /**
     * 交班时-其他人在执行交班操作后的登陆情况
     */
    HANDOVER_FORCE_LOGIN("HANDOVER_FORCE_LOGIN", "“%s”正在“%s”进行交班，请交班完成后再进行登陆"),

    LIMIT_LOGIN("LIMIT_LOGIN", "商户暂停营业，限制用户登录")
    ;
    private final String code;
    /**
     * Four messages carry two %s placeholders each and must be formatted before display.
     * MUTEX_LOGOUT and LIMIT_LOGIN have none and can be shown as they are.
     */
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ReasonTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant for a code, or null for null or an unlisted code.
     */
    public static ReasonTypeEnum getCodeByCode(String s) {
        if (s == null) {
            return null;
        }
        for (ReasonTypeEnum rte : ReasonTypeEnum.values()) {
            if (StringUtil.equals(rte.getCode(), s)) {
                return rte;
            }
        }
        return null;
    }
}
