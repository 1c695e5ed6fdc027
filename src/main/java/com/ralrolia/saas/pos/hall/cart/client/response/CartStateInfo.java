/*
 * Describes a cart's current state as string flags: assets, a current order, hang status, an order
 * in progress, waiting payment and fast-settle permission, with device names beside some of the
 * flags. Every field except hasNoOrderItem starts null. hasNoOrderItem starts as the code of
 * YesOrNoEnum.Y. The class has no logic, so producers must set each flag and its device name
 * together.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class CartStateInfo {
    /**
     * 是否有商品和加价
     */
    private String hasAssets;
    /**
     * 是否有下单信息
     */
    private String currentOrderFlag;
    /**
     * 是否有挂起信息
     */
    private String hangFlag;
    /**
     * 是否正在进行下单中
     */
    private String orderOptIng;
    /**
     * 下单设备名
     */
    private String orderOptDeviceName;
    /**
     * 挂起设备名
     */
    private String hangDeviceName;
    /**
     * 是否允许快结
     */
    private String allowToSettleFastOrder;

    /**
     * Paired with waitPayDeviceName, just as orderOptIng goes with orderOptDeviceName and hangFlag
     * with hangDeviceName.
     */
    private String waitPayFlag;

    private String waitPayDeviceName;

    /**
     * Defaults to the Y code from YesOrNoEnum, so a state built without calling this setter
     * reports the flag as yes; the other flags have no default.
     */
    private String hasNoOrderItem= YesOrNoEnum.Y.getCode();

    public String getHasNoOrderItem() {
        return hasNoOrderItem;
    }

    /**
     * Overwrites the default; passing null leaves the flag null instead of the Y code.
     */
    public void setHasNoOrderItem(String hasNoOrderItem) {
        this.hasNoOrderItem = hasNoOrderItem;
    }

    public String getHasAssets() {
        return hasAssets;
    }

    public void setHasAssets(String hasAssets) {
        this.hasAssets = hasAssets;
    }

    public String getCurrentOrderFlag() {
        return currentOrderFlag;
    }

    public void setCurrentOrderFlag(String currentOrderFlag) {
        this.currentOrderFlag = currentOrderFlag;
    }

    public String getHangFlag() {
        return hangFlag;
    }

    public void setHangFlag(String hangFlag) {
        this.hangFlag = hangFlag;
    }

    public String getOrderOptIng() {
        return orderOptIng;
    }

    public void setOrderOptIng(String orderOptIng) {
        this.orderOptIng = orderOptIng;
    }

    public String getOrderOptDeviceName() {
        return orderOptDeviceName;
    }

    public void setOrderOptDeviceName(String orderOptDeviceName) {
        this.orderOptDeviceName = orderOptDeviceName;
    }

    public String getHangDeviceName() {
        return hangDeviceName;
    }

    public void setHangDeviceName(String hangDeviceName) {
        this.hangDeviceName = hangDeviceName;
    }

    public String getAllowToSettleFastOrder() {
        return allowToSettleFastOrder;
    }

    public void setAllowToSettleFastOrder(String allowToSettleFastOrder) {
        this.allowToSettleFastOrder = allowToSettleFastOrder;
    }

    public String getWaitPayFlag() {
        return waitPayFlag;
    }

    public void setWaitPayFlag(String waitPayFlag) {
        this.waitPayFlag = waitPayFlag;
    }

    public String getWaitPayDeviceName() {
        return waitPayDeviceName;
    }

    public void setWaitPayDeviceName(String waitPayDeviceName) {
        this.waitPayDeviceName = waitPayDeviceName;
    }
}
