/*
 * Names the kinds of actions the order cloud client can perform, such as order sync, shop order
 * queries, sequence pull and sync, and data backup, each pairing a code string with a Chinese
 * description. getByCode maps a code back to its constant by scanning values() in declaration
 * order.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.enums;

/**
 * <p>Description: 动作类型 </p>
 */
public enum ActionType {
    /**
     * 创建或者更新
     */
    CREATE_OR_UPDATE("CREATE_OR_UPDATE", "创建或者更新"),
    /**
     * 未完结订单查询
     */
    SUMMARY_UNFINISH_QUERY("SUMMARY_UNFINISH_QUERY", "未完结订单查询"),
    /**
     * 已结账订单数量查询
     */
    SUMMARY_SUCCESS_COUNT("SUMMARY_SUCCESS_COUNT", "已结账订单数量查询"),
    /**
     * 店铺订单查询
     */
    QUERY_SHOP_ORDERS("QUERY_SHOP_ORDERS","查询商家订单"),
    /**
     * 序号拉取
     */
    POS_SEQUENCE_PULL("POS_SEQUENCE_PULL", "序号拉取"),
    /**
     * 序号同步
     */
    POS_SEQUENCE_SYNC("POS_SEQUENCE_SYNC", "序号同步"),

    /**
     * 查询历史订单详情
     */
    HISTORY_KPOS_ORDER_DETAIL_QUERY("HISTORY_KPOS_ORDER_DETAIL_QUERY", "历史订单详情查询"),

    DATA_BACKUP_SAVE("DATA_BACKUP_SAVE", "数据备份保存"),

    DATA_BACKUP_QUERY("DATA_BACKUP_QUERY", "数据备份查询"),

    BATCH_FIX_ORDER_TIME_ROLLBACK("BATCH_FIX_ORDER_TIME_ROLLBACK","批量修复订单时间回调"),


    /**
     * The lone semicolon ends the constant list, and new actions go above it.
     */
    ;


    private String code;

    private String desc;

    ActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive; a null or unknown code returns null instead of
     * throwing, so callers must check the result.
     */
    public static ActionType getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ActionType at : values()) {
            if (at.getCode().equals(code)) {
                return at;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
