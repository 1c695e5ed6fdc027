/*
 * Carries the order item ids to unbind, along with one spu id and spu name.
 */
package com.ralrolia.saas.kds.model.fulfill.item;

import lombok.Data;

import java.util.List;

@Data
public class UnBindItemModel {
    /**
     * 堂食传kitchenItemIds
     * 外卖传O2OOrderItemId
     */
    private List<String> kitchenOrderItemIdList;
    private String spuId;
    private String spuName;
}
