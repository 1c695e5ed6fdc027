/*
 * Builds the kitchen notice for moving an order to another table: setTipContent puts current area
 * and table, then target area and table, into a four-slot template and sets a fixed voice line,
 * next to the kitchen order id.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class SwitchTableNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private final String tipModel = "%s区%s桌被转台至%s区%s桌";

    public void setTipContent(String currentAreaName, String currentTableName, String targetAreaName, String targetTableName) {
        setTipContent(String.format(tipModel, currentAreaName, currentTableName, targetAreaName, targetTableName));
        setVoiceContent("后厨有订单转台了");
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

}
