/*
 * Lists order and item operations with a code and a label for each. They range from creating
 * orders and adding dishes to refunds, moves, merges, and POS strike or unstrike.
 */
package com.ralrolia.saas.kds.base.enums;

public enum OrderOperateEnum {
    /**
     * This is the only constant whose code differs from its name; its code is "CREATE_ORDER".
     */
    ORDER_CREATE("CREATE_ORDER", "创单&加菜"),
    ORDER_INVALID("ORDER_INVALID", "订单作废"),
    ORDER_REFUND("ORDER_REFUND", "退单"),
    ORDER_MODIFY("ORDER_MODIFY", "改单"),
    ORDER_MERGE("ORDER_MERGE", "合单"),
    ORDER_REPAY("ORDER_REPAY", "订单反结账"),
    CHANGE_TABLE("CHANGE_TABLE", "换桌"),
    ITEM_REFUND("ITEM_REFUND", "退菜"),
    ITEM_REVOKE_REFUND("ITEM_REVOKE_REFUND", "撤销退菜"),
    ITEM_MOVE("ITEM_MOVE", "移菜"),
    ITEM_DIVIDE("ITEM_DIVIDE", "拆行"),
    ITEM_MODIFY("ITEM_MODIFY", "改菜"),
    ITEM_STROKE("ITEM_STROKE", "划菜"),
    JOIN_ORDER_MERGE("JOIN_ORDER_MERGE", "联台单合并"),
    KDS_NOTIFY("KDS_NOTIFY", "履约通知"),
    FINISH_DISH("FINISH_DISH", "KPOS划菜"),
    CANCEL_FINISH_DISH("CANCEL_FINISH_DISH", "KPOS取消划菜");

    OrderOperateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * This method is not static, so it is called through a constant. It calls equals on each
     * constant's code, so a null argument, like an unknown code, returns null.
     */
    public OrderOperateEnum getByCode(String code) {
        for (OrderOperateEnum ooe:OrderOperateEnum.values()) {
            if (ooe.getCode().equals(code)) {
                return ooe;
            }
        }
        return null;
    }

}
