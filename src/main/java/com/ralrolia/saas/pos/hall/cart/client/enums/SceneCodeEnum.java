/*
 * Maps a scene code string to one of three page scenes (cart, settlement page, order center), each
 * holding its code and a Chinese display message. The toEnum method turns a code back into its
 * constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: 场景编码
 */
public enum  SceneCodeEnum {

    CART("CART", "购物车页面"),
    PAY("PAY", "结算页"),
    ORDER_CENTER("ORDER_CENTER", "订单中心页"),
    ;



    private String code;
    private String message;

    SceneCodeEnum(String code, String message){
        this.code = code;
        this.message = message;
    }

    /**
     * Returns null when StringUtil.isBlank rejects the code and when no constant's code matches,
     * so callers must check for null before using the result.
     */
    public static SceneCodeEnum toEnum(String code){
        if(StringUtil.isBlank(code)) return null;
        for(SceneCodeEnum sceneCodeEnum : values()){
            if(StringUtil.equals(sceneCodeEnum.code, code)) return sceneCodeEnum;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
