/*
 * Names where a dish return came from: a voided order, a full refund, a partial refund or an
 * ordinary return. Every key string here equals its constant name, so getByKey(c.name()) returns c
 * for each constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ReturnDishSourceEnum {
    ABOLISH("ABOLISH","作废订单"),
    FULL_REFUND_RETURN("FULL_REFUND_RETURN","全单退退菜"),
    PART_REFUND_RETURN("PART_REFUND_RETURN","部分退退菜"),
    RETURN("RETURN","普通退菜"),
    ;


    private String key;
    private String desc;

    ReturnDishSourceEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a blank key or for any text other than the four keys, which are matched
     * exactly and case-sensitively.
     */
    public static ReturnDishSourceEnum getByKey(String key){
        if(StringUtil.isBlank(key)){
            return null;
        }
        for(ReturnDishSourceEnum value : ReturnDishSourceEnum.values()){
            if(key.equals(value.getKey())){
                return value;
            }
        }
        return null;
    }
}
