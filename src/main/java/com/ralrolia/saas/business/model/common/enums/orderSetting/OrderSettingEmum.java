/*
 * Enumerates the keys of order settings, each pairing a camelCase code with a Chinese description,
 * and resolves a stored key back to its constant. Only the keys live here; the values stored under
 * them are not modelled by this enum.
 */
package com.ralrolia.saas.business.model.common.enums.orderSetting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum OrderSettingEmum implements BaseEnum<String> {

    AUTO_CLEAR_TABLE("autoClearTable", "自动清台"),

    TEMPORARY_DISH("temporaryDish", "支持临时菜"),

    DISH_REMOVE_MARKER("dishRemoveMarker", "划菜标记"),

    ALLOW_MERGE_TABLE("allowMergeTable", "允许拼桌"),

    WEIGH_CHANGE_TIPS("weighChangeTips", "称重菜改重提示"),

    SCAN_CODE_AUTO_ORDER_TAKING("scanCodeAutoOrderTaking", "扫码点餐自动接单"),

    TAKE_OUT_AUTO_ORDER_TAKING("takeOutAutoOrderTaking", "平台外卖自动接单"),

    SCAN_CODE_AUTO_ORDER_TAKING_RULE("scanCodeAutoOrderTakingRule", "扫码点餐自动接单规则"),

    TAKE_OUT_AUTO_ORDER_TAKING_RULE("takeOutAutoOrderTakingRule", "平台外卖自动接单规则"),

    REFUND_DISH_REPORT_LOSS_MODE("refundDishReportLossMode", "退菜/退单是否继续可售"),

    BUSINESS_TYPE("businessType", "经营类型"),

    DISH_QUANTITY_FOR_SALE_SYNC_SWITCH("dishQuantityForSaleSyncSwitch", "菜品可售数量是否需要同步开关"),

    DISH_QUANTITY_FOR_SALE_SYNC_PLATFORM("dishQuantityForSaleSyncPlatform", "菜品可售数量同步平台"),
    ;

    /**
     * These fields are not final, but they are assigned only by the constructor, so each
     * constant's code stays fixed.
     */
    private String code;
    private String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    OrderSettingEmum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches against the camelCase code, not the constant name: "autoClearTable" gives
     * AUTO_CLEAR_TABLE, while "AUTO_CLEAR_TABLE" gives null. Null input also yields null, because
     * every constant's code is non-null and equals(null) is false.
     */
    public static OrderSettingEmum getByCode(String code) {
        for (OrderSettingEmum value : OrderSettingEmum.values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
