/*
 * Dish signs, each with a display level. When several signs apply, the one with the larger level
 * is shown. Declaration order differs from level order, so compare getLevel or getSort, not
 * ordinal. getEnumByCode and getByCode run the same blank-checked linear search.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 菜品标识，多个标识同时存在时取级别高的展示
 */
public enum ItemSignEnum {
    NORMAL("NORMAL", "正常", 0),
    WAIT_CALL("WAIT_CALL", "等叫", 1),
    URGING("URGING", "催菜", 5),
    /**
     * EXPEDITED is declared after URGING but has level 4 against URGING's 5, so URGING is shown
     * when both apply. Levels 0 to 7 are each used once.
     */
    EXPEDITED("EXPEDITED", "加急", 4),
    WARN("WARN", "预警", 2),
    OUT_TIME("OUT_TIME", "超时", 3),
    WAIT_ALLOCATION("WAIT_ALLOCATION", "待分配", 6),
    UNMAKE("UNMAKE", "未制作", 7);

    private final String code;

    private final String desc;

    /**
     * 级别，越大越优先展示
     */
    private final int level;

    ItemSignEnum(String code, String desc, int level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getLevel() {
        return level;
    }

    /**
     * 排序值，与级别一致
     */
    public int getSort() {
        return level;
    }

    /**
     * 按code查找，找不到返回null
     */
    public static ItemSignEnum getEnumByCode(String code) {
        // Blank codes return null before the scan, so whitespace never matches a constant.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ItemSignEnum value : ItemSignEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * 按code查找，找不到返回null
     */
    public static ItemSignEnum getByCode(String code) {
        // Same blank check and scan as getEnumByCode, so both lookups always agree.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ItemSignEnum value : ItemSignEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
