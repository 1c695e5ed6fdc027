/*
 * Lists three card refund modes, each with a code equal to its constant name and a description of
 * what happens to the balance, card fee and physical card.
 */
package com.ralrolia.pos.promoprod.client.enums.card;

public enum RefundCardTypeEnum {

    REFUND_AND_UNBIND_PHYSICAL_CARD("REFUND_AND_UNBIND_PHYSICAL_CARD","礼品卡退余额与卡费并且解绑实体卡，礼品实体卡退回可售卖状态"),
    UNBIND_PHYSICAL_CARD("UNBIND_PHYSICAL_CARD","会员卡实体卡解绑实体卡，实体卡退回可再绑定状态"),
    REFUND_AND_UNBIND_PHYSICAL_CARD_AND_INVALID_CARD("REFUND_AND_UNBIND_PHYSICAL_CARD_AND_INVALID_CARD","退余额与卡费, 实体卡作废（KPOS1.30之前逻辑(4月份以前逻辑）"),
    ;
    private String code;
    private String desc;

    RefundCardTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Constants are shared singletons, so this changes the code everywhere the constant is used.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
