/*
 * Catalogs each POS configuration key as an enum constant holding a lookup code, an optional
 * sub-code and third code, a readable description, whether the setting is stored per shop or per
 * device, and the config class its value maps to, or null when none is given. Callers resolve a
 * constant either by its code through getSettingByCode or by its constant name through
 * getSettingByName. Both scan values() in declaration order and return null when nothing matches.
 * Because several constants share one code and differ only by sub-code, the two lookups do not
 * always reach the same constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.device;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.CommonPaneSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelCommonSettingDeviceDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DinnerPanelCommonSettingShopDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.DishCardLabelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.FastFoodPanelSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.bizsetting.WeightSettingShowDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleBarcodeModeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleBaseInfoListDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleGoodsInfoListDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.BarcodeScaleSwitchDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CategoryDisplayDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.CategoryRowsCountDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DishRelateTicketReminderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.DishSearchSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.PrinterMaintainDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScanCodePreviewDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScanCodeReportReminderDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.ShopBusinessPeriod;
import com.ralrolia.saas.pos.base.settings.dto.setting.SmartPrinterErrorRemindDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.SubCategoryRowsCountDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.TableInfoSettingDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.WholePackSettingDTO;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 设备级别+门店级别 配置 code   <br/>
 */
public enum DeviceSettingsEnum {
    /**
     * 订单集群备份 code
     */
    FAIL_OVER_DEVICE("FAIL_OVER_DEVICE", null, null, "订单备份机器", SettingLevelEnum.SHOP_LEVEL, null),


    /**
     * 桌台卡片金额展示方式
     */
    TABLE_CARD_FEE_DISPLAY_TYPE("TABLE_CARD_FEE_DISPLAY_TYPE", null, null, "桌台卡片金额展示方式", SettingLevelEnum.SHOP_LEVEL, null),

    /**
     * 常点菜品
     */
    USUAL_DISH("USUAL_DISH", null, null, "常点菜品", SettingLevelEnum.SHOP_LEVEL, null),


    /**
     * 常用临时菜配置
     */
    USUAL_TEMP_DISH("USUAL_TEMP_DISH", null, null, "常用临时菜配置", SettingLevelEnum.SHOP_LEVEL, null),


    TAKEOUT_SHOP_SYS_SETTING("TAKEOUT_SHOP_SYS_SETTING", null, null, "外卖门店纬度系统配置", SettingLevelEnum.SHOP_LEVEL, null),

    /**
     * 临时做法
     */
    TEMP_COOKING_METHOD("TEMP_COOKING_METHOD", null, null, "临时做法", SettingLevelEnum.SHOP_LEVEL, null),

    DISH_SEARCH_SETTING("DISH_SEARCH_SETTING",null,null,"菜品搜索条件配置",SettingLevelEnum.SHOP_LEVEL, DishSearchSettingDTO.class),

    /**
     * The four barcode-scale constants share the code BARCODE_SCALE and are told apart only by
     * subCode, so getSettingByCode("BARCODE_SCALE") returns this first-declared one; the other
     * three can be reached only by name.
     */
    BARCODE_SCALE_SWITCH("BARCODE_SCALE","BARCODE_SCALE_SWITCH",null,"条码秤开关",SettingLevelEnum.SHOP_LEVEL, BarcodeScaleSwitchDTO.class),

    BARCODE_SCALE_BARCODE_MODE("BARCODE_SCALE","BARCODE_SCALE_BARCODE_MODE",null,"条码秤条码识别模式",SettingLevelEnum.SHOP_LEVEL, BarcodeScaleBarcodeModeDTO.class),
    BARCODE_SCALE_BASE_INFO_LIST("BARCODE_SCALE","BARCODE_SCALE_BASE_INFO_LIST",null,"条码秤基本信息集合",SettingLevelEnum.SHOP_LEVEL, BarcodeScaleBaseInfoListDTO.class),
    BARCODE_SCALE_GOODS_INFO_LIST("BARCODE_SCALE","BARCODE_SCALE_GOODS_INFO_LIST",null,"条码秤传秤商品信息集合",SettingLevelEnum.SHOP_LEVEL, BarcodeScaleGoodsInfoListDTO.class),

