/*
 * Carries the list of joint-table entries to set on an order.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.table;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;

import java.util.List;

public class SetJoinOrderTableRequest extends CartBaseRequest {
    private List<JointTableInfo> jointTableInfoList;

    public List<JointTableInfo> getJointTableInfoList() {
        return jointTableInfoList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
     */
    public void setJointTableInfoList(List<JointTableInfo> jointTableInfoList) {
        this.jointTableInfoList = jointTableInfoList;
    }
}
