/*
 * Picks between a dish mode and a record mode, and resolves stored code strings to a constant with
 * a fallback.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum StrokeRecordTypeEnum {
    DISH("DISH", "菜品模式"),
    RECORD("RECORD", "记录模式");

    private String code;
    private String desc;

    StrokeRecordTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Every path returns a constant, so this never yields null: a code such as "OTHER" falls
     * through the loop and gives DISH.
     */
    public static StrokeRecordTypeEnum getByCode(String code) {
        for (StrokeRecordTypeEnum srte : StrokeRecordTypeEnum.values()) {
            if (StringUtil.equals(srte.getCode(), code)) {
                return srte;
            }
        }
        return DISH;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
