/*
 * Names the network channels a request can use and resolves one from a code string, defaulting to
 * LOCAL.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum NetChannelEnum {

    LOCAL("LOCAL", "局域网"),
    PUBLIC("PUBLIC", "外网"),
    CLOUD_LS("CLOUD_LS", "云端LS")
    ;

    private final String code;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private final String desc;


    NetChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static NetChannelEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (NetChannelEnum nce : values()) {
                if (StringUtil.equalsIgnoreCase(code, nce.code)) {
                    return nce;
                }
            }
        }
        // Blank and unmatched codes both end here, so this method never returns null and an
        // unrecognised code cannot be told apart from a genuine LOCAL.
        return LOCAL;
    }
}
