/*
 * Carries the single-goods discount setting as a mode string plus a list of fixed values. Both are
 * stored and returned as given, with no checks.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * 单品折扣
 */
public class SingleGoodsDiscountDto {

    /**
     * 单品折扣
     */
    private String singleGoodsDiscountMode;

    /**
     * 单品折扣固定值
     */
    private List<String> singleGoodsDiscountFixData;

    public String getSingleGoodsDiscountMode() {
        return singleGoodsDiscountMode;
    }

    public void setSingleGoodsDiscountMode(String singleGoodsDiscountMode) {
        this.singleGoodsDiscountMode = singleGoodsDiscountMode;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's state.
     */
    public List<String> getSingleGoodsDiscountFixData() {
        return singleGoodsDiscountFixData;
    }

    public void setSingleGoodsDiscountFixData(List<String> singleGoodsDiscountFixData) {
        this.singleGoodsDiscountFixData = singleGoodsDiscountFixData;
    }
}
