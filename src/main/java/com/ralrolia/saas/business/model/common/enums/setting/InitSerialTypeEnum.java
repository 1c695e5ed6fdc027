/*
 * Chooses whether serial numbering starts from a fixed or a random initial number; unlike the
 * BaseEnum types here, it exposes getCode and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum InitSerialTypeEnum {
    FIX("FIX","固定初始号"),
    RANDOM("RANDOM","随机初始号");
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
     * Objects.equals accepts null on both sides, so a null or unknown code returns null.
     */
    public static InitSerialTypeEnum getByCode(String code){
        for (InitSerialTypeEnum value : InitSerialTypeEnum.values()) {
            if(Objects.equals(value.getCode(), code)){
                return value;
            }
        }
        return null;
    }
}
