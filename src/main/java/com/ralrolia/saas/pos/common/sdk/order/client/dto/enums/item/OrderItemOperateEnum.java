/*
 * Names the kitchen operations on an order item: calling, urging, finishing and un-finishing a
 * dish, and printing an evaluation slip. Each has a string code and a Chinese message, and toEnum
 * resolves a code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum OrderItemOperateEnum {

    CALL_DISH("CALL_DISH","起菜"),
    URGE_DISH("URGE_DISH", "催菜"),
    FINISH_DISH("FINISH_DISH","划菜"),
    CANCELED_FINISH_DISH("CANCELED_FINISH_DISH","取消划菜"),
    PRINT_EVALUATE_DISH("PRINT_EVALUATE_DISH", "打印评价单")
    ;

    private String code;
    private String message;

    OrderItemOperateEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Blank input returns null before the scan; each constant's code is compared with
     * StringUtil.equals and the first match wins, so "URGE_DISH" gives URGE_DISH and an unknown
     * code gives null.
     */
    public static OrderItemOperateEnum toEnum(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }

        for(OrderItemOperateEnum oioe : OrderItemOperateEnum.values()) {
            if (StringUtil.equals(oioe.code, code)) {
                return oioe;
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
