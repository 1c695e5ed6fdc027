/*
 * Defines the kinds of refund notice, split by whether the dish was already passed out. Each kind
 * holds a code, a label and a hint line telling the kitchen what to do.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 退菜通知类型
 */
public enum RefundTicketTypeEnum {
    REFUND_BEFORE_PASS("REFUND_BEFORE_PASS","传菜前退菜","请立即停止制作"),//传菜前退菜
    REFUND_AFTER_PASS("REFUND_AFTER_PASS","传菜后退菜","请注意回收前厅退菜");//传菜后退菜

    RefundTicketTypeEnum(String code, String desc, String hint) {
        this.code = code;
        this.desc = desc;
        this.hint = hint;
    }

    private String code;
    private String desc;
    private String hint;//提示语

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getHint() {
        return hint;
    }
}
