/*
 * Wraps a list of DepositEticketCheckoutFlowDTO entries. Callers can look up an entry by flow id
 * and append entries, and the list is created on the first add.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DepositEticketCheckoutFlowListDTO {

    private List<DepositEticketCheckoutFlowDTO> checkoutFlowList;

    public List<DepositEticketCheckoutFlowDTO> getCheckoutFlowList() {
        return checkoutFlowList;
    }

    public void setCheckoutFlowList(List<DepositEticketCheckoutFlowDTO> checkoutFlowList) {
        this.checkoutFlowList = checkoutFlowList;
    }

    /**
     * Returns the first entry whose flowId equals the argument, or null when the list is empty or
     * nothing matches. When a flow id was added twice, the earlier entry shadows the later one.
     */
    public DepositEticketCheckoutFlowDTO getCheckoutFlowDTO(String flowId){
        if (CollectionUtil.isEmpty(checkoutFlowList)) {
            return null;
        }
        for (DepositEticketCheckoutFlowDTO item : checkoutFlowList) {
            if (StringUtil.equals(item.getFlowId(),flowId)) {
                return item;
            }
        }
        return null;
    }

    public void addCheckFlowDTO(DepositEticketCheckoutFlowDTO checkoutFlowDTO){
        if (checkoutFlowDTO == null) {
            return;
        }
        // When CollectionUtil reports the list empty, a new ArrayList replaces it before adding.
        // An empty list passed to setCheckoutFlowList is therefore not the one that grows.
        if (CollectionUtil.isEmpty(checkoutFlowList)) {
            checkoutFlowList = new ArrayList<>();
        }
        checkoutFlowList.add(checkoutFlowDTO);
    }
}
