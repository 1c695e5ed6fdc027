/*
 * Configuration keys, each carrying a code equal to its constant name and a description, resolved
 * from strings by toEnum.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ConfigureEnum {

    ORDER_SOURCE("ORDER_SOURCE", "订单来源"),
    VOICE_WARN("VOICE_WARN", "语音提示"),
    MONITOR_VOICE_WARN("MONITOR_VOICE_WARN", "监控语音提示"),
    VIEW_TYPE("VIEW_TYPE", "厨显页面类型"),
    PRINTER_BRAND("PRINTER_BRAND", "打印机品牌");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ConfigureEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null when StringUtil.isEmpty rejects the code or when no entry matches; otherwise
     * returns the entry whose code equals it, e.g. "VIEW_TYPE" gives VIEW_TYPE.
     */
    public static ConfigureEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (ConfigureEnum ce : ConfigureEnum.values()) {
            if (StringUtil.equals(ce.code, code)) {
                return ce;
            }
        }
        return null;
    }
}
