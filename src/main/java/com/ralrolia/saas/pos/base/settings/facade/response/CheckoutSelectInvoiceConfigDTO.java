/*
 * Carries one nullable Boolean switch for choosing an invoice at checkout, with plain accessors
 * and a toString that includes super's identity text.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

public class CheckoutSelectInvoiceConfigDTO {

    /**
     * 开启/关闭结账时选择发票开关
     */
    private Boolean checkoutSelectInvoiceSwitch;

    public void setCheckoutSelectInvoiceSwitch(Boolean checkoutSelectInvoiceSwitch) {
        this.checkoutSelectInvoiceSwitch = checkoutSelectInvoiceSwitch;
    }

    public Boolean getCheckoutSelectInvoiceSwitch() {
        return checkoutSelectInvoiceSwitch;
    }

    @Override
    public String toString() {
        // super here is Object, so its part of the output is the class name and hash code, not
        // field data.
        return "CheckoutSelectInvoiceConfigDTO(super=" + super.toString() + ", checkoutSelectInvoiceSwitch=" + this.getCheckoutSelectInvoiceSwitch() + ")";
    }
}
