/*
 * Defines the payment modes for seated dining, pay first or pay later, each with a string code and
 * an integer code. PAY_FIRST is 1 and PAY_LATER is 2, so no constant uses 0. The overloaded of
 * methods convert either stored form back to the constant.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

/**
 * @description 就座点餐支付模式枚举
 */
public enum DiningPaymentModelEnum implements BaseEnum<String> {
    PAY_FIRST("PAY_FIRST", 1, "先付"),
    PAY_LATER("PAY_LATER", 2, "后付"),

    ;

    private String code;
    private Integer intCode;
    private String desc;

    DiningPaymentModelEnum(String code,Integer intCode, String desc){
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * The guard stops null before the scan. An unmatched code such as "PAY_NOW" runs through both
     * constants and returns null.
     */
    public static DiningPaymentModelEnum of(String code){
        if(code == null){
            return null;
        }
        for (DiningPaymentModelEnum diningPaymentModelEnum : DiningPaymentModelEnum.values()) {
            if(diningPaymentModelEnum.code.equals(code)){
                return diningPaymentModelEnum;
            }
        }
        return null;
    }

    /**
     * Matches by value with Objects.equals, so of(2) gives PAY_LATER. Because no constant has
     * intCode 0, of(0) gives null, unlike the other integer-coded enums here.
     */
    public static DiningPaymentModelEnum of(Integer intCode){
        if(intCode == null){
            return null;
        }
        for (DiningPaymentModelEnum diningPaymentModelEnum : DiningPaymentModelEnum.values()) {
            if(Objects.equals(diningPaymentModelEnum.intCode, intCode)){
                return diningPaymentModelEnum;
            }
        }
        return null;
    }
}
