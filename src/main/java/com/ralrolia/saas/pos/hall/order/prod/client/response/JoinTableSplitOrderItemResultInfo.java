/*
 * Holds a single list of new cart item ids; it stays null until setNewCartItemIdList is called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response;

import java.util.List;

public class JoinTableSplitOrderItemResultInfo {

    private List<String> newCartItemIdList;

    public List<String> getNewCartItemIdList() {
        return newCartItemIdList;
    }

    public void setNewCartItemIdList(List<String> newCartItemIdList) {
        this.newCartItemIdList = newCartItemIdList;
    }

}
