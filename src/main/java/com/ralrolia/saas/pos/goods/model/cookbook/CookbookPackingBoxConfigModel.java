/*
 * Carries four packing-box settings as String fields, each with a plain setter and getter and no
 * parsing or checks. Even orderPackingBoxNum is kept as text, so a caller that needs a number must
 * parse it and handle null or non-numeric values itself.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

public class CookbookPackingBoxConfigModel {

    private String packingBoxIndependentSellFlag;
    private String packingBoxChargeMode;
    /**
     * Stored as a String rather than a number; no conversion happens here.
     */
    private String orderPackingBoxNum;
    private String orderPackingBoxId;

    public void setOrderPackingBoxId(String orderPackingBoxId) {
        this.orderPackingBoxId = orderPackingBoxId;
    }

    public void setOrderPackingBoxNum(String orderPackingBoxNum) {
        this.orderPackingBoxNum = orderPackingBoxNum;
    }

    public void setPackingBoxChargeMode(String packingBoxChargeMode) {
        this.packingBoxChargeMode = packingBoxChargeMode;
    }

    public void setPackingBoxIndependentSellFlag(String packingBoxIndependentSellFlag) {
        this.packingBoxIndependentSellFlag = packingBoxIndependentSellFlag;
    }

    public String getPackingBoxIndependentSellFlag() {
        return packingBoxIndependentSellFlag;
    }

    public String getPackingBoxChargeMode() {
        return packingBoxChargeMode;
    }

    public String getOrderPackingBoxNum() {
        return orderPackingBoxNum;
    }

    public String getOrderPackingBoxId() {
        return orderPackingBoxId;
    }
}
