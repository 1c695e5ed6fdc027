/*
 * Combines four discount settings into one object: single-goods discount, single-goods reduction,
 * whole-order discount and whole-order reduction. Each setting is a mode string paired with a list
 * of fixed values. The field names and types match those of SingleGoodsDiscountDto,
 * SingleGoodsReduceDto, AllOrderDiscountDto and AllOrderReduceDto, each of which holds one of
 * these pairs alone. The accessors do no validation or copying, and nothing ties a mode to its
 * list.
 */
package com.ralrolia.business.setting.dto.discount;

import java.util.List;

public class DiscountAndReduceDto {

    /**
     * 单品折扣
     */
    private String singleGoodsDiscountMode;

    /**
     * 单品折扣固定值
     */
    private List<String> singleGoodsDiscountFixData;

    /**
     * 单品减免
     */
    private String singleGoodsReduceMode;

    /**
     * 单品减免固定值
     */
    private List<String> singleGoodsReduceFixData;

    /**
     * 订单折扣
     */
    private String allOrderDiscountMode;

    /**
     * 订单折扣固定值
     */
    private List<String> allOrderDiscountFixData;

    /**
     * 订单减免
     */
    private String allOrderReduceMode;

    /**
     * 订单减免固定值
     */
    private List<String> allOrderReduceFixData;

    /**
     * The mode and its fixed-value list are set independently, so a list may hold values while the
     * mode is null, or the reverse.
     */
    public String getSingleGoodsDiscountMode() {
        return singleGoodsDiscountMode;
    }

    public void setSingleGoodsDiscountMode(String singleGoodsDiscountMode) {
        this.singleGoodsDiscountMode = singleGoodsDiscountMode;
    }

    /**
     * Returns the stored list without copying, so a caller that edits it changes this object.
     */
    public List<String> getSingleGoodsDiscountFixData() {
        return singleGoodsDiscountFixData;
    }

    public void setSingleGoodsDiscountFixData(List<String> singleGoodsDiscountFixData) {
        this.singleGoodsDiscountFixData = singleGoodsDiscountFixData;
    }

    public String getSingleGoodsReduceMode() {
        return singleGoodsReduceMode;
    }

    public void setSingleGoodsReduceMode(String singleGoodsReduceMode) {
        this.singleGoodsReduceMode = singleGoodsReduceMode;
    }

    /**
     * Same reference semantics as the other list getters: the caller receives the live list, or
     * null if it was never set.
     */
    public List<String> getSingleGoodsReduceFixData() {
        return singleGoodsReduceFixData;
    }

    public void setSingleGoodsReduceFixData(List<String> singleGoodsReduceFixData) {
        this.singleGoodsReduceFixData = singleGoodsReduceFixData;
    }

    public String getAllOrderDiscountMode() {
        return allOrderDiscountMode;
    }

    public void setAllOrderDiscountMode(String allOrderDiscountMode) {
        this.allOrderDiscountMode = allOrderDiscountMode;
    }

    /**
     * Returns the live whole-order discount list, or null if it was never set.
     */
    public List<String> getAllOrderDiscountFixData() {
        return allOrderDiscountFixData;
    }

    public void setAllOrderDiscountFixData(List<String> allOrderDiscountFixData) {
        this.allOrderDiscountFixData = allOrderDiscountFixData;
    }

    public String getAllOrderReduceMode() {
        return allOrderReduceMode;
    }

    public void setAllOrderReduceMode(String allOrderReduceMode) {
        this.allOrderReduceMode = allOrderReduceMode;
    }

    /**
     * Returns the live whole-order reduction list. As with the other three pairs, nothing checks
     * that the list is non-null or empty.
     */
    public List<String> getAllOrderReduceFixData() {
        return allOrderReduceFixData;
    }

    public void setAllOrderReduceFixData(List<String> allOrderReduceFixData) {
        this.allOrderReduceFixData = allOrderReduceFixData;
    }
}
