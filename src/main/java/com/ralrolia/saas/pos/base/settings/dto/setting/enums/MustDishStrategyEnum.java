/*
 * Models three strategies, each with a string code, an integer value from 1 to 3 and a label, and
 * resolves a strategy from its integer value.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum MustDishStrategyEnum {

    TABLE("TABLE", 1, "按桌台"),
    CUSTOMER("CUSTOMER", 2, "按人数"),
    CHOOSE("CHOOSE", 3, "开台自选");


    private final String code;
    private final String desc;
    private final Integer value;

    public String getCode() {
        return code;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    MustDishStrategyEnum(String code, Integer value, String desc) {
        this.code = code;
        this.desc = desc;
        this.value = value;
    }

    /**
     * Scans only when ObjectUtil.isNotNull accepts the argument; for example 2 yields CUSTOMER,
     * while 4 or null yields null.
     */
    public static MustDishStrategyEnum getByValue(Integer value) {
        if (ObjectUtil.isNotNull(value)) {
            for (MustDishStrategyEnum mdse : MustDishStrategyEnum.values()) {
                if (mdse.value.equals(value)) {
                    return mdse;
                }
            }
        }

        return null;
    }

}
