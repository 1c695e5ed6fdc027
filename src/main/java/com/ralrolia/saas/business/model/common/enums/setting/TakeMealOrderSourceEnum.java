/*
 * Lists where a meal-pickup order came from: POS, scan-to-order, the open platform, or another
 * source.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

/**
 * 取餐下单来源
 *
 *
 */
public enum  TakeMealOrderSourceEnum {
    KPOS_ORDER("KPOS_ORDER","POS点单"),
    TWO_CODE_SCAN("TWO_CODE_SCAN","扫码点餐"),
    OPEN_PLATFORM("OPEN_PLATFORM","开放平台"),
    OTHER("OTHER","其它来源"),
    ;

    private String code;

    private String desc;

    TakeMealOrderSourceEnum(String code, String desc){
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
     * Returns null for an unknown code rather than OTHER; OTHER comes back only when the code is
     * literally "OTHER".
     */
    public static TakeMealOrderSourceEnum getByCode(String code) {
        for(TakeMealOrderSourceEnum value : TakeMealOrderSourceEnum.values()){
            if(Objects.equals(value.getCode(), code)){
                return value;
            }
        }
        return null;
    }
}
