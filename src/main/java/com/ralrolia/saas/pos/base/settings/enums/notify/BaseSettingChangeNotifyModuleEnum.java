/*
 * Enumerates the setting modules that a settings-change notification can name, each with a string
 * code and a Chinese label, and getByCode maps a code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.notify;

/**
 * 设置修改通知 模块
 *
 */
public enum  BaseSettingChangeNotifyModuleEnum {


    /**
     * 打印配置
     */
    PRINT_SETTING("PRINT_SETTING", "打印配置"),

    /**
     * 桌台用餐设置
     */
    TABLE_DINING_SETTING("TABLE_DINING_SETTING", "桌台用餐设置"),

    /**
     * 点餐设置
     */
    ORDER_MEAL_SETTING("ORDER_MEAL_SETTING", "点餐设置"),

    WALL_PAPER_SETTING("WALL_PAPER_SETTING", "点餐设置"),

    /**
     * 经营设置模块
     */
    SHOP_SETTING("SHOP_SETTING", "经营设置模块"),

    /**
     * 品牌设置模块
     */
    BRAND_SETTING("BRAND_SETTING", "品牌设置模块");

    /**
     * Each code equals its constant's name, so getByCode("SHOP_SETTING") returns SHOP_SETTING.
     */
    private final String code;
    private final String desc;

    BaseSettingChangeNotifyModuleEnum(String code, String desc){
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
     * Scans values() in declaration order and calls equals on the stored code. A null or unknown
     * code matches nothing and returns null, so callers must check the result.
     */
    public static BaseSettingChangeNotifyModuleEnum getByCode(String code){
        for(BaseSettingChangeNotifyModuleEnum settingModuleEnum : BaseSettingChangeNotifyModuleEnum.values()){
            if(settingModuleEnum.code.equals(code)){
                return settingModuleEnum;
            }
        }
        return null;
    }
}
