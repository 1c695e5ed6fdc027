/*
 * Carries one refund application for an order: its number, whether agreeing to or refusing the
 * refund is allowed, a message and its description. Every field starts null and is read and
 * written through plain accessors.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

public class OrderRefundApplyInfoDTO {

    private String applyNo;
    private Boolean allowRefundAgreeAndRefuse; //是否允许同意拒绝退款
    private String applyMag;
    private String applyMsgDescription;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * The flag is a boxed Boolean that stays null until set, so a caller using it directly as a
     * condition gets a NullPointerException when it is unboxed.
     */
    public Boolean getAllowRefundAgreeAndRefuse() {
        return allowRefundAgreeAndRefuse;
    }

    public void setAllowRefundAgreeAndRefuse(Boolean allowRefundAgreeAndRefuse) {
        this.allowRefundAgreeAndRefuse = allowRefundAgreeAndRefuse;
    }

    public String getApplyMag() {
        return applyMag;
    }

    public void setApplyMag(String applyMag) {
        this.applyMag = applyMag;
    }

    public String getApplyMsgDescription() {
        return applyMsgDescription;
    }

    public void setApplyMsgDescription(String applyMsgDescription) {
        this.applyMsgDescription = applyMsgDescription;
    }
}
