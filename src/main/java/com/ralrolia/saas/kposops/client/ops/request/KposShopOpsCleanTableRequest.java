/*
 * Extends the shop ops request with the two string flags that the client's cleanTables call takes.
 */
package com.ralrolia.saas.kposops.client.ops.request;

/**
 * <p>
 * 描述 : KposShopOpsCleanTableRequest <br>
 */
public class KposShopOpsCleanTableRequest extends KposShopOpsRequest {

    private static final long serialVersionUID = 1L;

    /**
     * 是否不要占用，0：false，小二不清除为占用的单子；1false 1：true,小二会清除所有
     */
    private String unOccupyTable;

    /**
     * 单类型0：本地，1：品易，2：外卖, 3微信pos
     */
    private String orderType;

    public String getUnOccupyTable() {
        return unOccupyTable;
    }

    /**
     * Both flags are kept as strings, so values such as "0" or "1" pass through with no check or
     * parsing here.
     */
    public void setUnOccupyTable(String unOccupyTable) {
        this.unOccupyTable = unOccupyTable;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
