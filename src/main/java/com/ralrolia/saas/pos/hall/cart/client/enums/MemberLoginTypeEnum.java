/*
 * Enumerates the ways a cashier can look up or log in a member, such as by mobile number, member
 * or card ID, card number, scanned codes, face scan, coupon, keyword search, physical card outer
 * number or encrypted string. Each constant keeps a code equal to its name and a Chinese
 * description. There is no lookup method here, and the setters change state shared by the whole
 * process.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 *
 * @Description 会员登录方式
 */
public enum  MemberLoginTypeEnum
{
    QUERY_BY_MOBILE("QUERY_BY_MOBILE","通过手机号查询"),
    QUERY_BY_ID("QUERY_BY_ID","通过会员id查询"),
    QUERY_BY_CARD_NO("QUERY_BY_CARD_NO","通过卡号查询"),
    QUERY_BY_CARD_ID("QUERY_BY_CARD_ID","通过卡ID查询"),
    QUERY_BY_CODE_ORG("QUERY_BY_CODE_ORG","扫码查询会员"),
    QUERY_BY_PAY_CODE("QUERY_BY_PAY_CODE","扫微信支付码登录会员"),
    QUERY_BY_ALIPAY_CODE("QUERY_BY_ALIPAY_CODE","扫支付宝码登录会员"),
    QUERY_BY_ALIPAY_UID("QUERY_BY_ALIPAY_UID","蜻蜓刷脸登录会员"),
    QUERY_BY_VOURCHER_ID("QUERY_BY_VOURCHER_ID","扫优惠券登录会员"),
    QUERY_BY_KEY_SEARCH("QUERY_BY_KEY_SEARCH","搜索登录会员"),
    QUERY_BY_PHY_CARD_OUTER_NO("QUERY_BY_PHY_CARD_OUTER_NO","通过实体卡外卡号查询"),
    QUERY_BY_ENCRYPT_CODE("QUERY_BY_ENCRYPT_CODE","通过加密串查询"),
    ;
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * A constant exists once per class loader, so a new code set here replaces the old one for
     * every caller.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    MemberLoginTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
