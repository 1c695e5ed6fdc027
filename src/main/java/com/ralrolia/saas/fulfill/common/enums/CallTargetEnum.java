/*
 * Lists the endpoints a call message is pushed to; it repeats the first three codes of
 * CallNoticeEnum and has no lookup method.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 叫号的叫号目标，即将消息推给哪个端
 */
public enum CallTargetEnum {

    POS("POS", "收银POS"),
    K_MOBILE("K_MOBILE", "掌上客如云"),
    TV("TV", "TV端"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    CallTargetEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
