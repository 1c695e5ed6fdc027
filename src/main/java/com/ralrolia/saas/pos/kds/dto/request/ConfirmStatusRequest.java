/*
 * Request that carries a list of trade item identifiers as strings, with the shared request fields
 * coming from BaseRequest. The getter returns the stored list itself, and the setter replaces it.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class ConfirmStatusRequest extends BaseRequest {
    /**
     * @desc: fulfill状态的list
     */
    private List<String> tradeItems;

    public List<String> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<String> tradeItems) {
        this.tradeItems = tradeItems;
    }
}
