/*
 * Labels where a template comes from with integer codes 1 to 3, and resolves a code back to its
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum TemplateSourceTypeEnum {
    SYSTEM(1, "系统内置模板"),
    CUSTOMIZATION(2, "用户自定义模板"),
    THIRD_PARTY(3, "第三方来源");
    private final Integer code;
    private final String  desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TemplateSourceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares with Integer.equals, so null or any code outside 1 to 3 returns null.
     */
    public static TemplateSourceTypeEnum getByCode(Integer code) {
        for (TemplateSourceTypeEnum ele : values()) {
            if (ele.getCode().equals(code)) {
                return ele;
            }
        }
        return null;
    }
}
