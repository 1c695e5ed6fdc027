/*
 * Tells who starts a discount calculation, the merchant side (B_C) or the customer side (C_B), and
 * resolves a code to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum CalculateViewEnum {

    B_C("B_C","商户发起优惠计算"),
    C_B("C_B","用户发起优惠计算")

    ;

    private String code;

    private String desc;

    CalculateViewEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public static CalculateViewEnum getByCode(String code){
        // Blank codes return null, and matching is otherwise exact, so "b_c" or "BC" also return
        // null.
        if(StringUtil.isBlank(code)){
            return null;
        }
        CalculateViewEnum[] values = CalculateViewEnum.values();
        for(CalculateViewEnum cve : values){
            if(code.equals(cve.getCode())){
                return cve;
            }
        }
        return null;
    }
}
