/*
 * Lists the four client kinds a request can come from. Each has a code equal to its constant name
 * and a display description, and there is no lookup by code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum RequestSourceEnum {

    KDS_CLIENT("KDS_CLIENT", "KDS客户端"),
    WEB_BUSINESS_MANAGER("WEB_BUSINESS_MANAGER", "商家中心KDS"),
    K_MOBILE_IOS("K_MOBILE_IOS", "掌客IOS端"),
    /**
     * The comma before the semicolon is legal Java and adds no fifth constant.
     */
    K_MOBILE_ANDROID("K_MOBILE_ANDROID", "掌客Android端"),;

    private String code;
    private String desc;

    RequestSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
