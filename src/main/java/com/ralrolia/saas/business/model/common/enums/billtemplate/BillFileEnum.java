/*
 * File types for bill templates, keyed by an Integer code with a description. Only IMAGE, with
 * code 1, is defined, and getByCode maps codes back to constants.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillFileEnum implements BaseEnum<Integer> {

    IMAGE(1,"图片"),
    ;

    private Integer code;
    private String desc;

    private BillFileEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode(){
        return code;
    }
    public String getDesc(){
        return desc;
    }

    @Override
    public Integer code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }


    /**
     * getByCode(1) returns IMAGE. Any other value, including null, returns null, since no other
     * constant can match.
     */
    public static BillFileEnum getByCode(Integer code){
        for (BillFileEnum o : BillFileEnum.values()) {
            if(Objects.equals(o.code,code)){
                return o;
            }
        }
        return null;
    }
}
