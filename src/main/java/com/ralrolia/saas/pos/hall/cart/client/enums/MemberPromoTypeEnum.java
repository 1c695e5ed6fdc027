/*
 * Separates the two kinds of member discount, member price and member-day special price, and lets
 * toEnum resolve either code string back to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description 会员优惠类型枚举
 */
public enum  MemberPromoTypeEnum {

    MEMBER_PRICE("MEMBER_PRICE","会员价优惠"),
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE","会员日特价优惠");

    private String code;
    private String message;


    MemberPromoTypeEnum(String code,String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A blank code returns null early; otherwise "MEMBER_DAY_PRICE" resolves to MEMBER_DAY_PRICE,
     * and any code outside the two constants returns null.
     */
    public static MemberPromoTypeEnum toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (MemberPromoTypeEnum enu : MemberPromoTypeEnum.values()) {
            if (StringUtil.equals(enu.code, code)) {
                return enu;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
