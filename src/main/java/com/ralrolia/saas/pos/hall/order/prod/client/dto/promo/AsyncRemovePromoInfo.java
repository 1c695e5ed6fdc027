/*
 * Carries a list of AsyncRemovePromoDTO entries as one payload. The setter stores the caller's
 * list reference and the getter returns that same reference.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.AsyncRemovePromoDTO;

import java.util.List;

public class AsyncRemovePromoInfo extends ToString {

    /**
     * Null until setAsyncRemovePromoList is called, because this class never creates an empty
     * list.
     */
    private List<AsyncRemovePromoDTO> asyncRemovePromoList;

    public List<AsyncRemovePromoDTO> getAsyncRemovePromoList() {
        return asyncRemovePromoList;
    }

    public void setAsyncRemovePromoList(List<AsyncRemovePromoDTO> asyncRemovePromoList) {
        this.asyncRemovePromoList = asyncRemovePromoList;
    }
}
