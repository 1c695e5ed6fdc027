/*
 * Names the ways an effective period can be set: unrestricted, derived from status, or a custom
 * time. The Lombok getter supplies getCode for the lookup.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Objects;

@AllArgsConstructor
@Getter
public enum  EffectiveTypeEnum {

    ALL("ALL", "不限"),
    STATE("STATE", "根据状态设置"),
    CUSTOM("CUSTOM", "指定时间"),
    ;
    private String code;
    private String desc;

    /**
     * Compares with Objects.equals, so a null code is not an error and returns null like any
     * unmatched code.
     */
    public static EffectiveTypeEnum getByCode(String code){
        for (EffectiveTypeEnum en : EffectiveTypeEnum.values()) {
            if(Objects.equals(en.getCode(),code)){
                return en;
            }
        }
        return null;
    }
}