    DISH_RELATE_TICKET_REMINDER("DISH_RELATE_TICKET_REMINDER",null,null,"商品关联出票口提醒信息",SettingLevelEnum.SHOP_LEVEL, DishRelateTicketReminderDTO.class),

    SHOP_BUSINESS_PERIOD("SHOP_BUSINESS_PERIOD", null, null, "门店营业时段", SettingLevelEnum.SHOP_LEVEL, ShopBusinessPeriod.class),

    PRINTER_MAINTAIN_SETTING("PRINTER_MAINTAIN_SETTING", null, null, "打印机保养配置", SettingLevelEnum.SHOP_LEVEL, PrinterMaintainDTO.class),

    SMART_PRINTER_ERROR_REMIND("SMART_PRINTER_ERROR_REMIND", null, null, "智能打印机异常提醒配置", SettingLevelEnum.SHOP_LEVEL, SmartPrinterErrorRemindDTO.class),

    /**
     * From here down every entry is device-level except POS_DINNER_DASH_BOARD_SETTING_SHOP and
     * TABLE_INFO_SETTING_SHOP.
     */
    QR_PUBILIC_KEY("QR_PUBILIC_KEY", null, null, "离线码支付公钥配置", SettingLevelEnum.DEVICE_LEVEL, null),


    POS_COMMON_DASH_BOARD_SETTING("POS_COMMON_DASH_BOARD_SETTING", null, null, "KPOS公用面板设置", SettingLevelEnum.DEVICE_LEVEL, CommonPaneSettingDTO.class),

    /**
     * POS公共的配置
     */
    POS_COMMON_SETTING_CACHE_DATA("POS_COMMON_SETTING_CACHE_DATA", null, null, "POS公共配置，只给前端缓存用", SettingLevelEnum.DEVICE_LEVEL, null),
    /**  账号快捷切换设置 */
    ACCOUNT_SWITCH_CONFIG("ACCOUNT_SWITCH_CONFIG",null,null,"账号快捷切换设置",SettingLevelEnum.DEVICE_LEVEL, null),
    /**
     * 闪结设置
     */
    FLASH_PAYMENT_SETTING("FLASH_PAYMENT_SETTING",null,null,"闪结设置",SettingLevelEnum.DEVICE_LEVEL, null),

    CONTINUOUS_WEIGH_CONFIG("CONTINUOUS_WEIGH_CONFIG", null, null, "连续称重设置", SettingLevelEnum.DEVICE_LEVEL, null),

    FAST_WEIGH_CONFIG("FAST_WEIGH_CONFIG",null,null,"快速称重设置",SettingLevelEnum.DEVICE_LEVEL, null),

    POS_FAST_FOOD_DASH_BOARD_SETTING("POS_FAST_FOOD_DASH_BOARD_SETTING", null, null, "KPOS快餐面板设置", SettingLevelEnum.DEVICE_LEVEL, FastFoodPanelSettingDTO.class),

    DEVICE_PRINT_SETTING("DEVICE_PRINT_SETTING", null, null, "设备纬度打印配置", SettingLevelEnum.DEVICE_LEVEL, null),

    MAIN_CASHIER_OFFLINE_REMINDER("MAIN_CASHIER_OFFLINE_REMINDER", null, null, "主收银离线提醒", SettingLevelEnum.DEVICE_LEVEL, null),

    DISH_STOCK_CYCLE("DISH_STOCK_CYCLE", null, null, "菜品沽清周期", SettingLevelEnum.DEVICE_LEVEL, null),

    CATEGORY_ROWS_COUNT("CATEGORY_ROWS_COUNT",null,null,"菜单分类行数",SettingLevelEnum.DEVICE_LEVEL, CategoryRowsCountDTO.class),

    SUB_CATEGORY_ROWS_COUNT("SUB_CATEGORY_ROWS_COUNT",null,null,"二级分类行数配置",SettingLevelEnum.DEVICE_LEVEL, SubCategoryRowsCountDTO.class),

