/*
 * Response carrying one guidance text string for a custom charge, null until set.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

public class CustomChargeGuidanceResponse {

    private String chargeGuidanceText;

    public String getChargeGuidanceText() {
        return chargeGuidanceText;
    }

    public void setChargeGuidanceText(String chargeGuidanceText) {
        this.chargeGuidanceText = chargeGuidanceText;
    }
}
