/*
 * Defines a single order user type, DISH_PLACE_ORDER, with a code and a label, plus a lookup from
 * code to constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderUserTypeEnum {

    DISH_PLACE_ORDER("DISH_PLACE_ORDER","菜品下单人");

    private String code;
    private String desc;

    OrderUserTypeEnum(String code, String desc){
        this.code = code;
        this.desc =desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Blank or unmatched codes give null; matching is exact and case-sensitive.
     */
    public static OrderUserTypeEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(OrderUserTypeEnum o: OrderUserTypeEnum.values()){
            if(code.equals(o.getCode())){
                return o;
            }
        }
        return null;
    }
}
