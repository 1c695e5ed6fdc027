/*
 * Bill categories, each keyed by an Integer code with a description text; code() and desc() expose
 * the pair through BaseEnum, and getByCode turns a stored code back into its constant.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillCategoryEnum  implements BaseEnum<Integer> {

    CASH_BILL(1000,"收银票据"),
    BACK_KITCHEN_BILL(2000,"后厨票据"),
    LABEL_BILL(3000,"标签单"),
    ;

    private Integer code;
    private String desc;

    private BillCategoryEnum(Integer code, String desc) {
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
     * Scans values() in declaration order. Objects.equals compares Integer values rather than
     * references, so getByCode(2000) finds BACK_KITCHEN_BILL even though 2000 lies outside the
     * small-Integer cache. An unknown or null code returns null.
     */
    public static BillCategoryEnum getByCode(Integer code){
        for (BillCategoryEnum o : BillCategoryEnum.values()) {
            if(Objects.equals(o.code,code)){
                return o;
            }
        }
        return null;
    }
}
