/*
 * Names the places where a pickup can happen: the food pass, the pickup counter and the cashier
 * desk. Each place has an Integer code from 1 to 3, and a lookup maps a code back to its place.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum TakeMealSiteEnum {

    MAKE_SITE(1,"出餐口"),
    TAKE_SITE(2,"取餐口"),
    CASHIER_SITE(3,"收银台"),
    ;
    Integer code;
    String desc;

    TakeMealSiteEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Guarded by ObjectUtil.isNull, then compares codes by Integer value, so 2 gives TAKE_SITE and
     * 4 gives null.
     */
    public static TakeMealSiteEnum getSiteEnum(Integer code){
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeMealSiteEnum tempTakeMealSiteEnum : TakeMealSiteEnum.values()) {
            if (tempTakeMealSiteEnum.getCode().equals(code)) {
                return tempTakeMealSiteEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
