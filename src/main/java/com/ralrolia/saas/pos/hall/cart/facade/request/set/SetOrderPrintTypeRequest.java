/*
 * Carries a list of order print type codes; the setter keeps the caller's list by reference, so
 * null, empty or duplicate entries pass through unchanged.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.set;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

public class SetOrderPrintTypeRequest extends CartBaseRequest {

    private List<String> orderPrintTypeList;

    public List<String> getOrderPrintTypeList() {
        return orderPrintTypeList;
    }

    public void setOrderPrintTypeList(List<String> orderPrintTypeList) {
        this.orderPrintTypeList = orderPrintTypeList;
    }
}
