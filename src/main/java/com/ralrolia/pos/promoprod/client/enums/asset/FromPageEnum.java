/*
 * Names the page areas a request can come from (storefront header and its detail, item list, item
 * detail and the mini-program home page) and maps a code to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import org.apache.commons.lang3.StringUtils;

public enum  FromPageEnum {

    SHOP_FACADE("SHOP_FACADE","门头区域"),
    SHOP_FACADE_DETAIL("SHOP_FACADE_DETAIL","门头优惠详情"),
    DISH_ITEM_LIST("DISH_ITEM_LIST","商品列表"),
    DISH_ITEM_DETAIL("DISH_ITEM_DETAIL","商品详情"),
    MINI_APP_HOME_PAGE("MINI_APP_HOME_PAGE","小程序首页")

    ;

    private String code;

    private String desc;

    FromPageEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static FromPageEnum getEnumByCode(String code){
        // Null or blank codes return null early, so the equals call below only sees non-blank
        // input. An unknown code such as "HOME" falls through to null.
        if(StringUtils.isBlank(code)){
            return null;
        }
        FromPageEnum[] values = FromPageEnum.values();
        for(FromPageEnum fpe : values){
            if(fpe.getCode().equals(code)){
                return fpe;
            }
        }
        return null;
    }
}