    CUSTOMIZED_BUTTON_SORT("CUSTOMIZED_BUTTON_SORT",null,null,"自定义按钮排序",SettingLevelEnum.DEVICE_LEVEL, null),

    CATEGORY_DISPLAY("CATEGORY_DISPLAY",null,null,"分类显示配置",SettingLevelEnum.DEVICE_LEVEL, CategoryDisplayDTO.class),

    /**
     * These four share the code TOP_QUICK_NAV_SETTING and differ by subCode per ordering mode;
     * getSettingByCode("TOP_QUICK_NAV_SETTING") yields TOP_QUICK_NAV_SETTING_DINNER because it is
     * declared first, so reordering these lines changes that result.
     */
    TOP_QUICK_NAV_SETTING_DINNER("TOP_QUICK_NAV_SETTING","DINNER",null,"顶部快速导航配置-桌台点餐",SettingLevelEnum.DEVICE_LEVEL, null),
    TOP_QUICK_NAV_SETTING_LIGHT_FAST_FOOD("TOP_QUICK_NAV_SETTING","LIGHT_FAST_FOOD",null,"顶部快速导航配置-快速点餐",SettingLevelEnum.DEVICE_LEVEL, null),
    TOP_QUICK_NAV_SETTING_TEA_DRINK("TOP_QUICK_NAV_SETTING","TEA_DRINK",null,"顶部快速导航配置-茶饮",SettingLevelEnum.DEVICE_LEVEL, null),
    TOP_QUICK_NAV_SETTING_SELF_WEIGHING("TOP_QUICK_NAV_SETTING","SELF_WEIGHING",null,"顶部快速导航配置-自助称重",SettingLevelEnum.DEVICE_LEVEL, null),

    COMMON_MANUAL_DISCOUNT("COMMON_MANUAL_DISCOUNT",null,null,"常用折扣设置",SettingLevelEnum.DEVICE_LEVEL, null),

    TONE_SETTING("TONE_SETTING",null,null,"收银提示音设置",SettingLevelEnum.DEVICE_LEVEL, null),

    TABLE_CARD_DISPLAY_AMOUNT_CONFIG("TABLE_CARD_DISPLAY_AMOUNT_CONFIG",null,null,"本桌台卡片展示订单金额",SettingLevelEnum.DEVICE_LEVEL, null),

    KEYMAP_SETTING("KEYMAP_SETTING",null,null,"键盘快捷键设置",SettingLevelEnum.DEVICE_LEVEL, null),

    WHOLE_PACK_SETTING("WHOLE_PACK_SETTING",null,null,"整单打包（外带）默认选择",SettingLevelEnum.DEVICE_LEVEL, WholePackSettingDTO.class),

    /**
     * Unlike the table-info pair below, the shop-level and device-level dinner panel entries map
     * to different config classes.
     */
    POS_DINNER_DASH_BOARD_SETTING_SHOP("POS_DINNER_DASH_BOARD_SETTING_SHOP", null, null, "点餐面板配置-门店级别", SettingLevelEnum.SHOP_LEVEL, DinnerPanelCommonSettingShopDTO.class),

    POS_DINNER_DASH_BOARD_SETTING_DEVICE("POS_DINNER_DASH_BOARD_SETTING_DEVICE", null, null, "点餐面板配置-设备级别", SettingLevelEnum.DEVICE_LEVEL, DinnerPanelCommonSettingDeviceDTO.class),

    POS_WEIGHT_SETTING_SHOW_DEVICE("POS_WEIGHT_SETTING_SHOW_DEVICE", null, null, "称重设置是否展示配置-设备级别", SettingLevelEnum.DEVICE_LEVEL, WeightSettingShowDTO.class),

    DISH_CARD_LABEL_DEVICE("DISH_CARD_LABEL_DEVICE", null, null, "自定义菜品卡标签-设备级别", SettingLevelEnum.DEVICE_LEVEL, DishCardLabelSettingDTO.class),

