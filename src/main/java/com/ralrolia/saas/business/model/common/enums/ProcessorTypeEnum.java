/*
 * Names the two kinds of handler for an operation, making dishes and passing them out, as code and
 * text pairs resolved from a stored code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * <pre>
 * 操作处理人类型
 * </pre>
 * <br/>
 * <code>ProcessorTypeEnum.class</code>
 * <br/>
 */
public enum ProcessorTypeEnum implements BaseEnum<String> {
    //制作
    MAKE("MAKE", "制作"),
    //传菜
    OUT_MEAL("OUT_MEAL", "传菜")
    ;

    String code;
    String desc;

    ProcessorTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null returns null first; otherwise the match is exact, so "MAKE" gives MAKE and "OUT_MEAL"
     * gives OUT_MEAL.
     */
    public static ProcessorTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ProcessorTypeEnum pte : values()) {
            if (pte.code.equals(code)) {
                return pte;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
}
