/*
 * Maps each table name to a two-digit type string and looks up in both directions. getByTableName
 * and getByValue each scan values() in declaration order and return the first exact,
 * case-sensitive match. Each returns null when nothing matches or when StringUtil.isBlank rejects
 * the input. Table names are unique, but the value strings are not: "11", "12" and "13" each
 * belong to two constants.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 操作表 枚举
 *
 */
public enum TableEnum {

    KPOS_ORDER ("KPOS_ORDER", "00"),
    KPOS_SUB_ORDER("KPOS_SUB_ORDER", "01"),
    KPOS_ORDER_ATTRIBUTE("KPOS_ORDER_ATTRIBUTE", "02"),
    KPOS_PROMO_DETAIL("KPOS_PROMO_DETAIL", "03"),
    KPOS_MSG_TRANS("KPOS_MSG_TRANS", "04"),
    KPOS_BIZ_ORDER("KPOS_BIZ_ORDER", "05"),
    KPOS_REFUND_ORDER("KPOS_REFUND_ORDER", "06"),
    KPOS_REFUND_ITEM_DETAIL("KPOS_REFUND_ITEM_DETAIL", "07"),
    KPOS_REFUND_FUND_DETAIL("KPOS_REFUND_FUND_DETAIL", "08"),
    KPOS_UPLOAD_TASK("KPOS_UPLOAD_TASK", "09"),
    KPOS_TASK("KPOS_TASK", "10"),
    ORDER_DISH("ORDER_DISH", "11"),
    ORDER_BATCH("ORDER_BATCH", "12"),
    DC_ORDER_EXT("DC_ORDER_EXT", "13"),
    /**
     * Values do not follow declaration order: KPOS_PAYMENT_DETAIL is "19", TAKEOUT_ORDER_EXT "20"
     * and EXTRA_FEE_DETAIL "21", so ordinal() cannot be used to derive value.
     */
    KPOS_PAYMENT_DETAIL("KPOS_PAYMENT_DETAIL", "19"),
    EXTRA_FEE_DETAIL("EXTRA_FEE_DETAIL", "21"),
    TAKEOUT_ORDER_EXT("TAKEOUT_ORDER_EXT", "20"),
    /**
     * The BACKFLOW constants reuse "11", "12" and "13", which ORDER_DISH, ORDER_BATCH and
     * DC_ORDER_EXT already hold, so getByValue never returns these three.
     */
    BACKFLOW_ORDER_ATTRIBUTE("BACKFLOW_ORDER_ATTRIBUTE", "11"),
    BACKFLOW_ORDER("BACKFLOW_ORDER", "12"),
    BACKFLOW_REFUND_FUND_DETAIL("BACKFLOW_REFUND_FUND_DETAIL", "13"),
    BACKFLOW_PAY_DETAIL("BACKFLOW_PAY_DETAIL", "14"),
    BACKFLOW_REFUND_ORDER("BACKFLOW_REFUND_ORDER", "15"),
    BACKFLOW_REFUND_ITEM_DETAIL("BACKFLOW_REFUND_ITEM_DETAIL", "16"),
    BACKFLOW_SUB_ORDER("BACKFLOW_SUB_ORDER", "17"),
    BACKFLOW_PROMO_DETAIL("BACKFLOW_PROMO_DETAIL", "18");

    private String tableName;
    private String value;

    TableEnum(String tableName, String value) {
        this.tableName = tableName;
        this.value = value;
    }

    public String getTableName() {
        return tableName;
    }

    public String getValue() {
        return value;
    }

    /**
     * 根据表名获取枚举
     * @param tableName 表名
     * @return 枚举对象
     */
    public static TableEnum getByTableName(String tableName) {

        // Input rejected by StringUtil.isBlank returns null before any scan.
        if (StringUtil.isBlank(tableName)) {
            return null;
        }

        for (TableEnum te : TableEnum.values()) {
            if (tableName.equals(te.getTableName())) {
                return te;
            }
        }

        return null;
    }

    /**
     * 根据表类型获取枚举
     * @param value 表类型
     * @return 枚举对象
     */
    public static TableEnum getByValue(String value) {

        if (StringUtil.isBlank(value)) {
            return null;
        }

        // The scan stops at the first match in declaration order, so getByValue("12") yields
        // ORDER_BATCH and not BACKFLOW_ORDER.
        for (TableEnum te : TableEnum.values()) {
            if (value.equals(te.getValue())) {
                return te;
            }
        }

        return null;
    }

}
