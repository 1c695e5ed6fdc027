/*
 * Enumerates the channels a request or order can come from. Each constant carries a code, a
 * description and a display name, and the code always equals the constant's name.
 * toOrderSourceEnum resolves a code to its constant, and the other static helpers build on it: one
 * tests for the two KPOS variants, one falls back to a default, one returns the description and
 * one maps a whole list.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public enum RequestSourceEnum {

    KPOS("KPOS", "收银POS", "收银POS"),
    KPOS_ANDROID("KPOS_ANDROID", "KPOS安卓", "KPOS安卓"),
    K_MOBILE("K_MOBILE", "掌上客如云", "掌上客如云"),
    PAD("PAD", "平板点餐", "平板点餐"),
    TOWER("TOWER", "自助终端", "自助终端"),
    OS_MOBILE("OS_MOBILE", "手持设备", "手持设备"),
    TWO_CODE_SCAN("TWO_CODE_SCAN", "扫码点餐", "扫码点餐"),
    MEITUAN("MEITUAN", "美团外卖", "美团外卖"),
    ELEME("ELEME", "饿了么外卖", "饿了么外卖"),
    DOUYIN("DOUYIN", "抖音外卖", "抖音外卖"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台", "开放平台"),
    KDS("KDS", "厨房显示系统", "厨房显示系统"),
    OTHER("OTHER", "其他平台", "其他平台"),
    THIRD("THIRD", "三方", "三方"),
    DOUYIN_APP("DOUYIN_APP", "抖音", "抖音"),
    MEITUAN_APP("MEITUAN_APP", "美团", "美团"),
    JINGDONG("JINGDONG", "京东外卖", "京东外卖");

    private String code;
    private String desc;
    private String viewName;

    RequestSourceEnum(String code, String desc, String viewName) {
        this.code = code;
        this.desc = desc;
        this.viewName = viewName;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getViewName() {
        return this.viewName;
    }

    /**
     * Scans values() in declaration order and compares each code exactly. It returns null for an
     * empty code and for an unknown one, so callers must handle null.
     */
    public static RequestSourceEnum toOrderSourceEnum(String code) {
        if (StringUtil.isEmpty(code)){
            return null;
        }
        for (RequestSourceEnum requestSourceEnum : values()) {
            if(StringUtil.equals(requestSourceEnum.code, code)){
                return requestSourceEnum;
            }
        }
        return null;
    }


    /**
     * True only when the code resolves to KPOS or KPOS_ANDROID. An empty or unknown code resolves
     * to null, which matches neither, so it gives false.
     */
    public static boolean isKPOS(String code) {
        RequestSourceEnum result = toOrderSourceEnum(code);
        return result == KPOS_ANDROID || result == KPOS;
    }

    /**
     * Any code that does not resolve falls back to KPOS. For example, "PAD" gives PAD, while "" or
     * "FOO" gives KPOS.
     */
    public static RequestSourceEnum toSourceEnumOrDefaultEnum(String code) {
        RequestSourceEnum result = toOrderSourceEnum(code);
        return result == null ? KPOS : result;
    }

    /**
     * Returns the empty string rather than null when the code does not resolve.
     */
    public static String toOrderSourceDesc(String code) {
        RequestSourceEnum result = toOrderSourceEnum(code);
        return result == null ? "" : result.getDesc();
    }

    /**
     * An empty list gives a new empty list. Otherwise each code is mapped in order and unresolved
     * codes add a null element, so ["PAD","X"] gives [PAD, null], the same size as the input.
     */
    public static List<RequestSourceEnum> toListOrderSourceEnum(List<String> codes){
        List<RequestSourceEnum> result = new ArrayList<RequestSourceEnum>();
        if(CollectionUtil.isEmpty(codes)){
            return result;
        }

        for(String code : codes){
            RequestSourceEnum enu = toOrderSourceEnum(code);
            result.add(enu);
        }
        return result;
    }
}
