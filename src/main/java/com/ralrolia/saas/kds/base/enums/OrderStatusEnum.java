/*
 * Defines the order statuses (ordered, refunded, merged, abolished, checkout reversed), each with
 * a code equal to its name, and a lookup by code.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderStatusEnum {
    ORDERED("ORDERED", "下单"),//下单
    REFUND("REFUND", "退货"),//退货
    MERGE("MERGE", "合单"),//合单
    ABOLISH("ABOLISH", "作废"),//作废
    REPAY("REPAY", "反结"); //反结


    private String code;//类型
    private String desc;//描述

    OrderStatusEnum(String code, String desc){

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
     * Blank input, as StringUtil.isBlank judges it, returns null before the scan. An unknown code
     * also returns null, so callers cannot tell the two cases apart.
     */
    public static OrderStatusEnum getEnumByCode(String code){
        if(StringUtil.isBlank(code)) return null;
        for(OrderStatusEnum enums:OrderStatusEnum.values()){
            if(StringUtil.equals(enums.getCode(),code)){
                return enums;
            }
        }
        return null;
    }
}
