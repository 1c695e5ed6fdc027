/*
 * Enumerates the groups that business settings are sorted into. Each group has a string code and a
 * Chinese label, and getByCode turns a stored code back into its group.
 */
package com.ralrolia.saas.business.model.common;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * @Description: 业务设置分组类
 */
public enum BusinessSettingGroupEnum implements BaseEnum<String> {

    /**
     * 点餐设置
     */
    SHOP_ORDER_SETTING("SHOP_ORDER_SETTING", "点餐基础设置"),

    /**
     * 收银设置
     */
    SHOP_PAYMENT_SETTING("SHOP_PAYMENT_SETTING", "收银基础设置"),

    /**
     * 外卖设置
     */
    SHOP_TAKEOUT_SETTING("SHOP_TAKEOUT_SETTING", "外卖设置"),

    /**
     * 团购设置
     */
    SHOP_GROUP_SETTING("SHOP_GROUP_SETTING", "团购设置"),

    /**
     * 扫码点餐
     */
    SHOP_SCAN_ORDER_SETTING("SHOP_SCAN_ORDER_SETTING", "扫码点餐设置"),

    /**
     * 排队设置
     */
    SHOP_QUEUE_SETTING("SHOP_QUEUE_SETTING", "排队设置"),

    /**
     * 财务设置
     */
    SHOP_FINANCIAL_SETTING("SHOP_FINANCIAL_SETTING", "财务设置"),

    /**
     * 预订设置
     */
    SHOP_BOOKING_SETTING("SHOP_BOOKING_SETTING", "预订设置"),

    /**
     * 叫号取餐
     */
    SHOP_TAKE_MEAL_SETTING("SHOP_TAKE_MEAL_SETTING", "叫号取餐设置"),

    /**
     * 打印设置
     */
    SHOP_PRINT_SETTING("SHOP_PRINT_SETTING", "打印设置"),

    /**
     * 订金设置
     */
    SHOP_SUBSCRIPTION_SETTING("SHOP_SUBSCRIPTION_SETTING", "订金设置"),

    /**
     * 寄存设置
     */
    SHOP_STORAGE_SETTING("SHOP_STORAGE_SETTING", "寄存设置"),

    /**
     * 其它分组
     */
    OTHER("OTHER", "其它分组");


    /**
     * For all thirteen groups the code is identical to the constant's name, and getByCode compares
     * against this field rather than against name().
     */
    private String code;


    private String desc;


    BusinessSettingGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }


    /**
     * Scans in declaration order and requires an exact, case-sensitive match, so
     * "shop_print_setting" gives null. Null and unknown codes also give null. A null argument does
     * not throw, because equals is called on the constant's code, which is never null.
     */
    public static BusinessSettingGroupEnum getByCode(String code) {
        for (BusinessSettingGroupEnum bsge : BusinessSettingGroupEnum.values()) {
            if (bsge.code().equals(code)) {
                return bsge;
            }
        }
        return null;
    }
}
