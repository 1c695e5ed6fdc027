/*
 * Enumerates kinds of payment method, each with a code equal to its constant name and a label,
 * plus a code lookup.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum PayModeKindEnum {

    CASH("CASH","记账类"),
    WECHAT("WECHAT","微信"),
    ALI_PAY("ALI_PAY","支付宝"),
    ONE_CODE("ONE_CODE","一码付"),
    STORED("STORED","储值"),
    POINTS("POINTS","积分"),
    THIRD_COUPON("THIRD_COUPON", "三方券"),
    OTHER("OTHER","其他");

    private String code;
    private String desc;

    PayModeKindEnum(String code, String desc){
        this.code = code;
        this.desc =desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for blank input or when no constant's code equals the input exactly; there is
     * no fallback to OTHER.
     */
    public static PayModeKindEnum getByCode(String code){
        if(StringUtil.isBlank(code)){
            return null;
        }
        for(PayModeKindEnum o: PayModeKindEnum.values()){
            if(code.equals(o.getCode())){
                return o;
            }
        }
        return null;
    }
}
