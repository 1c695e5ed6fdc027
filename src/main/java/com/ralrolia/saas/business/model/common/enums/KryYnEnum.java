/*
 * Encodes a yes/no flag as the integers 1 and 2 with display text, offering both bean-style
 * getters and the interface accessors.
 */
package com.ralrolia.saas.business.model.common.enums;

import java.util.Objects;

/**
 * 是否枚举
 */
public enum KryYnEnum implements BaseEnum<Integer> {
    Y(1, "是"),
    N(2, "否"),;

    private Integer code;
    private String desc;

    KryYnEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Objects.equals makes null input safe, and null returns null because neither code is null; 0
     * or any value other than 1 and 2 also returns null.
     */
    public static KryYnEnum getByCode(Integer code){
        for (KryYnEnum value : values()) {
            if(Objects.equals(value.code, code) ){
                return value;
            }
        }
        return null;
    }
}
