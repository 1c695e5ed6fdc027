/*
 * Carries the whole-order note texts for a cart, with the cart context inherited from
 * CartBaseRequest.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

/**
 * 修改整单备注
 *
 */
public class ModifyOrderNotesRequest extends CartBaseRequest {

    /**
     * 整单备注内容列表
     */
    @OpenField
    private List<String> orderNoteList;

    /**
     * The list is stored and returned as the same reference, with no copy, so later changes by a
     * caller show through.
     */
    public List<String> getOrderNoteList() {
        return orderNoteList;
    }

    public void setOrderNoteList(List<String> orderNoteList) {
        this.orderNoteList = orderNoteList;
    }
}
