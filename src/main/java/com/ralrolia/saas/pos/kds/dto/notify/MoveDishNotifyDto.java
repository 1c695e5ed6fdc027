/*
 * Builds the kitchen notice for moving dishes to another table. It carries the order id and the
 * moved fulfill item ids, and setTipContent places the shortened dish names between source and
 * target table in the template.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import java.util.List;

public class MoveDishNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private List<String> fulfillItemIds;

    private final String tipModel = "%s区%s桌将%s移菜至%s区%s桌";

    public void setTipContent(String areaName, String tableName, String targetAreaName, String targetTableName, List<String> dishNames) {
        // The dish summary is the third argument because the template names the moved dishes
        // before the target area and table.
        setTipContent(String.format(tipModel, areaName, tableName, getDish(dishNames), targetAreaName, targetTableName));
        setVoiceContent("后厨有订单移菜了");
    }

    /**
     * One name is used as is; more give the first name plus the total count, e.g. ["A","B"] gives
     * "A等2个商品"; the list must be non-null and non-empty.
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
