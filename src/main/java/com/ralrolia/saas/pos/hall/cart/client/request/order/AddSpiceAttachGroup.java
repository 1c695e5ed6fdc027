/*
 * Groups add-on items under one add-on group id by nesting a list of AddSpiceAttach. The
 * protostuff tags fix each field's position on the wire, so renumbering a tag breaks reading data
 * already serialized.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

/**
 * 配菜组下面的加料
 */
public class AddSpiceAttachGroup {

    /**
     * 加料组id配置的id
     */
    @Tag(1001)
    @OpenField
    private String addSpiceGroupId;

    /**
     * 配加料列表
     */
    @Tag(1002)
    @OpenField
    private List<AddSpiceAttach> addSpiceAttachList;

    public String getAddSpiceGroupId() {
        return addSpiceGroupId;
    }

    public void setAddSpiceGroupId(String addSpiceGroupId) {
        this.addSpiceGroupId = addSpiceGroupId;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<AddSpiceAttach> getAddSpiceAttachList() {
        return addSpiceAttachList;
    }

    public void setAddSpiceAttachList(List<AddSpiceAttach> addSpiceAttachList) {
        this.addSpiceAttachList = addSpiceAttachList;
    }
}
