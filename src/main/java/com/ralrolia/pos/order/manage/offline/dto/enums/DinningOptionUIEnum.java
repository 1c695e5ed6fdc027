/*
 * Maps a string code to a display entry for the dining option, with a blank-safe, case-sensitive
 * lookup by code.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 展示用的用餐方式    order接口的DinningOption未覆盖UI展示用的场景
 * */
public enum DinningOptionUIEnum {

    Y("Y", "预约单", "预约单"),
    N("N", "非预约单", "非预约单");

    private String code;
    private String name;
    private String desc;

    private DinningOptionUIEnum(String code, String name, String desc) {
        this.code = code;
        this.name = name;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order and returns the first exact match; getByCode("Y") yields
     * Y, while "y", blank input or an unknown code yields null.
     */
    public static DinningOptionUIEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (DinningOptionUIEnum istatus : DinningOptionUIEnum.values()) {
            if (istatus.code.equals(code)) {
                return istatus;
            }
        }

        return null;
    }

}
