/*
 * Carries one nullable choice about kitchen printing for a full refund; it stays null until set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

public class FullRefundPrintChoiceMsg {
    private Boolean printKitchen;

    public Boolean getPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(Boolean printKitchen) {
        this.printKitchen = printKitchen;
    }
}
