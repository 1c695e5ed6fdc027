/*
 * Builds the kitchen notice for a new order, with two ways to fill the tip: by area and table, or
 * by source name and order number; both set the same voice line.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class CreateOrderNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private final String tipModel = "%s区%s桌新下了一笔订单";
    /**
     * This template has no text between its two values, so "X" and "12" give "X12新下了一笔订单".
     */
    private final String sourceTipModel = "%s%s新下了一笔订单";

    public void setTipContent(String areaName, String tableName) {
        setTipContent(String.format(tipModel, areaName, tableName));
        setVoiceContent("后厨来新订单了");
    }

    /**
     * Writes the same tipContent field as setTipContent, so whichever is called last decides the
     * text.
     */
    public void setSourceTipContent(String sourceName , String orderNumber) {
        setTipContent(String.format(sourceTipModel, sourceName, orderNumber));
        setVoiceContent("后厨来新订单了");
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

}
