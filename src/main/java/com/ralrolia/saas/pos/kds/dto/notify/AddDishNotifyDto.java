/*
 * Builds the kitchen notice for an add-dish event: setTipContent(area, table) fills the inherited
 * tip from a two-slot template and sets a fixed voice line, next to the kitchen order id.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class AddDishNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private final String tipModel = "%s区%s桌操作了加菜";

    public void setTipContent(String areaName, String tableName) {
        setTipContent(String.format(tipModel, areaName, tableName));
        setVoiceContent("后厨有订单加菜了");
    }
    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

}
