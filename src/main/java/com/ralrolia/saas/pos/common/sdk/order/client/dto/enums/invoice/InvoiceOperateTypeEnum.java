/*
 * Names the invoice operations by string code: two kinds of apply, cancel, revoke, and marking a
 * paper invoice as issued. A reverse lookup maps a code back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice;

public enum InvoiceOperateTypeEnum {
    APPLY_POS("APPLY_POS", "POS打印发票"),
    APPLY_MINI_APP("APPLY_MINI_APP", "二代码触发开票"),
    CANCEL("CANCEL", "作废发票"),
    REVOKE("REVOKE", "冲红电子发票，取消标记纸质发票"),
    SUC_PAPER("SUC_PAPER", "纸质发票标记开票"),
    ;

    private String code;
    private String desc;

    InvoiceOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Each code equals its constant's name, so this works like valueOf except that an unknown code
     * returns null instead of throwing; a null code throws NullPointerException from code.equals.
     */
    public static InvoiceOperateTypeEnum getByCode(String code) {
        for (InvoiceOperateTypeEnum iote : InvoiceOperateTypeEnum.values()) {
            if (code.equals(iote.getCode())) {
                return iote;
            }
        }
        return null;
    }
}
