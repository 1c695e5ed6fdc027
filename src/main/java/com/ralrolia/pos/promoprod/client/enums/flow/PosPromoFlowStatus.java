/*
 * Defines the five states of a promotion flow record, from INIT through freeze and unfreeze to
 * verified or reversed, each with a code equal to its name.
 */
package com.ralrolia.pos.promoprod.client.enums.flow;

public enum PosPromoFlowStatus {

    INIT("INIT","初始化"),
    FREEZE("FREEZE","冻结中"),
    UN_FREEZE("UN_FREEZE","已解冻"),
    VERIFY_ED("VERIFY_ED","已核销"),
    REFUND("REFUND","已反核销"),
    ;

    private String code;

    private String desc;

    PosPromoFlowStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
