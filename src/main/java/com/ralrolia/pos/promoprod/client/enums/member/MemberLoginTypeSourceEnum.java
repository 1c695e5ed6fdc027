/*
 * Names the channel a member login came from, such as member QR code, card swipe, outer card
 * number, face plus NFC, voucher code, mobile, fuzzy search or pay code.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

public enum MemberLoginTypeSourceEnum {

    MEMBER_QR_CODE("MEMBER_QR_CODE","会员码"),
    PHYSICAL_CARD("PHYSICAL_CARD","实体卡刷卡"),
    PHYSICAL_CARD_OUTER_NO("PHYSICAL_CARD_OUTER_NO","外卡号"),
    QINGTING_AND_NFC("QINGTING_AND_NFC","蜻蜓扫脸+NFC"),
    VOUCHER_ID("VOUCHER_ID","券码"),
    MOBILE("MOBILE","手机号"),
    FUZZY_SEARCH("FUZZY_SEARCH","模糊搜索"),
    PAY_CODE("PAY_CODE","支付码"),
    ;

    private final String code;
    private final String desc;

    MemberLoginTypeSourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the first constant whose code equals the argument, or null for an unknown or null
     * code.
     */
    public static MemberLoginTypeSourceEnum getByCode(String code) {
        for (MemberLoginTypeSourceEnum memberLoginTypeSourceEnum : MemberLoginTypeSourceEnum.values()) {
            if (memberLoginTypeSourceEnum.getCode().equals(code)) {
                return memberLoginTypeSourceEnum;
            }
        }
        return null;
    }

}
