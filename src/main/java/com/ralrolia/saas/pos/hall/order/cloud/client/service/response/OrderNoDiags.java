/*
 * Interface holding only string constants that name diagnostic entries for an order: joined
 * tables, completion and close times, payment numbers, promotion names, an excess-fee flag and
 * reverse-order links.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.response;

public interface OrderNoDiags {

    public static final String JOIN_TABLE_STATED_DIAG = "joinTableStatedDiag";

    public static final String JOIN_TABLE_NO_DIAG = "joinTableNoDiag";

    public static final String JOIN_TABLES_DIAG = "joinTablesDiag";

    public static final String JOIN_TABLE_FLAG_DIAG = "joinTableFlagDiag";

    public static final String JOIN_MAIN_TABLE_FLAG_DIAG = "joinMainTableFlagDiag";

    public static final String COMPLETE_STATUS_TIME_DIAG = "completeStatusTimeDiag";

    public static final String CLOSE_TIME_DIAG = "closeTimeDiag";

    public static final String ORDER_PAY_NOS_DIAG = "orderPayNosDiag";

    public static final String ORDER_MEMBER_PROM_NAMES_DIAG = "orderMemberPromNamesDiag";

    public static final String ORDER_OTHER_PROM_NAMES_DIAG = "orderOtherPromNamesDiag";

    /**
     * The constant's name lacks Pay but its value contains it, so code matching on the stored key
     * must use the value string.
     */
    public static final String ORDER_EXCESS_FEE_FLAG_DIAG = "orderPayExcessFeeFlagDiag";

    /**
     * The five REVERSE constants name diagnostics for a reversed order: its cloud order number, id
     * and type, and the related order's cloud order number and id.
     */
    public static final String REVERSE_CLOUD_ORDER_NO_DIAG = "reverseCloudOrderNoDiag";

    public static final String REVERSE_ORDER_ID_DIAG = "reverseOrderIdDiag";

    public static final String REVERSE_ORDER_TYPE_DIAG = "reverseOrderTypeDiag";

    public static final String REVERSE_RELATED_CLOUD_ORDER_NO_DIAG = "reverseRaltedCloudOrderNoDiag";

    public static final String REVERSE_RELATED_ORDER_ID_DIAG = "reverseRaltedOrderIdDiag";
}
