/*
 * Holds one price option of a dish: its id, name, code, amount and sort order.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;

/**
 * @Description 一菜多品model
 */
public class MultiPriceModel implements Serializable {

    private String priceId;

    private String priceName;

    private String priceCode;

    /**
     * price is a boxed Long and is null until it is set.
     */
    private Long price;

    /**
     * sort is a primitive int, so an option whose sort was never set orders as 0.
     */
    private int sort;

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setPriceCode(String priceCode) {
        this.priceCode = priceCode;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getPriceName() {
        return priceName;
    }

    public String getPriceCode() {
        return priceCode;
    }

    public Long getPrice() {
        return price;
    }

    public int getSort() {
        return sort;
    }
}
