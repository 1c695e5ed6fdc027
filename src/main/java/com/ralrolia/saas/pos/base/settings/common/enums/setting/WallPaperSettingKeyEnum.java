/*
 * Names the individual appearance settings: table status cards for each table state, the table
 * background, the logo, the login background and dish card colours, each pairing a camelCase
 * setting key with a Chinese label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

public enum WallPaperSettingKeyEnum {

    /**
     * 桌台壁纸-空闲
     */
    TABLE_STATUS_CARD_FREE_SETTING("tableStatusCardFreeSetting", "桌台状态卡片-空闲"),
    /**
     * 桌台壁纸-开台
     */
    TABLE_STATUS_CARD_OPEN_SETTING("tableStatusCardOpenSetting", "桌台状态卡片-开台"),
    /**
     * 桌台壁纸-待支付
     */
    TABLE_STATUS_CARD_WAIT_ACCOUNT_SETTING("tableStatusCardWaitAccountSetting", "桌台状态卡片-待支付"),
    /**
     * 桌台壁纸-待清台
     */
    TABLE_STATUS_CARD_WAIT_CLEAN_SETTING("tableStatusCardWaitCleanSetting", "桌台状态卡片-待清台"),
    /**
     * 桌台背景
     */
    TABLE_WALL_PAPER_SETTING("tableWallPaperSetting", "桌台状态卡片-背景"),
    /**
     * logo图片设置
     */
    LOGO_IMAGE_SETTING("logoImageSetting", "logo-图片"),

    /**
     * 登录页-背景
     */
    LOGIN_WALL_PAPER_SETTING("loginWallPaperSetting","登录页-背景"),

    /**
     * 菜品卡片颜色设置-售卖中
     */
    DISH_CARD_SELL_OUT_SETTING("dishCardSellOutSetting","菜品卡片颜色设置-售卖中"),

    /**
     * 菜品卡片颜色设置-已售罄
     */
    DISH_CARD_ON_SELL_SETTING("dishCardOnSellSetting","菜品卡片颜色设置-已售罄"),

    /**
     * The lone semicolon closes the constant list, so each constant above can keep a trailing
     * comma.
     */
    ;
    private final String settingKey;

    private final String desc;

    WallPaperSettingKeyEnum(String settingKey, String desc) {
        this.settingKey = settingKey;
        this.desc = desc;
    }

    /**
     * Despite its name, this getter returns the settingKey string, for example "logoImageSetting"
     * for LOGO_IMAGE_SETTING; the enum has no getSettingKey method.
     */
    public String getModule() {
        return settingKey;
    }

    public String getDesc() {
        return desc;
    }
}
