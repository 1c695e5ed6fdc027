/*
 * Lists the crowd organisation types POS newcomer, POS not installed and custom. Lombok generates
 * the constructor and getters, and getByCode maps a string code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

import java.util.Objects;

@AllArgsConstructor
@Getter
@ToString(callSuper = true)
public enum CrowdOrgTypeEnum {

    GREENHAND("GREENHAND", "POS新手"),
    NOT_INSTALL("NOT_INSTALL", "POS未安装"),
    CUSTOM("CUSTOM", "自定义"),
    ;

    private String code;
    private String desc;

    /**
     * Objects.equals tolerates a null argument, and no constant has a null code, so null or any
     * unknown code returns null.
     */
    public static CrowdOrgTypeEnum getByCode(String code){
        for (CrowdOrgTypeEnum en : CrowdOrgTypeEnum.values()) {
            if(Objects.equals(en.getCode(), code)){
                return en;
            }
        }
        return null;
    }

}
