/*
 * Defines operations on a single cart item as three pairs, each setting or cancelling one flag:
 * packing, holding until called, and expediting. Each constant carries a code equal to its name
 * and a Chinese message. toEnum turns an incoming code back into a constant, which gives callers
 * one place to handle unknown or missing codes.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description 购物车单品 操作枚举
 */
public enum CartItemOperateEnum {
    /**
     * 打包
     */
    SINGLE_PACK("SINGLE_PACK", "打包"),
    /**
     * 取消打包
     */
    CANCELED_SINGLE_PACK("CANCELED_SINGLE_PACK", "取消打包"),
    /**
     * 等叫
     */
    WAIT_CALL("WAIT_CALL", "等叫"),
    /**
     * 取消等叫
     */
    CANCELED_WAIT_CALL("CANCELED_WAIT_CALL", "取消等叫"),
    /**
     * 加急
     */
    EXPEDITED("EXPEDITED", "加急"),
    /**
     * 取消加急
     */
    CANCELED_EXPEDITED("CANCELED_EXPEDITED", "取消加急")
    ;


    private String code;
    private String message;
    
    CartItemOperateEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Blank codes return null without scanning; a code matching none of the six constants also
     * yields null, so callers must check for null before use.
     */
    public static CartItemOperateEnum toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (CartItemOperateEnum enu : CartItemOperateEnum.values()) {
            if (StringUtil.equals(enu.code, code)) {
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
