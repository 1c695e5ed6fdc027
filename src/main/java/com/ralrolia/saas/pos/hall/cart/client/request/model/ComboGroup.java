/*
 * Groups combo children under one combo group id for a cart request; protostuff tags 1001 and 1002
 * fix the wire numbers of the id and the child list. Plain getters and setters, no defaults.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

public class ComboGroup {
    @OpenField
    @Tag(1001)
    private String comboGroupId;

    @OpenField
    @Tag(1002)
    private List<ComboChild> childSkuList;

    public String getComboGroupId() {
        return comboGroupId;
    }

    public void setComboGroupId(String comboGroupId) {
        this.comboGroupId = comboGroupId;
    }

    public List<ComboChild> getChildSkuList() {
        return childSkuList;
    }

    public void setChildSkuList(List<ComboChild> childSkuList) {
        this.childSkuList = childSkuList;
    }
}
