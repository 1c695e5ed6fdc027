/*
 * Holds a store's offline member switch settings: an item limit switch and whether the store runs
 * in multiple-card mode.
 */
package com.ralrolia.saas.pos.hall.cart.client.promo.response;

/**
 *
 * 门店会员离线开关设置信息
 */
public class QueryMemberOfflineSwitchResponse {
    /**
     * 开关
     */
    private boolean itemLimitSwitch;

    /**
     * 门店是否为多卡模式
     */
    private boolean isShopMultipleCardMode;

    public boolean isItemLimitSwitch() {
        return itemLimitSwitch;
    }

    /**
     * The accessor pair drops the field's is prefix, so the bean property is named
     * shopMultipleCardMode.
     */
    public boolean isShopMultipleCardMode() {
        return isShopMultipleCardMode;
    }

    public void setShopMultipleCardMode(boolean shopMultipleCardMode) {
        isShopMultipleCardMode = shopMultipleCardMode;
    }

    public void setItemLimitSwitch(boolean itemLimitSwitch) {
        this.itemLimitSwitch = itemLimitSwitch;
    }
}
