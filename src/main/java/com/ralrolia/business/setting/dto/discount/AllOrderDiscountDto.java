/*
 * Carries the whole-order discount setting as a mode string plus a list of fixed values. The
 * setters store the given references and the getters return them, so nulls pass through unchanged.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * 订单折扣
 */
public class AllOrderDiscountDto {

    /**
     * 订单折扣
     */
    private String allOrderDiscountMode;

    /**
     * 订单折扣固定值
     */
    private List<String> allOrderDiscountFixData;

    public String getAllOrderDiscountMode() {
        return allOrderDiscountMode;
    }

    public void setAllOrderDiscountMode(String allOrderDiscountMode) {
        this.allOrderDiscountMode = allOrderDiscountMode;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's state.
     */
    public List<String> getAllOrderDiscountFixData() {
        return allOrderDiscountFixData;
    }

    public void setAllOrderDiscountFixData(List<String> allOrderDiscountFixData) {
        this.allOrderDiscountFixData = allOrderDiscountFixData;
    }
}
