/*
 * Carries the whole-order reduction setting as a mode string plus a list of fixed values, stored
 * and returned without checks or copying.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * 订单减免
 */
public class AllOrderReduceDto {

    /**
     * 订单减免
     */
    private String allOrderReduceMode;

    /**
     * 订单减免固定值
     */
    private List<String> allOrderReduceFixData;

    public String getAllOrderReduceMode() {
        return allOrderReduceMode;
    }

    public void setAllOrderReduceMode(String allOrderReduceMode) {
        this.allOrderReduceMode = allOrderReduceMode;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's state.
     */
    public List<String> getAllOrderReduceFixData() {
        return allOrderReduceFixData;
    }

    public void setAllOrderReduceFixData(List<String> allOrderReduceFixData) {
        this.allOrderReduceFixData = allOrderReduceFixData;
    }
}
