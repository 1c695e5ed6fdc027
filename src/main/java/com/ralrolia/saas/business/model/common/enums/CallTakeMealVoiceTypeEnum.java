/*
 * Names the selectable voice types for take-meal calls, standard, gentle and child voices, and
 * maps a stored code string back to one of them.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealVoiceTypeEnum implements BaseEnum<String> {
    STANDARD_FEMALE("STANDARD_FEMALE", "标准女音"),
    GENTLE_FEMALE("GENTLE_FEMALE", "温柔女音（艾琪）"),
    GENTLE_FEMALE_XIAOYUN("GENTLE_FEMALE_XIAOYUN", "温柔女音（小云）"),
    CUTE_FEMALE_CHILDREN("CUTE_FEMALE_CHILDREN", "可爱童音（女）"),
    CUTE_MALE_CHILDREN("CUTE_MALE_CHILDREN", "可爱童音（男）"),
    ;
    private final String code;
    private final String desc;

    CallTakeMealVoiceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static CallTakeMealVoiceTypeEnum getByCode(String code) {
        // No separate null check is needed. Equals on each constant's non-null code returns false
        // for a null argument, so the method ends by returning null.
        for (CallTakeMealVoiceTypeEnum e : CallTakeMealVoiceTypeEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
