/*
 * Lists the error codes for order and refund requests. Each code string is identical to its
 * constant name and is paired with a Chinese message. Both are exposed through the ErrorCode
 * interface, so callers can handle this enum as a plain ErrorCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.error;

/**
 * OrderErrorCode
 *
 */
public enum OrderErrorCode implements ErrorCode {

    /**
     * 通用错误码
     */
    PDT_BIZ_IDEMPOTENT("PDT_BIZ_IDEMPOTENT", "资产操作已反核销"),
    INVALID_PARAMETER("INVALID_PARAMETER", "无效请求参数"),

    REQUEST_CAN_NOT_NULL("REQUEST_CAN_NOT_NULL", "请求参数不能为空"),
    SHOP_ID_CAN_NOT_NULL("SHOP_ID_CAN_NOT_NULL", "门店ID不能为空"),
    /**
     * 订单错误码
     */
    ORDER_ID_CAN_NOT_NULL("ORDER_ID_CAN_NOT_NULL", "订单ID不能为空"),
    /**
     * Despite the constant name, this message says that no matching order number was found, not
     * that the value was missing.
     */
    ORDER_NO_CAN_NOT_NULL("ORDER_NO_CAN_NOT_NULL", "没有匹配的域内订单NO"),
    SOURCE_CAN_NOT_NULL("SOURCE_CAN_NOT_NULL", "来源不能为空"),
    ORDER_NOT_EXISTS("ORDER_NOT_EXISTS", "订单不存在"),
    ORDER_ITEM_NOT_EXISTS("ORDER_ITEM_NOT_EXISTS", "订单商品不存在"),
    ORDER_BATCH_CAN_NOT_NULL("ORDER_BATCH_CAN_NOT_NULL", "订单批次信息不能为空"),
    /**
     * 退货错误码
     */
    REFUND_ATTACH_FEE_CAN_NOT_NULL("REFUND_ATTACH_FEE_CAN_NOT_NULL", "退货附加费不能为空"),
    REFUND_ATTACH_FEE_ID_CAN_NOT_NULL("REFUND_ATTACH_FEE_ID_CAN_NOT_NULL", "退货附加费ID不能为空"),
    REFUND_DETAIL_CAN_NOT_EMPTY("REFUND_DETAIL_CAN_NOT_EMPTY", "退款资金明细不能为空"),
    REFUND_ITEM_CAN_NOT_EMPTY("REFUND_ITEM_CAN_NOT_EMPTY", "退货商品不能为空"),
    /**
     * These three codes differ only by the operation that was refused while the order was not
     * checked out. This one covers returning an order or items, the next covers reverse checkout,
     * and the third covers a full order return.
     */
    ORDER_NOT_CHECK_OUT_CAN_NOT_REFUND("ORDER_NOT_CHECK_OUT_CAN_NOT_REFUND", "订单状态不是已结账，不能发起退单/退菜"),
    ORDER_NOT_CHECK_OUT_CAN_NOT_REVERSE("ORDER_NOT_CHECK_OUT_CAN_NOT_REVERSE", "订单状态不是已结账，不能发起反结账"),
    ORDER_NOT_CHECK_OUT_CAN_NOT_FULL_REFUND("ORDER_NOT_CHECK_OUT_CAN_NOT_FULL_REFUND", "订单状态不是已结账，不能发起退单"),

    CLOUD_ORDER_NOT_EXISTS("CLOUD_ORDER_NOT_EXISTS", "云端订单不存在");

    /**
     * The constructor comes before the field declarations, which Java allows. The fields are not
     * final, but nothing here writes them after construction.
     */
    OrderErrorCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 错误码
     */
    private String code;

    /**
     * 错误信息
     */
    private String msg;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
