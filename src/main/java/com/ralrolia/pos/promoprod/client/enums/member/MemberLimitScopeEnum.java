/*
 * Defines which stored value a member level limit applies to: gift value only, real value only, or
 * both, with codes equal to constant names.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

/**
 * 会员等级权益限制范围
 */
public enum MemberLimitScopeEnum {

    GIFT_ONLY("GIFT_ONLY","仅限制赠储"),
    REAL_ONLY("REAL_ONLY","仅限制实储"),
    REAL_AND_GIFT("REAL_AND_GIFT","限制实储和赠储");

    private String code;

    private String desc;

    MemberLimitScopeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }
    public String getCode() {
        return this.code;
    }
    /**
     * Linear scan comparing each constant's code to the argument; an unknown or null code returns
     * null rather than throwing.
     */
    public static MemberLimitScopeEnum getByCode(String code) {
        for (MemberLimitScopeEnum memberLimitScopeEnum : MemberLimitScopeEnum.values()) {
            if (memberLimitScopeEnum.getCode().equals(code)) {
                return memberLimitScopeEnum;
            }
        }
        return null;
    }
}
