/*
 * Lists the ways a member can be looked up or logged in: by mobile, id, card number, encrypted
 * string, scanned codes, face login or keyword search. The of method turns a request string into a
 * constant and throws IllegalArgumentException on blank or unknown values.
 */
package com.ralrolia.pos.promoprod.client.enums.member;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Arrays;
import java.util.Objects;

public enum MemberLoginTypeEnum {

    QUERY_BY_MOBILE("QUERY_BY_MOBILE","通过手机号查询"),
    QUERY_BY_ID("QUERY_BY_ID","通过会员id查询"),
    QUERY_BY_CARD_NO("QUERY_BY_CARD_NO","通过卡号查询"),
    QUERY_BY_PHY_CARD_OUTER_NO("QUERY_BY_PHY_CARD_OUTER_NO","通过实体卡外卡号查询"),
    QUERY_BY_ENCRYPT_CODE("QUERY_BY_ENCRYPT_CODE","加密串"),
    QUERY_BY_CARD_ID("QUERY_BY_CARD_ID","通过卡ID查询"),
    QUERY_BY_CODE_ORG("QUERY_BY_CODE_ORG","扫码查询会员"),
    QUERY_BY_PAY_CODE("QUERY_BY_PAY_CODE","扫微信码登录会员"),
    QUERY_BY_ALIPAY_CODE("QUERY_BY_ALIPAY_CODE","扫支付宝码登录会员"),
    QUERY_BY_ALIPAY_UID("QUERY_BY_ALIPAY_UID","蜻蜓刷脸登录会员"),
    QUERY_BY_KEY_SEARCH("QUERY_BY_KEY_SEARCH","模糊搜索登陆"),

    ;


    private String code;

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    MemberLoginTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Constants are shared singletons, so a new code is seen everywhere; of matches on name, so
     * lookup is unaffected.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Case-sensitive exact match on the constant name, so "QUERY_BY_MOBILE" resolves and
     * "query_by_mobile" throws.
     */
    public static MemberLoginTypeEnum of(String loginType) {
        if (StringUtil.isBlank(loginType)) {
            throw new IllegalArgumentException("不支持的登录类型："+loginType);
        }
        return Arrays.stream(values()).filter(type -> Objects.equals(type.name(), loginType)).findFirst().orElseThrow(() -> new IllegalArgumentException("不支持的登录类型："+loginType));
    }

}
