/*
 * Two urging states, NONE and URGE, each with a code equal to its name and a description, plus a
 * lookup by code.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

/**
 * 催菜状态
 */
public enum UrgeStatusEnum {
    /**
     * 未催菜
     */
    NONE("NONE","未催菜"),
    /**
     * 已催菜
     */
    URGE("URGE","已催菜");

    /**
     * 催菜状态码
     */
    private final String code;

    /**
     * 催菜状态码描述
     */
    private final String desc;

    UrgeStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses an exact, case-sensitive match, so "URGE" gives URGE, while null or any other string
     * gives null instead of NONE.
     */
    public static UrgeStatusEnum getByCode(String code) {
        for (UrgeStatusEnum use : UrgeStatusEnum.values()) {
            if (use.getCode().equals(code)) {
                return use;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
