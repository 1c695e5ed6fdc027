/*
 * Builds the kitchen notice for returned dishes. It carries the order id and the returned fulfill
 * item ids, and setTipContent shortens the dish names into the template before setting a fixed
 * voice line.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import java.util.List;

public class RefundDishNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private List<String> fulfillItemIds;

    private final String tipModel = "%s区%s桌对%s操作了退菜";

    public void setTipContent(String areaName, String tableName, List<String> dishNames) {
        setTipContent(String.format(tipModel, areaName, tableName, getDish(dishNames)));
        setVoiceContent("后厨有订单退菜了");
    }

    /**
     * The count covers the whole list, first name included, so three names give the first name
     * followed by "等3个商品"; the list needs at least one element for get(0).
     */
    private String getDish(List<String> dishNames){
        if (dishNames.size()<=1) {
            return dishNames.get(0);
        }
        return new StringBuffer(dishNames.get(0)).append(String.format("等%d个商品",dishNames.size())).toString();
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public List<String> getFulfillItemIds() {
        return fulfillItemIds;
    }

    public void setFulfillItemIds(List<String> fulfillItemIds) {
        this.fulfillItemIds = fulfillItemIds;
    }

}
