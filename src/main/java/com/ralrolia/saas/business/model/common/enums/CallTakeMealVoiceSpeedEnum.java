/*
 * Names three voice speeds whose integer codes, 75, 100 and 125, are the stored values, and maps
 * such an integer back to a constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealVoiceSpeedEnum implements BaseEnum<Integer> {
    SLOW(75, "慢速"),
    NORMAL(100, "正常速度"),
    FAST(125, "快速"),
    ;
    private final Integer code;
    private final String desc;

    CallTakeMealVoiceSpeedEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static CallTakeMealVoiceSpeedEnum getByCode(Integer code) {
        // Integer.equals compares values, so any boxed 100 finds NORMAL. Null or an unlisted value
        // gives null.
        for (CallTakeMealVoiceSpeedEnum e : CallTakeMealVoiceSpeedEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
