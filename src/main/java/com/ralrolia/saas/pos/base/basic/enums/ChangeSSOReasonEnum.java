/*
 * Gives the two reasons a handover or day-end close switches login state, its start and its end,
 * and finds a constant by its code.
 */
package com.ralrolia.saas.pos.base.basic.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 交班日结切换登录状态的原因类型
 */
public enum ChangeSSOReasonEnum {
    HANDOVER_ON("HANDOVER_ON", "开始交班日结"),
    HANDOVER_OFF("HANDOVER_OFF", "结束交班日结"),
    ;
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ChangeSSOReasonEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Despite its name, this returns the constant, not a code. Null returns null straight away,
     * and any code other than the two listed also gives null.
     */
    public static ChangeSSOReasonEnum getCodeByCode(String s) {
        if (s == null) {
            return null;
        }
        for (ChangeSSOReasonEnum cssore : ChangeSSOReasonEnum.values()) {
            if (StringUtil.equals(cssore.getCode(), s)) {
                return cssore;
            }
        }
        return null;
    }
}
