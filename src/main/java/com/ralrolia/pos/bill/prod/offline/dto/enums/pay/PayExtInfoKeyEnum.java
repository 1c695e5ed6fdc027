/*
 * Keys for extra payment information on whether a member benefit applies to all items or to all
 * items of the current order. The enum does not implement BaseEnum and exposes its string through
 * getKey.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.pay;

public enum  PayExtInfoKeyEnum {
    /**
     * 会员可用
     */
    MEMBER_ASSOCIATE_ALL_ITEM("MEMBER_ASSOCIATE_ALL_ITEM", "会员是否是全部商品可用"),
    MEMBER_ASSOCIATE_ORDER_ITEM("MEMBER_ASSOCIATE_ORDER_ITEM", "会员是否当前订单全部商品可用"),
    ;

    private final String key;
    private final String desc;

    PayExtInfoKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches against key. A null or unknown code returns null.
     */
    public static PayExtInfoKeyEnum getByCode(String code) {
        for (PayExtInfoKeyEnum expInfoEnum : PayExtInfoKeyEnum.values()) {
            if (expInfoEnum.getKey().equals(code)) {
                return expInfoEnum;
            }
        }
        return null;
    }

}
