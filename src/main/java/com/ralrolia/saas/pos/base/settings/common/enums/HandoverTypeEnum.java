/*
 * Lists the two handover kinds, coded 1 and 2, each with a Chinese label, and maps an Integer code
 * back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum HandoverTypeEnum {

    SHOW_CASHIER(1, "明交接"),

    HIDE_CASHIER(2, "暗交接");

    private Integer code;

    private String desc;

    HandoverTypeEnum(Integer code, String desc) {

        this.code = code;

        this.desc = desc;
    }

    /**
     * Compares with Integer.equals in declaration order, so getHandoverType(2) returns
     * HIDE_CASHIER, while null and any code other than 1 or 2 return null.
     */
    public static HandoverTypeEnum getHandoverType(Integer code) {

        if (ObjectUtil.isNull(code)) {

            return null;
        }

        for (HandoverTypeEnum hte : HandoverTypeEnum.values()) {

            if (hte.code.equals(code)) {

                return hte;
            }
        }

        return null;
    }

    public Integer getCode() {

        return code;
    }

    public void setCode(Integer code) {

        this.code = code;
    }
}
