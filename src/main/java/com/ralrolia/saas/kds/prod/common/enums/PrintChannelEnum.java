/*
 * Print channels, printing through KPOS or through KDS, resolved from their code.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum PrintChannelEnum {
    KPOS("KPOS", "KPOS打印"),
    KDS("KDS", "KDS打印");

    private String code;

    private String desc;

    PrintChannelEnum(String code, String desc) {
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
     * StringUtils.equals is null-safe, so a null code matches nothing and returns null, as does an
     * unknown one.
     */
    public static PrintChannelEnum toEnum(String code) {
        for (PrintChannelEnum pce : PrintChannelEnum.values()) {
            if (StringUtils.equals(code, pce.getCode())) {
                return pce;
            }
        }
        return null;
    }
}
