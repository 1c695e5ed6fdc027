/*
 * Defines the prepayment types, of which only DEPOSIT is declared, with a lookup by code and a
 * deposit test.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

public enum  PrepaymentTypeEnum{
    DEPOSIT("DEPOSIT","押金");
    
    private String code;
    private String name;

    PrepaymentTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    /**
     * Returns the constant whose code equals the argument, or null for an unknown or null code.
     */
    public static PrepaymentTypeEnum getByCode(String code){
        for (PrepaymentTypeEnum pte : values()) {
            if(pte.getCode().equals(code)){
                return pte;
            }
        }
        return null;
    }

    /**
     * Calls equals on the constant's own code, so a null argument yields false rather than
     * throwing. "DEPOSIT" yields true and any other string yields false.
     */
    public static boolean isDeposit(String code){
        if (PrepaymentTypeEnum.DEPOSIT.getCode().equals(code)) {
            return true;
        }
        return false;
    }
}
