/*
 * Defines the client origins of a request, each with a match value and a lowercase label.
 * getByValue maps a value string to an origin.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * requestOrigin来源
 */
public enum RequestOriginEnum {
    KPOS_ANDROID("KPOS_ANDROID", "k_pos_android"),
    KPOS("KPOS", "k_pos"),
    KM("KM", "k_mobile"),
    KMS("KMS", "kms"),
    PAD("PAD", "pad"),
    KDS("KDS", "kds"),
    BOH("WEB_BUSINESS_MANAGER", "boh");
    private final String value;
    private final String desc;

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    RequestOriginEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Case is ignored, and only value is compared. So "kds" gives KDS, but "boh" and "k_pos" match
     * nothing. Input that StringUtil.isNotEmpty rejects, or that matches nothing, falls back to
     * KPOS, not null.
     */
    public static RequestOriginEnum getByValue(String value) {
        if (StringUtil.isNotEmpty(value)) {
            for (RequestOriginEnum roe:RequestOriginEnum.values()) {
                if (roe.value.equalsIgnoreCase(value)) {
                    return roe;
                }
            }
        }

        return KPOS;
    }

}
