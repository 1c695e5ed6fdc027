/*
 * Lists the deployment environments, each with a lowercase code and a description, and maps a code
 * string back to its constant.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.enums.env;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import lombok.Getter;

@Getter
public enum EnvEnum {
    /** 日常环境 */
    DAILY("daily", "日常环境"),
    /** 预发环境 */
    PRE("pre","预发环境"),
    /** 正式环境 */
    PROD("prod","正式环境")
    ;

    EnvEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** 环境标识 */
    private final String code;

    private final String desc;


    /**
     * Compares envName to each code ignoring case, so "Prod" returns PROD. Null, empty or
     * unmatched names return null, so callers must handle a null result.
     */
    public static EnvEnum getByName(String envName){
        if(StringUtil.isNotEmpty(envName)){
            for(EnvEnum env : EnvEnum.values()){
                if(env.getCode().equalsIgnoreCase(envName)){
                    return env;
                }
            }
        }
        return null;
    }

}
