/*
 * Holds two fee amounts for a cart preview, a preview discount and an estimated amount to receive,
 * both kept as strings that readers must parse.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

public class CartPreviewFeeInfo {
    private String previewDiscountFeeStr;
    private String estimateReceiveFeeStr;

    public String getPreviewDiscountFeeStr() {
        return previewDiscountFeeStr;
    }

    public void setPreviewDiscountFeeStr(String previewDiscountFeeStr) {
        this.previewDiscountFeeStr = previewDiscountFeeStr;
    }

    public String getEstimateReceiveFeeStr() {
        return estimateReceiveFeeStr;
    }

    public void setEstimateReceiveFeeStr(String estimateReceiveFeeStr) {
        this.estimateReceiveFeeStr = estimateReceiveFeeStr;
    }
}
