/*
 * Defines the four dispatch states, each pairing a stored code string with a display text, and
 * resolves a stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 发布状态枚举
 */
public enum DispatchStatusEnum implements BaseEnum<String> {
    //待发布
    WAITING("WAITING", "待发布"),
    //发布中
    PROGRESS("PROGRESS", "发布中"),
    //已发布
    FINISH("FINISH", "已发布"),
    //发布失败
    FAIL("FAIL", "发布失败")
    ;

    private String code;
    private String desc;

    DispatchStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns null for null or empty input without scanning; otherwise it does an exact,
     * case-sensitive match on code, so "FINISH" gives FINISH and "finish" gives null.
     */
    public static DispatchStatusEnum getByCode(String code) {
        if (code != null && !"".equals(code)) {
            for (DispatchStatusEnum dispatchStatusEnum : DispatchStatusEnum.values()) {
                if (dispatchStatusEnum.code.equals(code)) {
                    return dispatchStatusEnum;
                }
            }
        }
        return null;
    }
}
