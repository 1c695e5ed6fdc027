/*
 * Lists work states, working, off duty and paused, and resolves code strings to them.
 */
package com.ralrolia.saas.kds.base.enums.basic;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum WorkStatusEnum {

    WORKING("WORKING", "工作中"),
    WORK_OFF("WORK_OFF", "下班"),
    WORKING_PAUSE("WORKING_PAUSE", "暂停工作");

    private String code;
    private String desc;

    WorkStatusEnum(String code, String desc){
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
     * Returns null both for blank input and for an unmatched code, so callers cannot tell the two
     * apart; codes are compared case-sensitively.
     */
    public static WorkStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (WorkStatusEnum wse : WorkStatusEnum.values()) {
            if (wse.getCode().equals(code)){
                return wse;
            }
        }
        return null;
    }
}
