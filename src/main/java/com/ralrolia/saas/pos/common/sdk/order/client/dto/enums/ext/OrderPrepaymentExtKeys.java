/*
 * Holds the snake_case key strings for prepayment-related extension data on an order as static
 * String fields.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

public class OrderPrepaymentExtKeys {

    public static String CONFIG_VERSION = "config_version";

    public static String OPEN_TABLE_AUTO_JOIN_FLAG = "open_table_auto_join_flag";

    public static String PREPAYMENT_IDS = "prepayment_ids";
}
