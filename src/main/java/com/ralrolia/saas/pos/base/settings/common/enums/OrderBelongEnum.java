/*
 * Lists the two ways an order is assigned to a shift, claimed at handover or kept in the current
 * shift, and maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum OrderBelongEnum {

    CLAIM("CLAIM", "交班时认领"),

    CURRENT_SHIFT("CURRENT_SHIFT", "当前班次");

    private String code;

    private String desc;

    OrderBelongEnum(String code, String desc) {

        this.code = code;

        this.desc = desc;
    }

    /**
     * Returns an OrderBelongEnum: "CLAIM" gives CLAIM, "CURRENT_SHIFT" gives CURRENT_SHIFT, and
     * null or any other string gives null.
     */
    public static OrderBelongEnum getHandoverType(String code) {

        if (ObjectUtil.isNull(code)) {

            return null;
        }

        for (OrderBelongEnum obe : OrderBelongEnum.values()) {

            if (obe.code.equals(code)) {

                return obe;
            }
        }

        return null;
    }

    public String getCode() {

        return code;
    }

    public void setCode(String code) {

        this.code = code;

    }

}
