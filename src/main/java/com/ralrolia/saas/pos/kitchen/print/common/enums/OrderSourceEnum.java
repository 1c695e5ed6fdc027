/*
 * Resolves order-source codes, each equal to its constant name, to enum constants and
 * descriptions, returning null when nothing matches.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单来源
 *
 */
public enum OrderSourceEnum {
    KPOS("KPOS", "收银POS"),
    KPOS_ANDROID("KPOS_ANDROID", "KPOS安卓"),
    K_MOBILE("K_MOBILE", "掌上客如云"),
    PAD("PAD", "平板点餐"),
    TOWER("TOWER", "自助终端"),
    OS_MOBILE("OS_MOBILE", "手持设备"),
    TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点餐"),
    MEITUAN("MEITUAN", "美团外卖"),
    ELEME("ELEME", "饿了么外卖"),
    DOUYIN("DOUYIN", "抖音外卖"),
    JINGDONG("JINGDONG", "京东外卖"),
    DOUYIN_APP("DOUYIN_APP", "抖音"),
    MEITUAN_APP("MEITUAN_APP", "美团"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    THIRD("THIRD", "三方设备"),
    OTHER("OTHER", "其他"),
    ;
    /**
     * 枚举状态码
     */
    private final String code;
    /**
     * 枚举状态描述
     */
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
     * Returns null at once for a code that StringUtil.isBlank treats as blank; otherwise scans
     * values() in declaration order for an exact StringUtil.equals match and returns null when
     * none is found.
     */
    public static OrderSourceEnum toOrderSourceEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderSourceEnum ose : values()) {
            if (StringUtil.equals(ose.code, code)) {
                return ose;
            }
        }
        return null;
    }

    /**
     * Returns null when the code does not resolve, so callers must handle null rather than expect
     * an empty description.
     */
    public static String getDescByCode(String code) {
        OrderSourceEnum ose = toOrderSourceEnum(code);
        return ose!=null ? ose.getDesc() : null;
    }

    /**
     * Keeps one result per input in the same order, with null in place of unmatched entries:
     * ["KPOS", "x"] becomes [KPOS, null]. A null list throws NullPointerException at the loop.
     */
    public static List<OrderSourceEnum> toListOrderSourceEnum(List<String> list) {
        List<OrderSourceEnum> oseList = new ArrayList<>();
        for (String str : list) {
            oseList.add(toOrderSourceEnum(str));
        }
        return oseList;
    }
}
