/*
 * Holds two nullable Boolean invoice switches, one for member card charges and one for physical
 * card charges. getDefault builds an instance with both switches off.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

public class MemberChargeInvoiceConfigDTO {

    /**
     * 开启/关闭会员卡充值开发票开关
     */
    private Boolean memberCardInvoiceSwitch;

    /**
     * 开启/关闭实体卡充值开发票开关
     */
    private Boolean entityCardInvoiceSwitch;

    public void setMemberCardInvoiceSwitch(Boolean memberCardInvoiceSwitch) {
        this.memberCardInvoiceSwitch = memberCardInvoiceSwitch;
    }

    public Boolean getMemberCardInvoiceSwitch() {
        return memberCardInvoiceSwitch;
    }

    public void setEntityCardInvoiceSwitch(Boolean entityCardInvoiceSwitch) {
        this.entityCardInvoiceSwitch = entityCardInvoiceSwitch;
    }

    public Boolean getEntityCardInvoiceSwitch() {
        return entityCardInvoiceSwitch;
    }


    @Override
    public String toString() {
        // super is Object, so this part of the text is the class name and hash code.
        return "MemberChargeInvoiceConfigDTO(super=" + super.toString() + ", memberCardInvoiceSwitch=" + this.getMemberCardInvoiceSwitch() + ", entityCardInvoiceSwitch=" + this.getEntityCardInvoiceSwitch() + ")";
    }

    /**
     * Builds a new instance on each call, so a caller can change it without affecting other
     * callers. Both switches are set to false rather than left null.
     */
    public static MemberChargeInvoiceConfigDTO getDefault() {
        MemberChargeInvoiceConfigDTO defaultResult = new MemberChargeInvoiceConfigDTO();
        defaultResult.setMemberCardInvoiceSwitch(false);
        defaultResult.setEntityCardInvoiceSwitch(false);
        return defaultResult;
    }
}
