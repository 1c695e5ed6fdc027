/*
 * Describes splitting one order item: the action string, how many portions, the id of the source
 * item and the id of the resulting new item.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import java.math.BigDecimal;

public class SplitOrderItemMsg {

    /**
     * 菜品操作方式
     */
    private String splitOrderItemAction;

    /**
     * 拆分份数
     */
    private BigDecimal splitNum;

    /**
     * 拆分前菜品订单id
     */
    private String sourceOrderItemId;

    public String getSplitOrderItemAction() {
        return splitOrderItemAction;
    }

    public void setSplitOrderItemAction(String splitOrderItemAction) {
        this.splitOrderItemAction = splitOrderItemAction;
    }

    public BigDecimal getSplitNum() {
        return splitNum;
    }

    /**
     * splitNum is a BigDecimal, so fractional portions are possible; compare values with
     * compareTo, because equals also compares scale (2 vs 2.0).
     */
    public void setSplitNum(BigDecimal splitNum) {
        this.splitNum = splitNum;
    }

    public String getSourceOrderItemId() {
        return sourceOrderItemId;
    }

    public void setSourceOrderItemId(String sourceOrderItemId) {
        this.sourceOrderItemId = sourceOrderItemId;
    }

    /**
     * newOrderItemId is declared after its accessors at the bottom of the class; field order has
     * no effect on behaviour.
     */
    public String getNewOrderItemId() {
        return newOrderItemId;
    }

    public void setNewOrderItemId(String newOrderItemId) {
        this.newOrderItemId = newOrderItemId;
    }

    /**
     * 拆分后新菜品订单id
     */
    private String newOrderItemId;
}
