/*
 * Error levels for data checks, ordered by a numeric level from 0 (NORMAL) to 2 (SERIOUS);
 * getByLevel maps a number back to its constant.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 校验的错误等级
 */
public enum CheckErrorLevelEnum {

    NORMAL("NORMAL", 0, "正常"),
    ABNORMAL("ABNORMAL", 1, "异常"),
    SERIOUS("SERIOUS", 2, "严重"),
    ;

    private final String code;

    private final Integer level;

    private final String desc;


    CheckErrorLevelEnum(String code, Integer level, String desc) {
        this.code = code;
        this.level = level;
        this.desc = desc;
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

    /**
     * Scans the constants for a matching level and falls back to NORMAL. For example, 2 gives
     * SERIOUS, while 5 or null give NORMAL.
     */
    public static CheckErrorLevelEnum getByLevel(Integer level){
        for(CheckErrorLevelEnum element : values()){
            if(element.level == level){
                return element;
            }

        }
        return NORMAL;
    }
}