    SCAN_CODE_PREVIEW_SETTING("SCAN_CODE_PREVIEW_SETTING", null, null, "一体机扫码预览开关", SettingLevelEnum.DEVICE_LEVEL, ScanCodePreviewDTO.class),

    TABLE_INFO_SETTING("TABLE_INFO_SETTING", null, null, "桌台信息展示配置-设备级别", SettingLevelEnum.DEVICE_LEVEL, TableInfoSettingDTO.class),
    /**
     * Shares TableInfoSettingDTO with TABLE_INFO_SETTING; the two differ only in code and level,
     * so the same config shape is kept once per shop and once per device.
     */
    TABLE_INFO_SETTING_SHOP("TABLE_INFO_SETTING_SHOP", null, null, "桌台信息展示配置-门店级别", SettingLevelEnum.SHOP_LEVEL, TableInfoSettingDTO.class),

    SCAN_CODE_REPORT_REMINDER("SCAN_CODE_REPORT_REMINDER", null, null, "扫码点餐语音播报开关-设备级别", SettingLevelEnum.DEVICE_LEVEL, ScanCodeReportReminderDTO.class),

    /**
     * The semicolon ends the constant list; a new constant goes above it, and its position matters
     * to getSettingByCode only if it reuses an existing code.
     */
    ;

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    /**
     * No constant declared here sets a third code, so this returns null for every one of them.
     */
    public String getThirdCode() {
        return thirdCode;
    }

    public String getDesc() {
        return desc;
    }


    public SettingLevelEnum getLevel() {
        return level;
    }

    /**
     * Null for constants declared without a config class, so callers must handle null before using
     * the result as a type.
     */
    public Class<? extends AbstractSettingConfig> getSettingConfigClass() {
        return settingConfigClass;
    }

    /**
     * Non-null for every constant, which lets the lookup call code.equals without a null check; it
     * is not unique across constants.
     */
    private final String code;
    /**
     * Set only on the barcode-scale and top-quick-nav entries, where it separates constants that
     * share a code.
     */
    private final String subCode;
    private final String thirdCode;
    private final String desc;
    private final SettingLevelEnum level;
    private final Class<? extends AbstractSettingConfig> settingConfigClass;

    /**
     * The first four parameters are all Strings, so swapping code, subCode, thirdCode or desc
     * compiles without error and shows up only as failed lookups.
     */
    DeviceSettingsEnum(String code, String subCode, String thirdCode, String desc, SettingLevelEnum level, Class<? extends AbstractSettingConfig> settingConfigClass) {
        this.code = code;
        this.subCode = subCode;
        this.thirdCode = thirdCode;
        this.desc = desc;
        this.level = level;
        this.settingConfigClass = settingConfigClass;
    }

    /**
     * Returns the first constant whose code equals the argument, or null for a null or unknown
     * code; for example "DISH_SEARCH_SETTING" gives DISH_SEARCH_SETTING, while
     * "BARCODE_SCALE_SWITCH" gives null because that string is a sub-code and not a code.
     */
    public static DeviceSettingsEnum getSettingByCode(String code){
        if (ObjectUtil.isNull(code)){
            return null;
        }

        // values() returns a fresh array on each call and the scan is linear, stopping at the
        // first match, so each lookup costs up to one pass over the constants.
        for (DeviceSettingsEnum dse : DeviceSettingsEnum.values()){
            if (dse.code.equals(code)){
                return dse;
            }
        }

        return null;
    }

    /**
     * Matches the Java constant name rather than the code; for most constants the two are equal,
     * but only this lookup reaches entries such as BARCODE_SCALE_BARCODE_MODE whose code is
     * shared. Unlike Enum.valueOf, an unknown name yields null instead of an exception.
     */
    public static DeviceSettingsEnum getSettingByName(String name){
        if (ObjectUtil.isNull(name)){
            return null;
        }

        for (DeviceSettingsEnum dse : DeviceSettingsEnum.values()){
            if (dse.name().equals(name)){
                return dse;
            }
        }

        return null;
    }
}
