/*
 * Identifies one item by its order item ID and trade item ID, with a quantity and a name.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.math.BigDecimal;

/**
 * 外卖关联单菜品DTO
 */
public class TakeoutItemRelateSideDTO {

    /**
     * The two IDs are stored side by side, and nothing here checks that they point to the same
     * item.
     */
    private String orderItemId;
    private String tradeItemId;
    /**
     * 商品数量
     */
    private BigDecimal itemNum;
    /**
     * 商品名字
     */
    private String itemName;

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getTradeItemId() {
        return tradeItemId;
    }

    public void setTradeItemId(String tradeItemId) {
        this.tradeItemId = tradeItemId;
    }

    /**
     * A BigDecimal, so fractional quantities are allowed. It is null until set.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }

    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
