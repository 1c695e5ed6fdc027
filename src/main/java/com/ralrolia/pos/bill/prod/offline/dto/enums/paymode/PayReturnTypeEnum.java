/*
 * Lists the ways a refund can be returned, each with a code equal to its constant name and a
 * Chinese label; it has no lookup method, so a code resolves through valueOf, which throws for an
 * unknown name.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

public enum PayReturnTypeEnum{

    RETURN_ORIGINAL("RETURN_ORIGINAL", "原路退回"),
    RETURN_CREDIT("RETURN_CREDIT","返还挂账额度"),
    RETURN_OFFLINE("RETURN_OFFLINE","线下退回"),
    RETURN_THIRD_COUPON("RETURN_THIRD_COUPON", "退回顾客平台账户"),
    RETURN_DEPOSIT("RETURN_DEPOSIT", "退回订金单"),
    OTHER("OTHER", "其他方式");


    private String code;
    private String desc;

    PayReturnTypeEnum(String code, String desc){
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
