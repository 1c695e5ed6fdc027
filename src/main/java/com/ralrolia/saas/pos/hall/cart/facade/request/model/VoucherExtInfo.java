/*
 * Holds extra details of a voucher, mostly about the gift it grants: the gift's SKU id, dish id,
 * name and image URL, plus visibility, stock and usage fields. Every field is a String, and every
 * accessor stores or returns it as given, with no parsing, range check or null handling. Any
 * numeric or boolean meaning must therefore be derived by the caller.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

/**
 * A new instance has every field null, and nothing in the class enforces that the gift SKU id and
 * dish id refer to the same goods, or that either one is set.
 */
public class VoucherExtInfo {

    /**
     * 赠送标识
     */
    private String giftFlag;
    /**
     * 终端可见
     */
    private String terminal;
    /**
     * 库存
     */
    private String inventory;
    private String giftPoint;
    private String todayAvailable;
    /**
     * 要赠送的SkuId
     */
    private String giftGoodsSkuId;
    /**
     * 要赠送的餐品Id
     */
    private String giftGoodsDishId;
    private String useCondition;
    /**
     * 赠送商品名
     */
    private String giftGoodsName;
    private String state;
    private String userLimit;
    /**
     * 赠送商品图片url
     */
    private String giftGoodsUrl;
    private String reservedInventory;
    private String shopCoverage;

    public String getGiftFlag() {
        return giftFlag;
    }

    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * Stock is returned as text, so comparisons such as against reservedInventory need both values
     * parsed first, and a null or non-numeric value must be handled before that.
     */
    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public String getTodayAvailable() {
        return todayAvailable;
    }

    public void setTodayAvailable(String todayAvailable) {
        this.todayAvailable = todayAvailable;
    }

    public String getGiftGoodsSkuId() {
        return giftGoodsSkuId;
    }

    public void setGiftGoodsSkuId(String giftGoodsSkuId) {
        this.giftGoodsSkuId = giftGoodsSkuId;
    }

    public String getGiftGoodsDishId() {
        return giftGoodsDishId;
    }

    public void setGiftGoodsDishId(String giftGoodsDishId) {
        this.giftGoodsDishId = giftGoodsDishId;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public String getGiftGoodsName() {
        return giftGoodsName;
    }

    public void setGiftGoodsName(String giftGoodsName) {
        this.giftGoodsName = giftGoodsName;
    }

    public String getState() {
        return state;
    }

    /**
     * The state value is returned as raw text, with no fixed set of allowed values checked here.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(String userLimit) {
        this.userLimit = userLimit;
    }

    public String getGiftGoodsUrl() {
        return giftGoodsUrl;
    }

    public void setGiftGoodsUrl(String giftGoodsUrl) {
        this.giftGoodsUrl = giftGoodsUrl;
    }

    public String getReservedInventory() {
        return reservedInventory;
    }

    public void setReservedInventory(String reservedInventory) {
        this.reservedInventory = reservedInventory;
    }

    public String getShopCoverage() {
        return shopCoverage;
    }

    public void setShopCoverage(String shopCoverage) {
        this.shopCoverage = shopCoverage;
    }
}
