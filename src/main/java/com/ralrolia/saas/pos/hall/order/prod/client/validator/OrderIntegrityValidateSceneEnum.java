/*
 * Lists the scenes for order integrity checks; each constant carries a string code and a readable
 * description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

/**
 * 订单完整性校验场景
 */
public enum OrderIntegrityValidateSceneEnum {

    /**
     * The code equals the constant's name(), so either string identifies it.
     */
    QR_PUSH_ORDER("QR_PUSH_ORDER", "扫码推送订单"),
    ;

    private final String code;

    private final String desc;

    OrderIntegrityValidateSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
