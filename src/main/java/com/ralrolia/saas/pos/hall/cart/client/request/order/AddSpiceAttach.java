/*
 * Carries one add-on item in an order request: an item SKU id and its count, both strings,
 * serialized by protostuff under field tags 1001 and 1002.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

public class AddSpiceAttach {
    /**
     * 配加料Id
     */
    @Tag(1001)
    @OpenField
    private String childSkuId;

    /**
     * 配加料数量
     */
    @Tag(1002)
    @OpenField
    private String childNumStr;

    /**
     * Returns the raw string as set; nothing here checks that it holds a number.
     */
    public String getChildNumStr() {
        return childNumStr;
    }

    public void setChildNumStr(String childNumStr) {
        this.childNumStr = childNumStr;
    }

    public String getChildSkuId() {
        return childSkuId;
    }

    public void setChildSkuId(String childSkuId) {
        this.childSkuId = childSkuId;
    }
}
