/*
 * Defines the operations configuration keys, each pairing a code with a description and a default
 * value held as a string. Flags use "Y" or "N", sizes and periods use numeric text, and the
 * takeout remark entries hold JSON, so callers must parse each default themselves. getByCode maps
 * a code string to its key and falls back to UNKNOWN_CONFIG rather than returning null.
 */
package com.ralrolia.saas.kds.base.enums.ops;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 运营配置code
 */

public enum OpsConfigEnum {

    /**
     * 外卖订单备注格式化开关
     */
    TAKEOUT_ORDER_REMARK_FORMAT("TAKEOUT_ORDER_REMARK_FORMAT", "外卖订单备注格式化开关", "{\"meiTuan\":true,\"eleMe\":true}"),

    /**
     * 外卖订单备注格式化规则
     */
    TAKEOUT_ORDER_REMARK_FORMAT_RULE("TAKEOUT_ORDER_REMARK_FORMAT_RULE", "外卖订单备注格式化规则", "{\"meiTuan\":\"\\\\收餐人隐私号.[0-9_-]{16}.手机号.[0-9/*]{11}.\",\"eleMe\":\"\\\\手机号[0-9/*]{11}\"}"),

    /**
     * '联台单合并操作'
     */
    JOIN_TABLE_MERGE("JOIN_TABLE_MERGE", "联台单合并操作", "Y"),
    /**
     * 串烤动态排序降级开关
     */
    BBQ_SORT_DOWNGRADE("BBQ_SORT_DOWNGRADE", "串烤动态排序功能降级开关", "N"),

    FULFILL_CACHE_SWITCH("FULFILL_CACHE_SWITCH", "履约数据缓存应急开关", "Y"),

    DISASTER_RECOVERY_SWITCH("DISASTER_RECOVERY_SWITCH", "容灾开关", "N"),

    /**
     * Numeric defaults are text: the "10" here must be parsed to an integer before it can be used
     * as a count.
     */
    SYNC_ORDER_SIZE("SYNC_ORDER_SIZE", "同步订单数量", "10"),

    KITCHEN_SYNC_ORDER_SIZE("KITCHEN_SYNC_ORDER_SIZE", "同步KPOS履约订单数量", "5"),

    KITCHEN_SYNC_DISH_SIZE("KITCHEN_SYNC_DISH_SIZE", "同步KPOS履约菜品数量", "40"),

    OUT_TIME_ORDER_SIZE("OUT_TIME_ORDER_SIZE", "每次超时订单数量", "10"),

    SYNC_MAX_DATA_SIZE("SYNC_MAX_DATA_SIZE", "同步最大数据条数", "300"),

    DISASTER_RECOVERY_RETRY_COUNT("DISASTER_RECOVERY_RETRY_COUNT", "容灾重试次数", "5"),

    DISASTER_RECOVERY_ORDER_SIZE("DISASTER_RECOVERY_ORDER_SIZE", "每次容灾订单数量", "5"),

    ORDER_SYNC_TASK_PERIOD_SECOND("ORDER_SYNC_TASK_PERIOD_SECOND", "订单同步任务轮训时间", "60"),

    DATA_CLEAR_HOUR("DATA_CLEAR_HOUR", "履约数据清理时间", "48"),

    /**
     * 保存临时表删除缓存
     */
    SAVE_TEMP_DB_DEL_CACHE("SAVE_TEMP_DB_DEL_CACHE", "保存临时表删除缓存", "N"),

    SYNC_FULFILLING_ORDER_ID("SYNC_FULFILLING_ORDER_ID", "同步履约中订单ID", "Y"),

    /**
     * This is the fallback that getByCode returns for blank or unmatched codes, and its default is
     * an empty string.
     */
    UNKNOWN_CONFIG("UNKNOWN_CONFIG", "未知配置", "");

    private String code;
    private String desc;
    private String defaultValue;

    OpsConfigEnum(String code, String desc, String defaultValue) {
        this.code = code;
        this.desc = desc;
        this.defaultValue = defaultValue;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Blank input returns UNKNOWN_CONFIG before any scan. Otherwise the first constant whose code
     * matches is returned, and no match also gives UNKNOWN_CONFIG, so the result is never null.
     */
    public static OpsConfigEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return OpsConfigEnum.UNKNOWN_CONFIG;
        }
        for (OpsConfigEnum oce : OpsConfigEnum.values()) {
            if (StringUtil.equals(oce.getCode(), code)) {
                return oce;
            }
        }
        return OpsConfigEnum.UNKNOWN_CONFIG;
    }

}
