/*
 * Lists the scenes in which a card query or member operation is made, pairing each constant with a
 * code string and a Chinese description of the screen and action. This enum has no lookup by code,
 * so callers either use the constant directly or compare getCode() values.
 */
package com.ralrolia.pos.promoprod.client.enums;

public enum AbilitySceneEnum {
     DEFAULT_CARD_QUERY("DEFAULT_CARD_QUERY", "默认卡"),
     
     MEMBER_LOGIN_CARD_QUERY("MEMBER_LOGIN_CARD_QUERY", "会员登录"),
     
     PAY_CARD_QUERY("PAY_CARD_QUERY", "收银台-实体卡查询"),

     PAY_MEMBER_CARD_QUERY("PAY_MEMBER_CARD_QUERY","收银台-会员卡"),

     BILL_CENTER_CARD_QUERY("BILL_CENTER_CARD_QUERY", "单据中心中心-储值流水"),

     MEMBER_CENTER_CARD_QUERY("MEMBER_CENTER_CARD_QUERY", "会员中心-实体卡查询"),

     MEMBER_CENTER_STORE_CARD_LIST_QUERY("MEMBER_CENTER_STORE_CARD_LIST_QUERY", "会员中心-储值卡列表查询"),

     CARD_CENTER_MEMBER_BIND_QUERY("CARD_CENTER_MEMBER_BIND_QUERY", "卡中心-实体卡售卡绑卡查询"),
    
    CARD_CENTER_QUERY("CARD_CENTER_QUERY","卡中心-实体卡查询"),
    
    CART_CARD_QUERY("CART_CARD_QUERY", "购物车-实体卡查询"),
    
     TABLE_CARD_QUERY("TABLE_CARD_QUERY","桌台-实体卡查询"),

     REGISTER_MEMBER("REGISTER_MEMBER", "会员注册"),

     MODIFY_MOBILE_PHONE_NUMBER("MODIFY_MOBILE_PHONE_NUMBER", "修改手机号"),

     MEMBER_LOGIN_QUERY_CART("MEMBER_LOGIN_QUERY_CART", "购物车-会员查询"),

     MEMBER_LOGIN_QUERY_MEMBER_CENTER("MEMBER_LOGIN_QUERY_MEMBER_CENTER", "会员中心-会员查询"),

     MEMBER_QUERY_RECHARGE_DESIRE("MEMBER_QUERY_RECHARGE_DESIRE", "会员中心-查询储值意愿"),

    MEMBER_CARD_ASSET_TRANS("MEMBER_CARD_ASSET_TRANS", "会员中心-卡资产转移"),

    MEMBER_CARD_QUERY("MEMBER_CARD_QUERY", "会员中心-权益卡查询"),

    MEMBER_CARD_ADD("MEMBER_CARD_ADD", "会员中心-权益卡开卡"),

    /**
     * MEMBER_CARD_ASSET_TRANS and MEMBER_CARD_TRANS have the same description, so the description
     * cannot tell them apart; use the code to distinguish them.
     */
    MEMBER_CARD_TRANS("MEMBER_CARD_TRANS", "会员中心-卡资产转移"),

    MEMBER_CARD_TRANS_REGISTER("MEMBER_CARD_TRANS_REGISTER", "会员中心-卡资产转移一键注册"),

    /**
     * This code differs from the constant name, so name() and getCode() return different strings
     * here; any match by code must use getCode().
     */
    MEMBER_TO_STORE("MOBILE_POS_MEMBER_TO_STORE", "会员中心-会员到店服务"),

    MEMBER_CENTER_CARD_EMPTY_SELL_CREATE_PHYSICAL_CARD("MEMBER_CENTER_CARD_EMPTY_SELL_CREATE_PHYSICAL_CARD", "会员中心-售卖空卡-创建实体卡"),
    ;

    /**
     * Each constant is built once, when the enum class loads, from its code and description.
     */
    AbilitySceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * Each enum constant is a single shared instance, so these setters change the value seen by
     * every user of that constant in the running program.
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
}
