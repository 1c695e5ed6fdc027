/*
 * Lists the extra keys, each pairing a camelCase string with a Chinese description, for values
 * such as dish ids, notice text, scan-pay QR address and amount, refund reason and refund id.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums.ext;

public enum PrintSplitExtKeyEnum {

    ORDER_ITEM_IDS("orderItemIds", "菜品id集合"),
    NOTIFY_MSG("notifyMsg", "通知内容"),
    SCAN_TYPE("scanType", "扫码付款类型"),
    PAY_QR_URL("payQrUrl", "支付二维码地址"),
    PAY_QR_FEE("payQrFee", "支付金额"),
    DISH_REFUND_REASON("dishRefundReason", "退加料场景原因"),
    PAY_REFUND_ID("payRefundId", "外卖退货id");


    private String key;
    private String desc;

    PrintSplitExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    /**
     * Gives the string form, such as payQrUrl; unlike TicketTypeEnum, this enum has no lookup from
     * that string back to a constant.
     */
    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
