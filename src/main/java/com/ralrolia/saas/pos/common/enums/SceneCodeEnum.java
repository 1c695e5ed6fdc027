/*
 * Names the two page scenes, CART and PAY, each with a code and a message, and resolves a code
 * string back to its constant.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SceneCodeEnum {
    CART("CART", "点餐页"),

    PAY("PAY", "结算页"),

    ;

    private String code;

    private String message;

    SceneCodeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Blank input, or a code matching neither constant, returns null. Matching is exact, so "cart"
     * does not resolve.
     */
    public static SceneCodeEnum toEnum(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(SceneCodeEnum enu : values()){
            if(StringUtil.equals(enu.code, code)){
                return enu;
            }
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
