/*
 * Carries the single-goods reduction setting as a mode string plus a list of fixed values. Both
 * are stored and returned as given, with no checks.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

/**
 * 单品减免
 */
public class SingleGoodsReduceDto {

    /**
     * 单品减免
     */
    private String singleGoodsReduceMode;

    /**
     * 单品减免固定值
     */
    private List<String> singleGoodsReduceFixData;

    public String getSingleGoodsReduceMode() {
        return singleGoodsReduceMode;
    }

    public void setSingleGoodsReduceMode(String singleGoodsReduceMode) {
        this.singleGoodsReduceMode = singleGoodsReduceMode;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object's state.
     */
    public List<String> getSingleGoodsReduceFixData() {
        return singleGoodsReduceFixData;
    }

    public void setSingleGoodsReduceFixData(List<String> singleGoodsReduceFixData) {
        this.singleGoodsReduceFixData = singleGoodsReduceFixData;
    }
}
