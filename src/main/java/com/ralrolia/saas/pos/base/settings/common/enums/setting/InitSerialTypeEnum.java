/*
 * Names the two ways an initial serial number can be set, fixed or random, each with a string code
 * and a Chinese label, plus a lookup from code back to the constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

import java.util.Objects;

public enum InitSerialTypeEnum {

    /**
     * 固定初始号
     */
    FIX("FIX", "固定初始号"),
    /**
     * 随机初始号
     */
    RANDOM("RANDOM", "随机初始号");

    private String code;
    private String desc;

    InitSerialTypeEnum(String code, String desc) {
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
     * Matches exactly and is case-sensitive; a null or unknown code returns null.
     */
    public static InitSerialTypeEnum getByCode(String code) {
        for (InitSerialTypeEnum value : InitSerialTypeEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

}
