/*
 * Lists the two print timings for self-catering orders, print immediately after accepting or
 * custom, each with a stored code and a Chinese label; getByCode turns a stored code back into its
 * constant.
 */
package com.ralrolia.business.setting.enums.selfcatering;

import lombok.Getter;

@Getter
public enum SelfCateringPrintTypeEnum {

    ATONCE("ATONCE", "接单后立即打印"),
    CUSTOM("CUSTOM", "自定义"),
    ;

    private final String code;

    private final String desc;

    SelfCateringPrintTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static SelfCateringPrintTypeEnum getByCode(String code) {
        for (SelfCateringPrintTypeEnum scpte : SelfCateringPrintTypeEnum.values()) {
            // The comparison runs from the constant's code, so a null argument never matches and
            // the method returns null rather than throwing.
            if (scpte.code.equals(code)) {
                return scpte;
            }
        }
        return null;
    }

}
