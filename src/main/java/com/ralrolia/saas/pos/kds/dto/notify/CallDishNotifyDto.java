/*
 * Builds the kitchen notice for a call-dish event on chosen items. It carries the kitchen order id
 * and the affected fulfill item ids, and its setTipContent joins every dish name into the template
 * before setting a fixed voice line.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

import java.util.List;

public class CallDishNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private List<String> fulfillItemIds;

    private final String tipModel = "%s区%s桌对%s操作了起菜";

    /**
     * Arguments fill the template in order: area, table, then the joined dish names.
     */
    public void setTipContent(String areaName, String tableName, List<String> dishNames) {
        setTipContent(String.format(tipModel, areaName, tableName, getDish(dishNames)));
        setVoiceContent("后厨有订单起菜了");
    }

    /**
     * Appends each name and a comma, then drops the last comma, so ["A","B"] gives "A,B"; the list
     * must be non-null and hold at least one name.
     */
    private String getDish(List<String> dishNames){
        StringBuffer name = new StringBuffer();
        for (String dishName : dishNames) {
            name.append(dishName).append(",");
        }
        return name.substring(0,name.length()-1);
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
