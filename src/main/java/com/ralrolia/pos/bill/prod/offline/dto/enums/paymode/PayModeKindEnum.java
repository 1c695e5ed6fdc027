/*
 * Deprecated set of payment kinds. Each constant's code spells its own name, getCode and getDesc
 * fulfil BaseEnum, and a static lookup maps a code string back to its constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * Because of this annotation, the compiler warns at each use of the type from outside this
 * declaration.
 */
@Deprecated
public enum PayModeKindEnum implements BaseEnum {

    CASH("CASH", "记账类"),
    WECHAT("WECHAT","微信"),
    ALI_PAY("ALI_PAY","支付宝"),
    ONE_CODE("ONE_CODE","一码付"),
    STOREDVALUE("STOREDVALUE","储值"),
    POINTS("POINTS","积分"),
    THIRD_COUPON("THIRD_COUPON", "三方券"),
    CREDIT("CREDIT", "挂账"),

    KOUBEI_COUPON("KOUBEI_COUPON", "口碑券"),
    MEITUAN_COUPON("MEITUAN_COUPON", "美团券"),

    OTHER("OTHER", "其他");

    private final String code;
    private final String desc;

    PayModeKindEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and returns the first exact, case-sensitive match, so
     * "WECHAT" gives WECHAT while "wechat", null or an unknown code give null rather than an
     * exception.
     */
    public static PayModeKindEnum getByCode(String code){
        for(PayModeKindEnum pmke : PayModeKindEnum.values()){
            if(pmke.getCode().equals(code)){
                return pmke;
            }
        }
        return null;
    }
}
