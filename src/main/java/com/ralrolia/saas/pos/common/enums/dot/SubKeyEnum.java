/*
 * Defines second-level keys naming business modules, such as tables, ordering, cart, payment,
 * accounts, the database and the open platform. getByCode resolves a code back to its key.
 */
package com.ralrolia.saas.pos.common.enums.dot;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: 二级key
 */
public enum SubKeyEnum {
    TABLE("TABLE","桌台"),
    OPEN_TABLE("OPEN_TABLE","开台"),
    MERGE_ORDER("MERGE_ORDER","合单"),
    MODIFY_DINNER_NUM("MODIFY_DINNER_NUM","修改就餐人数"),
    ADD_ITEM("ADD_ITEM","加购"),
    DINNER_ORDER("DINNER_ORDER","下单"),
    PLACE_ORDER("PLACE_ORDER","点单"),
    CART("CART","购物车"),
    SELL_OUT("SELL_OUT","估清"),
    TEMP_COOKING_METHOD("TEMP_COOKING_METHOD","临时做法"),
    ORDER_CENTER("ORDER_CENTER","订单中心"),
    PAY("PAY","支付模块"),
    CHECK("CHECK","自检模块"),
    ACCOUNT("ACCOUNT","账号模块"),
    ORDER_SYN("ORDER_SYN","上翻模块"),
    DISCOUNT_ACCOUNT("DISCOUNT_ACCOUNT","折扣账户"),
    DB("DB","数据库"),
    OPEN_PLATFORM("OPEN_PLATFORM","开放平台")
    ;

    private String code;

    private String desc;

    SubKeyEnum(String code, String desc) {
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
     * Blank or unknown codes return null. Matching is exact and case-sensitive, so "TABLE" returns
     * TABLE but "table" returns null.
     */
    public static SubKeyEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(SubKeyEnum subKeyEnum : values()){
            if(subKeyEnum.getCode().equals(code)){
                return subKeyEnum;
            }
        }
        return null;
    }
}
