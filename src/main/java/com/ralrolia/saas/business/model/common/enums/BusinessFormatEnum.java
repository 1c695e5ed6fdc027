/*
 * Names the two ordering formats and converts between their code strings, constants and
 * descriptions. Every lookup accepts null or empty input and answers null, an empty string or
 * false instead of throwing.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum  BusinessFormatEnum {
    DINNER("DINNER", "桌台点单"),
    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD", "快速点单"),
    ;

    private String code;
    private String desc;

    BusinessFormatEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null or empty input skips the scan and yields null. Otherwise the first constant whose code
     * equals the input exactly is returned.
     */
    public static BusinessFormatEnum toEnum(String businessFormat) {
        if (businessFormat != null && !"".equals(businessFormat)) {
            BusinessFormatEnum[] formats = values();
            int length = formats.length;

            for (int i = 0; i < length; ++i) {
                BusinessFormatEnum r = formats[i];
                if (businessFormat.equals(r.getCode())) {
                    return r;
                }
            }
        }

        return null;
    }

    public static String toDesc(String businessFormat) {
        // Resolves the code twice through toEnum. An unknown, null or empty code gives an empty
        // string, never null.
        return toEnum(businessFormat) == null ? "" : toEnum(businessFormat).getDesc();
    }

    /**
     * Uses the same null, empty and exact-match rules as toEnum, so both return the same constant
     * for any input.
     */
    public static BusinessFormatEnum getByCode(String code) {
        if (code != null && !"".equals(code)) {
            BusinessFormatEnum formats[] = values();
            int len = formats.length;

            for(int i = 0; i < len; ++i) {
                BusinessFormatEnum e = formats[i];
                if (code.equals(e.getCode())) {
                    return e;
                }
            }
        }
        return null;
    }

    public static boolean isDinner(String code) {
        // Calls equals on the constant's code, not on the argument, so a null code gives false
        // instead of throwing.
        return DINNER.getCode().equals(code);
    }

    public static boolean isFastFood(String code) {
        return LIGHT_FAST_FOOD.getCode().equals(code);
    }
}
