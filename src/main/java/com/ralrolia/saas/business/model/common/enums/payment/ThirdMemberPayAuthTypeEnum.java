/*
 * Lists the two ways a member-card payment is authorised, by scanning an auth code or by swiping
 * the card, with lookup by code.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

/**
 * @Description: 会员卡支付 授权类型
 */
public enum ThirdMemberPayAuthTypeEnum {

    SCAN_CODE("SCAN_CODE", "扫鉴权码"),
    SWIPE_CARD("SWIPE_CARD", "刷卡");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ThirdMemberPayAuthTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses an exact, case-sensitive match over values(): "SWIPE_CARD" gives SWIPE_CARD, but
     * "swipe_card" or null gives null.
     */
    public static ThirdMemberPayAuthTypeEnum getByCode(String inputCode) {
        for (ThirdMemberPayAuthTypeEnum thirdMemberPayAuthTypeEnum : values()) {
            if (thirdMemberPayAuthTypeEnum.getCode().equals(inputCode)) {
                return thirdMemberPayAuthTypeEnum;
            }
        }
        return null;
    }

}
