/*
 * Two-way split of payment settlement into online and bookkeeping (locally recorded) payment, with
 * codes equal to the constant names and a null-returning code lookup.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

public enum PayOnlineEnum implements BaseEnum{

    ONLINE("ONLINE", "在线支付"),
    LOCAL("LOCAL","记账支付");

    private final String code;
    private final String desc;

    PayOnlineEnum(String code, String desc){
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
     * Scans both constants. "ONLINE" maps to ONLINE and "LOCAL" to LOCAL; any other string, or
     * null, returns null.
     */
    public static PayOnlineEnum getByCode(String code){
        for(PayOnlineEnum poe : PayOnlineEnum.values()){
            if(poe.getCode().equals(code)){
                return poe;
            }
        }
        return null;
    }

}
