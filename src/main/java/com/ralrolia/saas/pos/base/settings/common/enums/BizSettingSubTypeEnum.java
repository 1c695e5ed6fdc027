/*
 * Lists the sub-types of business settings, each keyed by a string code that is either numeric
 * such as "402" or a word such as "BUSI_INCOME". Two lookups are offered: getByCode uses that code
 * and getByName uses the constant's Java name. Both scan values() in declaration order and return
 * the first hit, so declaration order decides the result wherever codes repeat.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum BizSettingSubTypeEnum {
    SEAL_LABEL_TICKET("304", "封签单配置"),
    TAKEOUT_PRINT_TIMER("305", "外卖打印配置"),
    SERAIL_NUMBER("306", "快餐流水号设置以及效期开关设置"),
    ERASE_ZERO_SETTING("801", "支付抹零配置"),
    ORDER_ADD_DISH("802", "加菜设置"),
    ORDER_MEAL_SETTING("402", "点餐设置"),
    TAKE_MEAL_MODEL("303", "取餐模式"),
    SHOP_HANDOVER_SETTING("302", "交班配置"),
    SHOP_BUSINESS_INFO("401", "门店档案"),
    SINGLE_GOODS_REDUCE_SETTING("SINGLE_GOODS_REDUCE", "单品减免常用设置"),
    SINGLE_GOODS_DISCOUNT_SETTING("SINGLE_GOODS_DISCOUNT", "单品折扣常用设置"),
    ALL_ORDER_REDUCE_SETTING("ALL_ORDER_REDUCE", "整单减免常用设置"),
    ALL_ORDER_DISCOUNT_SETTING("ALL_ORDER_DISCOUNT", "整单折扣常用设置"),
    BOOKING_SETTING("406", "门店预订设置"),
    SUBSCRIPTION_SETTING("407", "门店订金设置"),
    POS_VICE_SCREEN_SETTING("501", "门店POS副屏设置"),
    CALL_TAKE_MEAL_SETTING("901", "门店叫号取餐设置"),
    PRINT_SETTING("902", "门店打印设置"),
    MINI_APP_SETTING("502", "门店小程序设置"),
    PLAN_TARGET_CUSTOM_DESIGNATED_OPEN("PLAN_TARGET_CUSTOM_DESIGNATED_OPEN","门店提成方案目标场景是否指定为打开"),

    REPORT_ORDER_DATA_SETTING_BUSI_INCOME("BUSI_INCOME","报表订单数据设置-营业收入"),
    REPORT_ORDER_TEMPLATE_HANDOVER("handover","报表订单模版-交班模版"),
    REPORT_ORDER_TEMPLATE_DAILY_SETTLEMENT("dailyStatement","报表订单模版-日结模版"),
    /**
     * DEFAULT_SETTING and STORAGE_SETTING share "-1". getByCode("-1") always returns
     * DEFAULT_SETTING because it is declared first, so STORAGE_SETTING is reached only through
     * getByName or by direct reference.
     */
    DEFAULT_SETTING("-1", "默认分组"),
    STORAGE_SETTING("-1", "寄存管理"),
    WALL_PAPER_SETTING("408", "壁纸设置"),
    SYS_WALL_PAPER_SETTING("sysTableWallPaper","系统壁纸设置"),
    SYS_SETTING("sysSetting","系统设置"),
    /**
     * Shares "801" with ERASE_ZERO_SETTING, which is declared earlier, so getByCode("801") returns
     * ERASE_ZERO_SETTING and this constant is found only by name.
     */
    SHOP_INNER_SHOP_DEVICE_MENU("801", "店中店设备级菜单");

    private String code;
    private String desc;

    BizSettingSubTypeEnum(String code, String desc) {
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
     * Compares through StringUtil.equals with the constant's code as the first argument, and
     * returns null when no code matches.
     */
    public static BizSettingSubTypeEnum getByCode(String code) {
        for (BizSettingSubTypeEnum bsste: values()) {
            if (StringUtil.equals(bsste.getCode(), code)) {
                return bsste;
            }
        }
        return null;
    }

    /**
     * Looks up by name(), for example "PRINT_SETTING", rather than by its code "902". Because
     * names are unique, this always finds the single constant with that name, or null.
     */
    public static BizSettingSubTypeEnum getByName(String name) {
        for (BizSettingSubTypeEnum bsste: values()) {
            if (StringUtil.equals(bsste.name(), name)) {
                return bsste;
            }
        }
        return null;
    }
}
