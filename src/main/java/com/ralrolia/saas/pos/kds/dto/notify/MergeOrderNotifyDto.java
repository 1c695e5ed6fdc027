/*
 * Builds the kitchen notice for merging two tables' orders: setTipContent puts source area and
 * table, then target area and table, into a four-slot template and sets a fixed voice line.
 */
package com.ralrolia.saas.pos.kds.dto.notify;

public class MergeOrderNotifyDto extends BaseNotifyDto {

    private String kitchenOrderId;

    private final String tipModel = "%s区%s桌和%s区%s桌操作了合单";

    public void setTipContent(String areaName, String tableName, String targetAreaName, String targetTableName) {
        setTipContent(String.format(tipModel, areaName, tableName, targetAreaName, targetTableName));
        setVoiceContent("后厨有订单合单了");
    }

    public String getKitchenOrderId() {
        return kitchenOrderId;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

}
