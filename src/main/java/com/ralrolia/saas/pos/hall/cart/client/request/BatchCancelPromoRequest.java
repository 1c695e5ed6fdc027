/*
 * Carries a list of CancelPromoInfo entries in one cart request. The list is null until set, and
 * the getter returns the stored list itself rather than a copy.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.model.CancelPromoInfo;

import java.util.List;

public class BatchCancelPromoRequest extends CartBaseRequest {

    private List<CancelPromoInfo> batchCancelPromoList;

    public List<CancelPromoInfo> getBatchCancelPromoList() {
        return batchCancelPromoList;
    }

    public void setBatchCancelPromoList(List<CancelPromoInfo> batchCancelPromoList) {
        this.batchCancelPromoList = batchCancelPromoList;
    }
}
