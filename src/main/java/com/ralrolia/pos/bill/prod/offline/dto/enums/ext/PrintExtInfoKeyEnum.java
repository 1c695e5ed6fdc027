/*
 * Key constants for extra information printed on a bill. They cover the card cost fee,
 * stored-value balances and points before, during and after a purchase, charge-account details and
 * member details. Each code equals its constant name, and getByCode turns a key string back into
 * its constant.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.ext;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 打印扩展信息Key
 *
 */
public enum PrintExtInfoKeyEnum implements BaseEnum {
    /**
     * 储值卡工本费
     */
    CARD_COST_FEE("CARD_COST_FEE", "储值卡工本费"),
    /**
     * The BEFORE_, CURRENT_ and AFTER_ groups describe the same balance types (real, balance,
     * pre-stored, gift) at three points of one consumption. CURRENT_STORED_REL_FEE has the code
     * string "CURRENT_STORED_REL_FEE", so lookups must use exactly that string.
     */
    BEFORE_STORED_REAL_FEE("BEFORE_STORED_REAL_FEE",  "消费前-实储余额"),
    BEFORE_STORED_BALANCE_FEE("BEFORE_STORED_BALANCE_FEE",  "消费前-储值余额"),
    BEFORE_STORED_PRE_FEE("BEFORE_STORED_PRE_FEE", "消费前-预储余额"),
    BEFORE_STORED_GIFT_FEE("BEFORE_STORED_GIFT_FEE", "消费前-储值赠送"),
    CURRENT_STORED_REL_FEE("CURRENT_STORED_REL_FEE", "当次消费-实储余额"),
    CURRENT_STORED_BALANCE_FEE("CURRENT_STORED_BALANCE_FEE", "当次消费-储值余额"),
    CURRENT_STORED_PRE_FEE("CURRENT_STORED_PRE_FEE", "当次消费-预储值"),
    CURRENT_STORED_GIFT_FEE("CURRENT_STORED_GIFT_FEE", "当次消费-储值赠送"),
    AFTER_STORED_REAL_FEE("AFTER_STORED_REAL_FEE", "消费后-实储余额"),
    AFTER_STORED_BALANCE_FEE("AFTER_STORED_BALANCE_FEE", "消费后-储值余额"),
    AFTER_STORED_PRE_FEE("AFTER_STORED_PRE_FEE", "消费后-预储余额"),
    AFTER_STORED_GIFT_FEE("AFTER_STORED_GIFT_FEE", "消费后-储值赠送"),
    /**
     * Points (score) follow the same before, current and after pattern as the stored-value
     * amounts.
     */
    BEFORE_STORED_SCORE("BEFORE_STORED_SCORE", "消费前-积分"),
    CURRENT_STORED_SCORE("CURRENT_STORED_SCORE", "当次消费-积分"),
    AFTER_STORED_SCORE("AFTER_STORED_SCORE", "消费后-积分"),
    /**
     * The charge-account keys cover the type, the person, their phone, this charge, the amount
     * already charged and the remaining limit. CREDIT_REMARK sits at the end of the list.
     */
    CREDIT_TYPE("CREDIT_TYPE", "挂账类型"),
    CREDIT_CUSTOMER("CREDIT_CUSTOMER", "挂账人"),
    CREDIT_MOBILE("CREDIT_MOBILE", "挂账人电话"),
    CREDIT_FEE("CREDIT_FEE", "本次挂账金额"),
    CREDIT_OWE_FEE("CREDIT_OWE_FEE", "已挂金额"),
    CREDIT_RESIDUE_FEE("CREDIT_RESIDUE_FEE", "剩余挂账额度"),
    MEMBER_ID("MEMBER_ID", "会员ID"),
    MEMBER_LEVEL("MEMBER_LEVEL", "会员等级"),
    MEMBER_LEVEL_DESC("MEMBER_LEVEL_DESC", "会员等级描述"),
    MEMBER_NAME("MEMBER_NAME", "会员名称"),
    MEMBER_PHONE("MEMBER_PHONE", "会员电话"),
    MEMBER_TYPE("MEMBER_TYPE", "会员类型"),
    MEMBER_CARD_NO("MEMBER_CARD_NO", "会员上实体卡号"),
    CREDIT_REMARK("CREDIT_REMARK", "挂账备注"),
    /**
     * The lone semicolon ends the constant list, so new constants go above it, each with a
     * trailing comma.
     */
    ;
    private final String code;
    private final String desc;

    PrintExtInfoKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    /**
     * This is a linear scan over values(). A null or unknown code returns null without throwing,
     * and matching is case-sensitive.
     */
    public static PrintExtInfoKeyEnum getByCode(String code) {
        for (PrintExtInfoKeyEnum expInfoEnum : PrintExtInfoKeyEnum.values()) {
            if (expInfoEnum.getCode().equals(code)) {
                return expInfoEnum;
            }
        }
        return null;
    }
}
