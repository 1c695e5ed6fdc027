/*
 * Maps template orientation constants to integer codes with descriptive labels, and resolves a
 * code back to its constant by scanning all values.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum TemplateOrientationEnum {
    SELF_ADAPTIVE(0, "自适应"),
    LANDSCAPE(1, "横屏"),
    PORTRAIT(2, "竖屏");
    private final Integer code;
    private final String  desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TemplateOrientationEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Linear scan over the three constants; a null or unknown code, e.g. 3, returns null rather
     * than throwing.
     */
    public static TemplateOrientationEnum getByCode(Integer code) {
        for (TemplateOrientationEnum ele : values()) {
            if (ele.getCode().equals(code)) {
                return ele;
            }
        }
        return null;
    }
}
