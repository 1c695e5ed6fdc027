/*
 * Holds a single monitoring action whose code() returns a string identical to its constant name.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

/**
 * 陆虎监控埋点采集
 *
 */
public enum SunfireActionEnum {
    SAAS_DATA_LINK_MONITOR("SAAS_DATA_LINK_MONITOR");


    SunfireActionEnum(String code) {
        this.code = code;
    }

    private String code;

    public String code() {
        return code;
    }


}
