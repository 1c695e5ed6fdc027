/*
 * Holds the two pinpoint rules for a crowd, including or excluding specific people. getByCode
 * converts a stored code string back into the matching constant.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

import java.util.Objects;

@AllArgsConstructor
@Getter
@ToString(callSuper = true)
public enum CrowdPinpointRuleEnum {

    INCLUDE("INCLUDE", "向特定人员包含"),
    EXCLUDE("EXCLUDE", "向特定人员排除"),
    ;

    private String code;
    private String desc;

    /**
     * With "EXCLUDE" the scan fails on INCLUDE, matches on EXCLUDE and returns it. Null or
     * unmatched codes fall through to null.
     */
    public static CrowdPinpointRuleEnum getByCode(String code){
        for (CrowdPinpointRuleEnum en : CrowdPinpointRuleEnum.values()) {
            if(Objects.equals(en.getCode(),code)){
                return en;
            }
        }
        return null;
    }
}
