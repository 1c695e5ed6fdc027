/*
 * Defines how a member is verified: by password, by mobile verification code, or by either, with
 * codes equal to constant names.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

public enum MemberValidTypeEnum {

    PASSWORD("PASSWORD","密码验证"),
    PASSWORD_OR_MOBILE_CODE("PASSWORD_OR_MOBILE_CODE","密码或者手机验证码验证"),
    MOBILE_CODE("MOBILE_CODE","手机验证码验证"),
    ;

    private String code;

    private String desc;

    MemberValidTypeEnum(String code, String desc) {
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
     * Scans constants for an equal code; null or unmatched input returns null, so callers must
     * check the result.
     */
    public static MemberValidTypeEnum getByCode(String code) {
        for (MemberValidTypeEnum memberValidTypeEnum : MemberValidTypeEnum.values()) {
            if (memberValidTypeEnum.getCode().equals(code)) {
                return memberValidTypeEnum;
            }
        }
        return null;
    }
}
