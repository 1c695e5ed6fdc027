/*
 * Two-state status of a call-number task, waiting or called, each with a code and a description.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 叫号任务状态：待叫号、已叫号
 */
public enum CallStatusEnum {

    /**
     * 待叫号
     */
    WAIT_CALL("WAIT_CALL", "等待叫号"),
    /**
     * 已叫号
     */
    CALLED("CALLED", "已叫号");

    private String code;
    private String desc;

    CallStatusEnum(String code, String desc) {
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
     * Unknown codes give null rather than a default, unlike FulfillStatusEnum.getByCode, which
     * falls back to FULFILLING; callers must check for null.
     */
    public static CallStatusEnum getByCode(String code) {
        for (CallStatusEnum cse : CallStatusEnum.values()) {
            if (StringUtil.equals(cse.getCode(), code)) {
                return cse;
            }
        }
        return null;
    }

}
