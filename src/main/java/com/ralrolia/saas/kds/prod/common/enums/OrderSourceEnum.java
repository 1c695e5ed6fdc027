/*
 * Order sources, each with a code, a platform name and a description; toEnum maps a code to a
 * source and falls back to POS.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderSourceEnum {

    POS("POS", "POS收银", "POS收银"),
    MEITUAN("MEITUAN", "美团", "美团外卖"),
    MEITUAN_APP("MEITUAN_APP", "美团", "美团"),
    ELE("ELE", "饿了么", "饿了么"),
    DOUYIN("DOUYIN", "抖音", "抖音外卖"),
    DOUYIN_APP("DOUYIN_APP", "抖音", "抖音"),
    SELF_TAKEOUT("SELF_TAKEOUT", "小程序", "小程序外卖"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", "开放平台"),
    THIRD("THIRD", "三方来源", "三方来源"),
    JINGDONG("JINGDONG","京东", "京东外卖");

    private String code;

    private String desc;

    private String platformName;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * The platform name is the second argument and the description the third, the reverse of the
     * field order, so new entries must follow this argument order.
     */
    OrderSourceEnum(String code, String platformName, String desc) {
        this.code = code;
        this.desc = desc;
        this.platformName = platformName;
    }

    /**
     * An unknown non-empty code, e.g. "WEB", returns POS; only a code StringUtil.isEmpty accepts
     * returns null.
     */
    public static OrderSourceEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (OrderSourceEnum ose : OrderSourceEnum.values()) {
            if (StringUtil.equals(ose.code, code)) {
                return ose;
            }
        }
        return POS;
    }
}
