/*
 * Builds the kitchen notice for voiding dishes. It carries the order id and the affected fulfill
 * item ids, and setTipContent shortens the dish names into the template before setting a fixed
 * voice line.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.List;

public class CancelOrderNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private List<String> fulfillItemIds;

    private final String tipModel = "%s区%s桌对%s操作了作废";

    public void setTipContent(String areaName, String tableName, List<String> dishNames) {
        setTipContent(String.format(tipModel, areaName, tableName, getDish(dishNames)));
        setVoiceContent("后厨有订单作废了");
    }

    /**
     * Null or empty gives "", one name gives that name, and more give the first name plus the
     * total count, so ["A","B","C"] gives "A等3个商品".
     */
    private String getDish(List<String> dishNames){
        if (CollectionUtil.isEmpty(dishNames)) {
            return "";
        }
        // Only reached with at least one element, so size()<=1 here means exactly one and get(0)
        // is in range.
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
