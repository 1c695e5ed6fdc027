/*
 * Enumerates the primary source of an order and maps each string code to its constant. Sources
 * range from delivery platforms and own or open-platform channels to third-party devices, with
 * OTHER as a catch-all.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 订单来源
 */
public enum OrderSourceEnum {
    MEITUAN("MEITUAN", "美团外卖"),
    ELE("ELE", "饿了么外卖"),
    DOUYIN("DOUYIN", "抖音外卖"),
    KOUBEI_CRM("KOUBEI_CRM", "口碑CRM"),

    ISV_OWN("ISV_OWN", "ISV自有"),
    POS("POS", "POS"),
    SELF_TAKEOUT("SELF_TAKEOUT", "自外卖"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    THIRD("THIRD", "三方设备"),
    DOUYIN_APP("DOUYIN_APP", "抖音"),
    MEITUAN_APP("MEITUAN_APP", "美团"),
    JINGDONG("JINGDONG", "京东外卖"),
    OTHER("OTHER", "其他"),
    ;

    private final String code;
    private final String desc;

    OrderSourceEnum(String code, String desc) {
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
     * Blank input, including null, returns null at once; otherwise each code is matched exactly
     * and case-sensitively in declaration order. An unknown code also yields null rather than
     * OTHER, so a caller that wants a fallback must apply it itself.
     */
    public static OrderSourceEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (OrderSourceEnum ose : OrderSourceEnum.values()) {
            if (ose.getCode().equals(code)) {
                return ose;
            }
        }

        return null;
    }
}
