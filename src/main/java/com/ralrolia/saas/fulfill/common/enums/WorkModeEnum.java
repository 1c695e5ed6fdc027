/*
 * Names the three kitchen work modes, side-dish preparation, cooking and passing dishes, each with
 * a code, a Chinese description and an explicit sort value.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 工作模式枚举
 */
public enum WorkModeEnum {

    SIDE_DISH("SIDE_DISH", "配菜", 0),
    MAKE_DISH("MAKE_DISH", "制作", 1),
    PASS_DISH("PASS_DISH", "传菜", 2);

    private String code;
    private String desc;
    /**
     * Sort values 0, 1 and 2 follow declaration order, so sorting by this field gives SIDE_DISH,
     * MAKE_DISH, PASS_DISH; a new constant needs its own value placed within that sequence.
     */
    private int sort;

    WorkModeEnum(String code, String desc, int sort) {
        this.code = code;
        this.desc = desc;
        this.sort = sort;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Exact, case-sensitive code match; returns null for null or unknown codes.
     */
    public static WorkModeEnum getByCode(String code) {
        for (WorkModeEnum workModeEnum : WorkModeEnum.values()) {
            if (workModeEnum.getCode().equals(code)) {
                return workModeEnum;
            }
        }
        return null;
    }
}
