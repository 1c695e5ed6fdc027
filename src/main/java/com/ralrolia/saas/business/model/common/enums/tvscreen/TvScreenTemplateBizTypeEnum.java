/*
 * Names the business kinds of TV screen template, each using its own constant name as its string
 * code, alongside a descriptive label.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

public enum TvScreenTemplateBizTypeEnum {
    CDS("CDS", "取餐叫号屏模板"),
    E_MENU("E_MENU", "电子菜单屏模板"),
    SECONDARY_SCREEN("SECONDARY_SCREEN", "副屏配置模板"),
    DINNER_QUEUE("DINNER_QUEUE", "正餐排队屏模板"),
    ;
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TvScreenTemplateBizTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The match is exact and case-sensitive: "E_MENU" returns E_MENU, while "e_menu", null or an
     * unknown code returns null.
     */
    public static TvScreenTemplateBizTypeEnum getByCode(String code) {
        for (TvScreenTemplateBizTypeEnum ele : values()) {
            if (ele.getCode().equals(code)) {
                return ele;
            }
        }
        return null;
    }
}
