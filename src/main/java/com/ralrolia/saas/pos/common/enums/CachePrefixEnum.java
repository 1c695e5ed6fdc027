/*
 * Lists the cache key prefixes used across the POS service, each pairing a prefix code with a
 * cache scope and a Chinese description, and exposes them through the ScopeCachePrefix interface.
 * Callers either reference a constant directly or resolve one from its stored code with getByCode.
 * Every constant's code is the same text as its constant name, and every constant is SHOP-scoped
 * except DEF_MANUAL_DISCOUNT, which is GLOBAL.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheScopeEnum;
import com.ralrolia.saas.pos.component.cache.ScopeCachePrefix;

/**
 * Implementing ScopeCachePrefix lets any constant be passed wherever that interface is expected;
 * the three overridden getters are its contract and simply return the constructor arguments.
 */
public enum  CachePrefixEnum implements ScopeCachePrefix {
    /**
     * getByCode scans values() in declaration order and returns the first code match, so if two
     * constants shared a code only the earlier one could ever be found; at present every code is
     * distinct and equal to its constant name.
     */
    BASIC_GRANT("BASIC_GRANT"            ,       CacheScopeEnum.SHOP,    "账户授权"),
    BASIC_AUTH_ACCOUNT_ROLES_PRE_FIX("BASIC_AUTH_ACCOUNT_ROLES_PRE_FIX" ,       CacheScopeEnum.SHOP,    "权限-账号对应多个角色缓存"),
    BASIC_AUTH_ROLE_ACCOUNT_IDS_PRE_FIX("BASIC_AUTH_ROLE_ACCOUNT_IDS_PRE_FIX"	     ,        CacheScopeEnum.SHOP,    "权限-角色对应多少个账号缓存"),
    BASIC_AUTH_DISCOUNT_RANGE_PRE_FIX("BASIC_AUTH_DISCOUNT_RANGE_PRE_FIX"	     ,      CacheScopeEnum.SHOP,    "权限-员工优惠上下限缓存"),
    BASIC_AUTH_ACCOUNT_PERMISSION_CUSTOM_RULE_PRE_FIX("BASIC_AUTH_ACCOUNT_PERMISSION_CUSTOM_RULE_PRE_FIX"	     ,       CacheScopeEnum.SHOP,    "权限-员工纬度权限自定义规则缓存"),
    BASIC_AUTH_ACCOUNT_PERMISSION_PRE_FIX("BASIC_AUTH_ACCOUNT_PERMISSION_PRE_FIX"	     ,     CacheScopeEnum.SHOP,    "权限-账号到权限缓存"),
    BASIC_SYSTEM_DATECLOCK_PRE_FIX("BASIC_SYSTEM_DATECLOCK_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "设备系统时间"),
    BASIC_OPEN_FUN_LIMIT_PRE_FIX("BASIC_OPEN_FUN_LIMIT_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "开放能力来源限流缓存前缀"),
    BASIC_SHOP_INFO_PRE_FIX("BASIC_SHOP_INFO_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "商户信息缓存"),
    BASIC_ACCOUNT_ACCOUNTID_PRE_FIX("BASIC_ACCOUNT_ACCOUNTID_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "账号缓存key=accountId"),
    BASIC_ACCOUNT_HAVANAID_PRE_FIX("BASIC_ACCOUNT_HAVANAID_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "账号缓存key=havanaId"),
    BASIC_ACCOUNT_MOBILE_PRE_FIX("BASIC_ACCOUNT_MOBILE_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "账号缓存key=mobile"),
    BASIC_ACCOUNT_WORKNO_PRE_FIX("BASIC_ACCOUNT_WORKNO_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "账号缓存key=workNo"),
    BASIC_TEMPORARY_ACCOUNT_PRE_FIX("BASIC_TEMPORARY_ACCOUNT_PRE_FIX",CacheScopeEnum.SHOP,"免登账号缓存"),
    BASIC_SESSION_PRE_FIX("BASIC_SESSION_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "session缓存"),
    BASIC_AGREEMENT_PRE_FIX("BASIC_AGREEMENT_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "设备合约缓存"),
    BASIC_COMMISSION_STAFF_PRE_FIX("BASIC_COMMISSION_STAFF_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "外部提成人缓存"),
    BASIC_LOGIN_HISTORY_PRE_FIX("BASIC_LOGIN_HISTORY_PRE_FIX"            ,     CacheScopeEnum.SHOP,    "登录历史缓存"),
    BASIC_SS0_ACCOUNT_STATUS_CACHE_PREFIX("BASIC_SS0_ACCOUNT_STATUS_CACHE_PREFIX"            ,     CacheScopeEnum.SHOP,    "ACCOUNT启用单点登录状态缓存"),
    BASIC_SS0_SHOP_STATUS_CACHE_PREFIX("BASIC_SS0_SHOP_STATUS_CACHE_PREFIX"            ,     CacheScopeEnum.SHOP,    "SHOP启用单点登录状态缓存"),
    BASIC_SS0_LOGIN_UPDATE_CACHE_PREFIX("BASIC_SS0_LOGIN_UPDATE_CACHE_PREFIX"            ,     CacheScopeEnum.SHOP,    "上一次更新的限制登录数据"),
    BASIC_QR_SCAN_LOGIN_CACHE_PREFIX("BASIC_QR_SCAN_LOGIN_CACHE_PREFIX"            ,     CacheScopeEnum.SHOP,    "扫码登录"),
    BASIC_SMS_CODE_LOGIN_CACHE_PREFIX("BASIC_SMS_CODE_LOGIN_CACHE_PREFIX"            ,     CacheScopeEnum.SHOP,    "手机验证码登录"),
    FEE_INTENSITY("FEE_INTENSITY",              CacheScopeEnum.SHOP, "功能费力度调查缓存"),
    /**
     * The only constant declared with CacheScopeEnum.GLOBAL; every other constant passes
     * CacheScopeEnum.SHOP, so getScope returns GLOBAL for this one alone.
     */
    DEF_MANUAL_DISCOUNT("DEF_MANUAL_DISCOUNT"            ,     CacheScopeEnum.GLOBAL,    "默认手动折扣缓存"),
    ORDER("ORDER"            ,  CacheScopeEnum.SHOP, "订单域-订单模型缓存"),
    ORDER_SERIAL_NO("ORDER_SERIAL_NO"  ,  CacheScopeEnum.SHOP, "订单域-流水号缓存"),
    ORDER_JOIN_TABLE_SERIAL_NO("ORDER_JOIN_TABLE_SERIAL_NO"  ,  CacheScopeEnum.SHOP, "订单域-联台流水号缓存"),
    ORDER_TEMP_SYN("ORDER_TEMP_SYN", CacheScopeEnum.SHOP, "订单域-临时表缓存"),
    ORDER_TASK("ORDER_TASK", CacheScopeEnum.SHOP, "订单域-订单任务缓存"),
    ORDER_NO("ORDER_NO", CacheScopeEnum.SHOP, "订单域-订单号缓存"),
    ORDER_TAKE_ORDER_WORD("ORDER_TAKE_ORDER_WORD",CacheScopeEnum.SHOP,"订单域-取餐口令缓存"),
    BUY_FAST_DOMAIN("BUY_FAST_DOMAIN", CacheScopeEnum.SHOP, "快餐域"),
    BUY_DINNER_DOMAIN("BUY_DINNER_DOMAIN", CacheScopeEnum.SHOP, "正餐域"),
    BUY_DEVICE_DOMAIN("BUY_DEVICE_DOMAIN", CacheScopeEnum.SHOP, "设备级点餐域"),
    BUY_HANG_MAP("BUY_HANG_MAP", CacheScopeEnum.SHOP, "快餐挂单"),
    HANDOVER("HANDOVER", CacheScopeEnum.SHOP, "交班日结"),
    HANDOVER_CHILDREN("HANDOVER_CHILDREN", CacheScopeEnum.SHOP, "交班日结子单"),
    CLOSE_BILL("CLOSE_BILL", CacheScopeEnum.SHOP, "交班日结"),
    GOODS("GOODS", CacheScopeEnum.SHOP, "商品缓存"),
    BILL_DOMAIN_MODEL_PRE_FIX("BILL_DOMAIN_MODEL_PRE_FIX"  ,  CacheScopeEnum.SHOP, "支付模型缓存"),
    BILL_DOMAIN_TO_MAIN_PRE_FIX("BILL_DOMAIN_TO_MAIN_PRE_FIX"  ,  CacheScopeEnum.SHOP, "支付临时表未同步到正式表换成列表"),

    FULFILL("FULFILL",CacheScopeEnum.SHOP, "履约中心"),
    FULFILL_PRINT("FULFILL_PRINT", CacheScopeEnum.SHOP, "履约打印"),
    FULFILL_PRINT_ORDER_LIST("FULFILL_PRINT_ORDER_LIST", CacheScopeEnum.SHOP, "履约需要通知订单更新的订单ID列表"),
    THIRD_PART_AUTH_GRANT("THIRD_PART_AUTH_GRANT", CacheScopeEnum.SHOP, "三方设备认证授权"),
    THIRD_PART_AUTH_TOKEN("THIRD_PART_AUTH_TOKEN", CacheScopeEnum.SHOP, "三方设备认证token"),
    CRM_EXCLUDE_RULE("CRM_EXCLUDE_RULE", CacheScopeEnum.SHOP, "叠斥规则缓存"),
    CRM_LAYER_RULE_PROMO_TYPE("CRM_LAYER_RULE_PROMO_TYPE", CacheScopeEnum.SHOP, "分层规则缓存"),
    CRM_LIMIT_RULE("CRM_LIMIT_RULE", CacheScopeEnum.SHOP, "限制规则缓存"),
    CRM_MEMBER_DAY("CRM_MEMBER_DAY", CacheScopeEnum.SHOP, "会员日缓存"),
    CRM_MEMBER_PRICE("CRM_MEMBER_PRICE", CacheScopeEnum.SHOP, "会员价缓存"),
    CRM_PROM_BASE("CRM_PROM_BASE", CacheScopeEnum.SHOP, "促销活动基础信息缓存"),
    CRM_PROM_ORG("CRM_PROM_ORG", CacheScopeEnum.SHOP, "促销活动组织信息缓存"),
    CRM_PROM_ITEM("CRM_PROM_ITEM", CacheScopeEnum.SHOP, "促销活动商品信息缓存"),
    CRM_PROM_BENEFIT("CRM_PROM_BENEFIT", CacheScopeEnum.SHOP, "促销活动权益信息缓存"),
    CRM_PROM_TOOL("CRM_PROM_TOOL", CacheScopeEnum.SHOP, "促销活动工具信息缓存"),
    CRM_PROM_GROUP("CRM_PROM_GROUP", CacheScopeEnum.SHOP, "促销活动分组缓存"),
    CRM_PROM_GROUP_MEM("CRM_PROM_GROUP_MEM", CacheScopeEnum.SHOP, "促销活动分组成员缓存"),
    CRM_PROM_TOOLCODE("CRM_PROM_TOOLCODE", CacheScopeEnum.SHOP, "促销工具code缓存"),
    CRM_PROM_ATTR("CRM_PROM_ATTR", CacheScopeEnum.SHOP, "促销活动垂直属性缓存"),
    CRM_PUB_HOLIDAY("CRM_PUB_HOLIDAY", CacheScopeEnum.SHOP, "节假日数据缓存"),

    OPEN_ORDER_DOMAIN("OPEN_ORDER_DOMAIN", CacheScopeEnum.SHOP, "开放订单"),
    /** 门店设置域-默认值缓存 **/
    SHOP_SETTING_DEFAULT_VALUES("SHOP_SETTING_DEFAULT_VALUES", CacheScopeEnum.SHOP, "门店设置域-默认值缓存"),

    // 订单预结二维码url缓存
    ORDER_PRE_CHECK_URL("ORDER_PRE_CHECK_URL", CacheScopeEnum.SHOP, "订单预结二维码"),
    /**
     * The semicolon ends the constant list; the trailing comma before it is legal Java, so
     * constants can be appended above this line without touching the previous entry.
     */
    ;

    /**
     * Key used by getByCode for exact, case-sensitive matching; final, so it is fixed per
     * constant.
     */
    private final String code;
    /**
     * Scope returned through getScope; fixed at declaration time like the other two fields.
     */
    private final CacheScopeEnum scope;
    /**
     * Human-readable label only; nothing in this enum reads it besides getDesc.
     */
    private final String desc;

    /**
     * Enum constructors are implicitly private, so the constant list above is the only place
     * instances are made, and the set cannot grow at runtime.
     */
    CachePrefixEnum(String code, CacheScopeEnum scope, String desc) {
        this.code = code;
        this.scope = scope;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public CacheScopeEnum getScope() {
        return this.scope;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    /**
     * 根据code获取枚举
     */
    public static CachePrefixEnum getByCode(String code) {
        // A blank code skips the loop entirely and yields null, so callers must null-check rather
        // than rely on an exception.
        if (StringUtil.isNotBlank(code)) {
            for (CachePrefixEnum cpe : values()) {
                // Comparison is String.equals on the stored code, so case matters:
                // getByCode("ORDER") returns ORDER, while getByCode("order") finds nothing and
                // falls through to null. getCode() cannot yield null here because every
                // constructor call passes a literal.
                if (cpe.getCode().equals(code)) {
                    return cpe;
                }
            }
        }
        // Unlike CachePrefixEnum.valueOf, which throws IllegalArgumentException for an unknown
        // name, an unmatched code ends here with null.
        return null;
    }
}
