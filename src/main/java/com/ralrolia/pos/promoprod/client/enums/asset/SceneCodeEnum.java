/*
 * Names the scene a promotion request comes from, such as the SaaS applet cart or order page in
 * snack and dinner variants, POS or KPOS. Each scene has a code equal to its constant name and a
 * Chinese description, and getByCode maps an incoming code string back to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum SceneCodeEnum {

    SAAS_PAYMENT("SAAS_PAYMENT", "SAAS收单"),
    MC_DONALD("MC_DONALD", "麦当劳"),
    SAAS_APPLET_CARTS("SAAS_APPLET_CARTS", "SAAS小程序购物车"),
    SAAS_APPLET_ORDER_CONFIRM("SAAS_APPLET_ORDER_CONFIRM", "SAAS小程序填写订单页"),

    SAAS_APPLET_CARTS_SNACK("SAAS_APPLET_CARTS_SNACK", "SAAS小程序购物车快餐"),
    SAAS_APPLET_ORDER_CONFIRM_SNACK("SAAS_APPLET_ORDER_CONFIRM_SNACK", "SAAS小程序填写订单页快餐"),

    SAAS_APPLET_CARTS_DINNER("SAAS_APPLET_CARTS_DINNER", "SAAS小程序购物车正餐"),
    SAAS_APPLET_ORDER_CONFIRM_DINNER("SAAS_APPLET_ORDER_CONFIRM_DINNER", "SAAS小程序填写订单页正餐"),

    POS("POS", "POS"),

    SAAS_KPOS_ORDER_CONFIRM_SNACK("SAAS_KPOS_ORDER_CONFIRM_SNACK", "KPOS快餐在线填写订单页"),
    SAAS_KPOS_ORDER_CONFIRM_DINNER("SAAS_KPOS_ORDER_CONFIRM_DINNER", "KPOS正餐在线填写订单页"),

    KPOS("KPOS", "KPOS"),

    ;

    public String getDesc() {
        return desc;
    }

    private String code;

    private String desc;

    SceneCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public String getCode() {
        return code;
    }

    /**
     * Scans values() in declaration order with an exact, case-sensitive equals on code. "POS"
     * returns POS, while "pos" or an unknown code falls through to null.
     */
    public static SceneCodeEnum getByCode(String code){
        // Blank input, as judged by StringUtil.isBlank, returns null before the scan. Callers
        // therefore get null for both blank and unknown codes and must handle it.
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (SceneCodeEnum sceneCodeEnum : SceneCodeEnum.values()){
            if (code.equals(sceneCodeEnum.getCode())){
                return sceneCodeEnum;
            }
        }
        return null;
    }

}
