/*
 * Wraps one list of AsyncRemovePromoDTO entries as a response payload; it extends ToString and
 * adds nothing beyond a plain getter and setter.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.AsyncRemovePromoDTO;

import java.util.List;

public class AyncRemovePromoInfo extends ToString {

    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show through the getter.
     */
    private List<AsyncRemovePromoDTO> ayncRemovePromoList;

    public List<AsyncRemovePromoDTO> getAyncRemovePromoList() {
        return ayncRemovePromoList;
    }

    public void setAyncRemovePromoList(List<AsyncRemovePromoDTO> ayncRemovePromoList) {
        this.ayncRemovePromoList = ayncRemovePromoList;
    }
}
