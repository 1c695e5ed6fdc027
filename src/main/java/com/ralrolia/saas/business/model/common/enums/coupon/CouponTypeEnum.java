/*
 * Two coupon types, a cash voucher and an item voucher, each a string code with a Chinese label
 * through BaseEnum; getByCode maps a stored code back.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum CouponTypeEnum implements BaseEnum<String>{

    CUSTOM_CASH_VOUCHER("CUSTOM_CASH_VOUCHER", "抵用券代金券"),
    CUSTOM_ITEM_VOUCHER("CUSTOM_ITEM_VOUCHER", "抵用券菜品券");

    private String code;
    private String desc;

    CouponTypeEnum(String c, String d){
        this.code = c;
        this.desc = d;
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
     * Exact-match scan over both constants. A null or unrecognised code returns null instead of
     * throwing.
     */
    public static CouponTypeEnum getByCode(String code){
        for (CouponTypeEnum cte : values()){
            if (cte.code.equals(code)){
                return cte;
            }
        }
        return null;
    }

}
