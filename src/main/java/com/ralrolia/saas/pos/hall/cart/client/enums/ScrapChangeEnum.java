/*
 * Names the two rounding-off (抹零) operations, adding and removing it, each by a string code with a
 * Chinese description. The toEnum method turns an incoming code back into its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: 抹零操作枚举
 */
public enum  ScrapChangeEnum {

    ADD_SCRAP("ADD_SCRAP", "增加抹零"),
    REMOVE_SCRAP("REMOVE_SCRAP", "移除抹零"),
   ;


    private String code;
    private String desc;

    ScrapChangeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Yields null both for a code that StringUtil.isBlank flags and for an unmatched code, so
     * callers must check for null before switching on the result.
     */
    public static ScrapChangeEnum toEnum(String code){
        if(StringUtil.isBlank(code)) return null;
        for(ScrapChangeEnum be : values()){
            if(StringUtil.equals(be.code, code)) return be;
        }
        return null;
    }


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
