/*
 * Identifies which client a request came from, matching the incoming origin string against each
 * constant's value. Two lookups share the same case-insensitive scan and differ only when nothing
 * matches: getByValue falls back to KPOS, getByValueNoDefault returns null.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum  RequestOriginEnum {

    /**
     *  安卓点餐
     */
    KPOS_ANDROID("KPOS_ANDROID", "k_pos_android"),
    /**
     *  点餐
     */
    KPOS("KPOS", "k_pos"),
    /**
     * 外卖的Java模块
     */
    KM("KM", "k_mobile"),
    /**
     * 订单中心
     */
    KMS("KMS", "kms"),
    /**
     * 平板
     */
    PAD("PAD", "PAD"),
    /**
     * 厨显
     */
    KDS("KDS", "kds"),
    /**
     * 顾显
     */
    CDS("CDS", "cds"),
    /**
     * 自助点餐
     */
    T_SQS_BS("T_SQS_BS", "T_SQS_BS"),
    /**
     *美团排队
     */
    T_SM_MN("T_SM_MN", "T_SM_MN"),
    /**
     * 第三方设备
     */
    THIRD("THIRD", "THIRD"),
    ;


    private final String value;

    /**
     * Only a label; neither lookup compares against it, so getByValue("k_pos") returns KPOS only
     * through the default, while getByValueNoDefault("k_pos") returns null.
     */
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

    public static RequestOriginEnum getByValue(String value) {
        // The guard is isNotEmpty rather than isNotBlank, so a whitespace-only string still enters
        // the loop, matches no value, and takes the fallback.
        if (StringUtil.isNotEmpty(value)) {
            for (RequestOriginEnum roe : values()) {
                if (roe.value.equalsIgnoreCase(value)) {
                    return roe;
                }
            }
        }
        // 默认来源为KPOS
        return KPOS;
    }

    /**
     * 根据value获取枚举
     * 当需要判断请求是否来源于某个端时，需使用该接口
     * 当不清楚端来源时，可使用getByValue，将不指定端默认定为KPOS
     */
    public static RequestOriginEnum getByValueNoDefault(String value) {
        if (StringUtil.isNotEmpty(value)) {
            for (RequestOriginEnum roe : values()) {
                if (roe.value.equalsIgnoreCase(value)) {
                    return roe;
                }
            }
        }
        return null;
    }
}
