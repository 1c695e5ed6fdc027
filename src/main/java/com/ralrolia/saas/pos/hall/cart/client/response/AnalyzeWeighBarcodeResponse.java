/*
 * Holds the fields read from a scale barcode: its mode, the item code, the weight and the fee, all
 * null until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class AnalyzeWeighBarcodeResponse {

    /**
     * 二维码类型，是商品二维码还是营养单二维码
     */
    private String barcodeMode;

    /**
     * 商品编码
     */
    private String dishBarcode;

    /**
     * 称重的重量
     */
    private Long weight;

    /**
     * 称重的金额
     */
    private Long totalFee;

    /**
     * Returns a new instance with every field null, so callers can hand back an empty result
     * instead of null. Each call makes a separate object, so changing one never affects another.
     */
    public static AnalyzeWeighBarcodeResponse getDefault() {
        return new AnalyzeWeighBarcodeResponse();
    }

    public String getBarcodeMode() {
        return barcodeMode;
    }

    public void setBarcodeMode(String barcodeMode) {
        this.barcodeMode = barcodeMode;
    }

    public String getDishBarcode() {
        return dishBarcode;
    }

    public void setDishBarcode(String dishBarcode) {
        this.dishBarcode = dishBarcode;
    }

    /**
     * Boxed Long, so callers must check for null before unboxing; the same holds for getTotalFee.
     */
    public Long getWeight() {
        return weight;
    }

    public void setWeight(Long weight) {
        this.weight = weight;
    }

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }
}
