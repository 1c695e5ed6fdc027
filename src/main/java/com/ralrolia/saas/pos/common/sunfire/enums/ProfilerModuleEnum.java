/*
 * Names the business modules that profiler keys are grouped under, each with a code equal to its
 * constant name and a description.
 */
package com.ralrolia.saas.pos.common.sunfire.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import lombok.Getter;

/**
 * Sun Fire 调用业务模块枚举
 */
@Getter
public enum ProfilerModuleEnum {

    OPEN_PLATFORM("OPEN_PLATFORM", "KPOS开放平台SDK"),
    TAKEOUT("TAKEOUT", "KPOS外卖SDK"),
    CART("CART", "购物车模块"),
    ORDER("ORDER","订单模块"),
    ;


    private final String code;

    private final String desc;

    ProfilerModuleEnum(String code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code matches exactly, or null for an empty or unknown code.
     */
    public static ProfilerModuleEnum getByCode(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }

        for (ProfilerModuleEnum pme : values()) {
            if (pme.getCode().equals(code)) {
                return pme;
            }
        }

        return null;
    }

}
