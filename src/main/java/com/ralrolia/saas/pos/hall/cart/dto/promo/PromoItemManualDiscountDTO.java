/*
 * Plain bean carrying a manual-discount record keyed by SKU: an Integer count and a Long
 * discounted amount, plus a deprecated dishId that can still be read and written. It has only
 * getters and setters and no defaults, so each field is null until a setter is called.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class PromoItemManualDiscountDTO {
    private Integer itemManualDiscountNum;
    private String skuId;
    @Deprecated
    private String dishId;
    private Long itemManualDiscountedAmount;

    public Integer getItemManualDiscountNum() {
        return itemManualDiscountNum;
    }

    public void setItemManualDiscountNum(Integer itemManualDiscountNum) {
        this.itemManualDiscountNum = itemManualDiscountNum;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getDishId() {
        return dishId;
    }

    public void setDishId(String dishId) {
        this.dishId = dishId;
    }

    public Long getItemManualDiscountedAmount() {
        return itemManualDiscountedAmount;
    }

    public void setItemManualDiscountedAmount(Long itemManualDiscountedAmount) {
        this.itemManualDiscountedAmount = itemManualDiscountedAmount;
    }
}
