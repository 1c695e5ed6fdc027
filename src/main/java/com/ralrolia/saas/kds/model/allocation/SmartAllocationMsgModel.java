/*
 * Message payload that holds a list of stall ids, with a plain getter and setter.
 */
package com.ralrolia.saas.kds.model.allocation;

import java.util.List;

public class SmartAllocationMsgModel {

    public void setStallIds(List<Long> stallIds) {
        this.stallIds = stallIds;
    }

    private List<Long> stallIds;

    public List<Long> getStallIds() {
        return stallIds;
    }
}
