/*
 * Holds one printable stock line: the dish name, sell-out status, current remaining amount and
 * stock time. Every value is a string that is set and read as given.
 */
package com.ralrolia.saas.pos.goods.dto.stock;

public class StockPrintDetailDTO {

    /**
     * 菜品名称
     */
    private String skuName;

    /**
     * 菜品状态
     */
    private String selloutFlag;

    /**
     * 当前剩余
     */
    private String currentResidual;
    /**
     * 沽清时间
     */
    private String stockTime;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSelloutFlag() {
        return selloutFlag;
    }

    public void setSelloutFlag(String selloutFlag) {
        this.selloutFlag = selloutFlag;
    }

    /**
     * The remaining amount is already text here, so any formatting or units must be applied before
     * it is set.
     */
    public String getCurrentResidual() {
        return currentResidual;
    }

    public void setCurrentResidual(String currentResidual) {
        this.currentResidual = currentResidual;
    }

    public String getStockTime() {
        return stockTime;
    }

    public void setStockTime(String stockTime) {
        this.stockTime = stockTime;
    }
}
