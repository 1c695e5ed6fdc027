/*
 * Defines the fixed set of ability types, each pairing a code with a description, and maps a code
 * string back to its constant.
 */
package com.ralrolia.saas.pos.amf.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 能力类型
 *
 */
public enum AbilityTypeEnum {

    CLIENT("CLIENT", "模块调用接口"),
    FACADE("FACADE", "网络调用接口"),
    CUSTOM("CUSTOM", "自定义");

    private String code;
    private String desc;

    AbilityTypeEnum(String code, String desc) {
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
     * Returns null when StringUtil.isBlank rejects the code or no constant's code equals it
     * exactly; matching is case-sensitive, so "client" gives null.
     */
    public static AbilityTypeEnum getByCode (String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (AbilityTypeEnum ate : AbilityTypeEnum.values()) {
            if (ate.getCode().equals(code)) {
                return ate;
            }
        }

        return null;
    }
}
