/*
 * Request wrapping a list of ModifyOrderItemPriceGroup entries for item price changes; its
 * accessors store and return the list reference as given.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 商品改价
 */
public class ChangeOrderItemPriceRequest extends BaseRequest {

    private List<ModifyOrderItemPriceGroup> groupList;

    public List<ModifyOrderItemPriceGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<ModifyOrderItemPriceGroup> groupList) {
        this.groupList = groupList;
    }

}
