/*
 * Grades warnings as normal, warn or urgent, each with a numeric level and a hex display colour,
 * and resolves codes to grades.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum WarnLevelEnum {
    /**
     * Levels rise 1, 2, 3 in declaration order; NORMAL and WARN share #FFFFFF, so only URGENT's
     * #FF0000 differs by colour.
     */
    NORMAL("NORMAL", "正常", 1, "#FFFFFF"),
    WARN("WARN", "警告", 2, "#FFFFFF"),
    URGENT("URGENT", "紧急", 3, "#FF0000");

    private String code;
    private String desc;
    private String colorCode;
    private Integer level;

    /**
     * Arguments come as code, desc, level, colorCode, unlike the field order, so new constants
     * must put the integer third.
     */
    WarnLevelEnum(String code, String desc, Integer level, String colorCode) {
        this.code = code;
        this.desc = desc;
        this.colorCode = colorCode;
        this.level = level;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getLevel() {
        return level;
    }

    public String getColorCode() {
        return colorCode;
    }

    public static WarnLevelEnum getEnumByCode(String code) {
        for (WarnLevelEnum wle : WarnLevelEnum.values()) {
            if (StringUtil.equals(wle.getCode(), code)) {
                return wle;
            }
        }
        return null;
    }
}
