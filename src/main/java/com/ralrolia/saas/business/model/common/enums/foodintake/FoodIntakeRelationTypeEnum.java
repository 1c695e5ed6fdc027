/*
 * Defines the two relation types a food intake record can link to, a ticket outlet or a CDS
 * device, each with a string code and a description. getByCode scans the constants in order and
 * returns the one whose code matches, or null when nothing matches.
 */
package com.ralrolia.saas.business.model.common.enums.foodintake;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * @description 摄入记录关联类型枚举
 */
public enum FoodIntakeRelationTypeEnum implements BaseEnum<String> {
    TICKET_OUTLET("TICKET_OUTLET", "关联出票口"),
    CDS_DEVICE("CDS_DEVICE", "关联CDS设备"),

    ;

    private final String code;
    private final String desc;

    FoodIntakeRelationTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Does a linear scan of values(). Calling equals on the constant's non-null code means a null
     * argument matches nothing and yields null instead of throwing.
     */
    public static FoodIntakeRelationTypeEnum getByCode(String code){
        for (FoodIntakeRelationTypeEnum foodIntakeRelationTypeEnum : FoodIntakeRelationTypeEnum.values()) {
            if(foodIntakeRelationTypeEnum.code().equals(code)){
                return foodIntakeRelationTypeEnum;
            }
        }
        return null;
    }
}
