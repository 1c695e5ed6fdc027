/*
 * Enumerates POS notification types, each with a code and a label, and resolves a received code
 * back to its constant.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum NotifyPosTypeEnum {
    MUTEX_LOGOUT("MUTEX_LOGOUT", "登录互斥退出"),
    SHOP_INFO_CHANGE("SHOP_INFO_CHANGE", "商户信息改变"),
    LIMIT_LOGIN_ALERT("LIMIT_LOGIN_ALERT", "总部限制商户登录提醒弹框"),
    AGREEMENT_EXPIRE_REMIND("AGREEMENT_EXPIRE_REMIND", "设备合约过期提醒"),
    OTHER("OTHER", "其他"),
            ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    NotifyPosTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * StringUtil.isNotBlank rejects blank or null input before the scan, returning null. An
     * unmatched code also yields null rather than OTHER, so unknown codes are never folded into
     * OTHER here.
     */
    public static NotifyPosTypeEnum getByCode(String s) {
        if (StringUtil.isNotBlank(s)) {
            for (NotifyPosTypeEnum npte : NotifyPosTypeEnum.values()) {
                if (npte.code.equals(s)) {
                    return npte;
                }
            }
        }
        return null;
    }
}
