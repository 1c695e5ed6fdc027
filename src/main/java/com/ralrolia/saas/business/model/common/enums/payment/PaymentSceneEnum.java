/*
 * Identifies the business scenario of a payment: member top-up, cashier checkout, write-off
 * repayment or deposit collection. Each scenario carries a string code and a separate integer
 * scene code, and of() resolves by the string code only.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

public enum  PaymentSceneEnum {
    /**
     * 支付场景
     */
    MEMBER_CHARGE("MEMBER_CHARGE", "会员储值", 1),
    CASHIER_SETTLE("CASHIER_SETTLE", "收银结账", 2),
    MEMBER_WRITE_OFF("MEMBER_WRITE_OFF", "销账还款", 4),
    COLLECT_DEPOSIT("COLLECT_DEPOSIT", "收取订金", 5),
    ;

    private String code;
    private String desc;
    private Integer sceneCode;

    PaymentSceneEnum(String code, String desc, Integer sceneCode){
        this.code = code;
        this.desc = desc;
        this.sceneCode = sceneCode;
    }

    public String getCode(){
        return code;
    }

    public String getDesc(){
        return desc;
    }

    public Integer getSceneCode(){
        return sceneCode;
    }

    /**
     * Matches the string code only. Passing a scene code as text, such as "2", returns null, and
     * so does null input.
     */
    public static PaymentSceneEnum of(String code){
        for (PaymentSceneEnum value : PaymentSceneEnum.values()) {
            if(value.getCode().equals(code)){
                return value;
            }
        }
        return null;
    }

}
