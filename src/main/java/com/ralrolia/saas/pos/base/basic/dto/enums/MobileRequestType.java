/*
 * Names the mobile request kinds, a compatibility check and three login styles, each with a code
 * and a label. allRequestType gathers every code into a set.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

import java.util.HashSet;
import java.util.Set;

public enum  MobileRequestType {

    COMPATIBLE_CHECK("COMPATIBLE_CHECK", "兼容检测"),

    MOBILE_ACCOUNT_ID_LOGIN("MOBILE_ACCOUNT_ID_LOGIN", "移动端使用accountId方式登录"),

    KM_MOBILE_LOGIN("KM_MOBILE_LOGIN", "KM手机号方式登录"),

    KM_TOKEN_LOGIN("KM_TOKEN_LOGIN", "KM-TOKEN方式登录");

    /**
     * This field is not final and is exposed through setCode, so a change alters the shared
     * constant everywhere in the JVM and changes what allRequestType returns afterwards.
     */
    private String code;

    private String desc;

    MobileRequestType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Builds a new HashSet on each call from the current codes, so callers can modify the result
     * without touching the enum.
     */
    public static Set<String> allRequestType(){
        MobileRequestType[] values = MobileRequestType.values();

        Set<String> set = new HashSet<>();
        for (MobileRequestType type : values){
            set.add(type.code);
        }
        return set;
    }
}
