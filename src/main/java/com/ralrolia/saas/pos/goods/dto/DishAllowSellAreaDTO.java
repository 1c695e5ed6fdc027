/*
 * Describes one sales area in which a dish may be sold, with its name, sell price and sell rule.
 * Price and rule are kept as strings, so no numeric form is held or checked here.
 */
package com.ralrolia.saas.pos.goods.dto;

public class DishAllowSellAreaDTO {

    private String areaName;
    private String sellPrice;
    private String sellRule;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSellRule() {
        return sellRule;
    }

    public void setSellRule(String sellRule) {
        this.sellRule = sellRule;
    }
}
