/*
 * Lists the cache groups as constants that implement CacheGroup, so each one can be passed
 * wherever that interface is expected and supplies its code and description through the overridden
 * getters. Every code equals its constant's name, and getByCode maps a code string back to its
 * constant.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheGroup;

/**
 * @Description: 缓存分组
 */
public enum CacheGroupsEnum implements CacheGroup{
    /**授权缓存*/
    AUTH_GRANT("AUTH_GRANT", "授权缓存"),

    /**权限缓存*/
    BASIC_AUTH("BASIC_AUTH", "权限缓存"),

    /**商户信息缓存*/
    BASIC_SHOP_INFO("BASIC_SHOP_INFO", "商户信息缓存"),

    /**账号缓存*/
    BASIC_ACCOUNT("BASIC_ACCOUNT", "账号缓存"),

    /**session缓存*/
    BASIC_SESSION("BASIC_SESSION", "session缓存"),

    /**设备合约缓存*/
    BASIC_AGREEMENT("BASIC_AGREEMENT", "设备合约缓存"),

    /**登录记录*/
    BASIC_LOGIN_HISTORY("BASIC_LOGIN_HISTORY", "登录记录"),

    /**外部提成人缓存*/
    BASIC_COMMISSION_STAFF("BASIC_COMMISSION_STAFF", "外部提成人缓存"),

    /**basic里面单点登录状态换成组*/
    SSO_STATUS_CACHE_GROUP("SSO_STATUS_CACHE_GROUP", "basic里面单点登录状态换成组"),

    /**登录服务缓存*/
    BASIC_LOGIN("BASIC_LOGIN", "登录服务缓存"),

    /**系统时间缓存*/
    BASIC_SYSTEM_DATECLOCK("BASIC_SYSTEM_DATECLOCK", "系统时间缓存"),

    /**KPOS开放能力限流缓存*/
    BASIC_OPEN_FUN_LIMIT("BASIC_OPEN_FUN_LIMIT", "KPOS开放能力限流缓存"),

    /**点餐缓存*/
    BUY("BUY", "点餐缓存"),

    /**订单缓存*/
    ORDER("ORDER", "订单缓存"),

    /**订单HashMap缓存*/
    ORDER_SIMPLE("ORDER_SIMPLE", "订单HashMap缓存"),

    /**交班日结缓存*/
    HANDOVER("HANDOVER", "交班日结缓存"),

    /**商品缓存*/
    GOODS("GOODS", "商品缓存"),

    /**支付缓存*/
    BILL("BILL", "支付缓存"),

    /**功能费力度调查缓存*/
    FEE_INTENSITY("FEE_INTENSITY","功能费力度调查缓存"),

    /**默认手动折扣缓存*/
    DEF_MANUAL_DISCOUNT("DEF_MANUAL_DISCOUNT","默认手动折扣缓存"),

    /**履约中心*/
    FULFILL("FULFILL","履约中心"),

    /**履约打印*/
    FULFILL_PRINT("FULFILL_PRINT","履约打印"),

    /**第三方设备接入缓存*/
    THIRD_PART_DEVICE_PROXY("THIRD_PART_DEVICE_PROXY", "第三方设备接入缓存"),
    /**叠斥规则缓存*/
    CRM_EXCLUDE_RULE("CRM_EXCLUDE_RULE", "叠斥规则缓存"),

    /**分层规则缓存*/
    CRM_LAYER_RULE_PROMO_TYPE("CRM_LAYER_RULE_PROMO_TYPE", "分层规则缓存"),

    /**限制规则缓存*/
    CRM_LIMIT_RULE("CRM_LIMIT_RULE", "限制规则缓存"),

    /**会员日缓存*/
    CRM_MEMBER_DAY("CRM_MEMBER_DAY", "会员日缓存"),

    /**会员价缓存*/
    CRM_MEMBER_PRICE("CRM_MEMBER_PRICE", "会员价缓存"),

    /**促销活动缓存*/
    CRM_PROM("CRM_PROM", "促销活动缓存"),

    /**促销活动分组缓存*/
    CRM_PROM_GROUP("CRM_PROM_GROUP", "促销活动分组缓存"),

    /**促销工具code缓存*/
    CRM_PROM_TOOLCODE("CRM_PROM_TOOLCODE", "促销工具code缓存"),

    /**节假日数据缓存*/
    CRM_PUB_HOLIDAY("CRM_PUB_HOLIDAY", "节假日数据缓存"),
    
    /**开放缓存*/
    OPEN_PLATFORM("OPEN_PLATFORM", "开放缓存"),
    
    /**门店设置缓存*/
    SHOP_SETTING("SHOP_SETTING", "门店设置缓存"),

    /** 预结URL缓存 */
    ORDER_PRE_CHECK_URL("ORDER_PRE_CHECK_URL", "预结URL缓存");

    /**
     * Both fields are final and set once by the constructor, so the code and description a group
     * exposes cannot change at runtime.
     */
    private final String code;
    private final String desc;

    private CacheGroupsEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Implements the CacheGroup contract. Because each code equals the constant name, this returns
     * the same string as name().
     */
    @Override
    public String getCode(){
        return this.code;
    }

    @Override
    public String getDesc(){
        return this.desc;
    }

    /**
     * Scans values() in declaration order using whole-string, case-sensitive equals, and returns
     * null for blank or unknown input. For example, "ORDER" returns ORDER and never ORDER_SIMPLE,
     * while "order" returns null.
     */
    public static CacheGroupsEnum getByCode(String code) {
        // Blank input skips the loop entirely and falls through to the final null return.
        if (StringUtil.isNotBlank(code)) {
            for (CacheGroupsEnum val: CacheGroupsEnum.values()) {
                if (val.getCode().equals(code)) {
                    return val;
                }
            }
        }

        return null;
    }

}
