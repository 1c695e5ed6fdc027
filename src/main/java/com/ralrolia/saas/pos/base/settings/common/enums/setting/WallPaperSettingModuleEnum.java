/*
 * Names the top-level groups of appearance settings (general, table page, login page and dish
 * cards), each with a string module key and a Chinese label; getModule returns that key, for
 * example "dishCard" for DISH_CARD.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

public enum WallPaperSettingModuleEnum {

    /**
     * 通用模块壁纸
     */
    BASIC_MODULE_WALLPAPER("basicModuleWallPaper", "通用模块壁纸"),
    /**
     * 桌台页壁纸
     */
    TABLE_WALLPAPER("tableWallPaper", "桌台页壁纸"),
    /**
     * 登录页壁纸
     */
    LOGIN_WALLPAPER("loginWallpaper", "登录页壁纸"),
    /**
     * 菜品卡片
     */
    DISH_CARD("dishCard", "菜品卡片"),

    ;
    private final String module;

    private final String desc;

    WallPaperSettingModuleEnum(String module, String desc) {
        this.module = module;
        this.desc = desc;
    }

    public String getModule() {
        return module;
    }

    public String getDesc() {
        return desc;
    }
}
