/*
 * Plain mutable holder pairing a SKU's original price with its best promotional price and the
 * promotion type that produced it, using hand-written accessors instead of Lombok.
 */
package com.ralrolia.pos.promoprod.client.response.item;

public class ItemPromoInfo {

    private String skuId ;
    private Long originPrice;
    /**
     * Nothing here checks bestPrice against originPrice or requires either to be set, so both may
     * be null.
     */
    private Long bestPrice;
    private String bestPricePromoType ;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(Long originPrice) {
        this.originPrice = originPrice;
    }

    public Long getBestPrice() {
        return bestPrice;
    }

    public void setBestPrice(Long bestPrice) {
        this.bestPrice = bestPrice;
    }

    public String getBestPricePromoType() {
        return bestPricePromoType;
    }

    public void setBestPricePromoType(String bestPricePromoType) {
        this.bestPricePromoType = bestPricePromoType;
    }
}
