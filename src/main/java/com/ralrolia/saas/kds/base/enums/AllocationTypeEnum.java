/*
 * Reasons a dish is pushed to the kds for allocation: direct allocation or dish transfer, each
 * with a code equal to its constant name and a Chinese description.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 推送给kds分单原因枚举
 *
 */
public enum AllocationTypeEnum {

    /**
     * 直接分单
     */
    ALLOCATION("ALLOCATION", "待分配"),

    /**
     * 菜品转移
     */
    TRANSFORM("TRANSFORM", "菜品转移"),
    ;
    private String code;

    AllocationTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no code matches, so callers must check the result before using it.
     */
    public static AllocationTypeEnum getEnumByCode(String code){
        for(AllocationTypeEnum allocationTypeEnum:AllocationTypeEnum.values()){
            if(StringUtil.equals(allocationTypeEnum.getCode(),code)){
                return allocationTypeEnum;
            }
        }return null;
    }
}
