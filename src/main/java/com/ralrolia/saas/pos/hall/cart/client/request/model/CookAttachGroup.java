/*
 * Bundles the CookAttach entries chosen under one cooking-method group id; cookAttachIdList holds
 * full CookAttach objects, each with its own flags and target price. Tags 1001 and 1002 fix the
 * protostuff wire numbers, and the setter keeps the list passed in.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

import java.util.List;

public class CookAttachGroup {
    @OpenField
    @Tag(1001)
    private String cookAttachGroupId;

    @OpenField
    @Tag(1002)
    private List<CookAttach> cookAttachIdList;

    public String getCookAttachGroupId() {
        return cookAttachGroupId;
    }

    public void setCookAttachGroupId(String cookAttachGroupId) {
        this.cookAttachGroupId = cookAttachGroupId;
    }

    public List<CookAttach> getCookAttachIdList() {
        return cookAttachIdList;
    }

    public void setCookAttachIdList(List<CookAttach> cookAttachIdList) {
        this.cookAttachIdList = cookAttachIdList;
    }
}
