/*
 * Lists the parties notified when a number is called; no code lookup is offered, but every code
 * equals its constant name, so Enum.valueOf resolves a code.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 叫号通知方
 */
public enum CallNoticeEnum {

    /**收银POS*/
    POS("POS", "POS"),
    K_MOBILE("K_MOBILE", "掌上客如云"),
    TV("TV", "TV端"),
    /**履约叫号通知*/
    FULFILL_CALL("FULFILL_CALL", "履约通知"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CallNoticeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


}
