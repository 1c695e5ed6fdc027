/*
 * Lists view types, each with a code equal to its name and a description, and resolves a code
 * string to its constant by linear scan.
 */
package com.ralrolia.saas.kds.prod.common.enums.station;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 视图类型
 */
public enum ViewTypeEnum {
    DINNER_DISH_DYNAMIC("DINNER_DISH_DYNAMIC","标准划菜"),
    BBQ_DISH_DYNAMIC("BBQ_DISH_DYNAMIC","串烤划菜"),
    NOODLES_DISH_DYNAMIC("NOODLES_DISH_DYNAMIC","粉面划菜"),
    ORDER_DYNAMIC("ORDER_DYNAMIC","订单动态"),
    STAY_MAKE("STAY_MAKE","待制作"),
    WAIT_ALLOCATION("WAIT_ALLOCATION", "待分配"),
    REFUND_DISH_DYNAMIC("REFUND_DISH_DYNAMIC","退菜动态"),
    STROKE_RECORDS("STROKE_RECORDS","传菜记录"),

    /**
     * A second group starts here, mostly prefixed MONITOR_; the grouping is only visual, since
     * values() and toEnum treat all constants alike.
     */
    MONITOR_DISH_DYNAMIC("MONITOR_DISH_DYNAMIC","监控屏菜品动态"),
    MONITOR_ORDER_DYNAMIC("MONITOR_ORDER_DYNAMIC","监控屏订单动态"),
    MONITOR_ALLOCATION("MONITOR_ALLOCATION","监控屏待分配"),
    STROKE_RECORD_BY_DISH("STROKE_RECORD_BY_DISH","划菜菜品记录"),
    STROKE_RECORD_BY_ORDER("STROKE_RECORD_BY_ORDER","划菜订单记录"),
    /**
     * A constant added after this one needs a comma here, because the terminating semicolon stands
     * on its own line.
     */
    WEIGHT_RECORD("WEIGHT_RECORD","称重记录")
    ;
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ViewTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Empty input returns null before scanning; an unknown code also yields null.
     */
    public static ViewTypeEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (ViewTypeEnum enu : ViewTypeEnum.values()) {
            if (StringUtil.equals(enu.code, code)) {
                return enu;
            }
        }
        return null;
    }
}
