/*
 * Conditions attached to a coupon benefit, from no threshold to order-amount and item-amount
 * thresholds, each a string code and Chinese label exposed through BaseEnum; getByCode maps stored
 * codes back.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum BenefitConditionEnum implements BaseEnum<String> {
    NO_THRESHOLD("NO_THRESHOLD", "无门槛"),

    FULL_CAPACITY("FULL_CAPACITY", "订单满减"),

    EVERY_FULL_CAPACITY("EVERY_FULL_CAPACITY", "订单金额每满"),

    ITEM_FULL_CAPACITY("ITEM_FULL_CAPACITY", "适用菜品金额满"),

    EVERY_ITEM_FULL_CAPACITY("EVERY_ITEM_FULL_CAPACITY", " 适用菜品金额每满");

    private String code;
    private String desc;

    BenefitConditionEnum(String c, String d){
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
     * Reads the private code field directly rather than calling code(), which returns the same
     * value. A null or unknown code returns null.
     */
    public static BenefitConditionEnum getByCode(String code){
        for (BenefitConditionEnum bce : values()){
            if (bce.code.equals(code)){
                return bce;
            }
        }
        return null;
    }
}
