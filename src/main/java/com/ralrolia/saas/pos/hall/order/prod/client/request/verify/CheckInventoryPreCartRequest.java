/*
 * Carries a list of GoodsPreConsultDTO entries under the name dishList, on top of the BaseRequest
 * fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.verify;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.GoodsPreConsultDTO;

import java.util.List;

public class CheckInventoryPreCartRequest extends BaseRequest {
    /**
     * Package-private rather than private, so classes in the verify package can read it without
     * the getter.
     */
    List<GoodsPreConsultDTO> dishList;

    public List<GoodsPreConsultDTO> getDishList() {
        return dishList;
    }

    public void setDishList(List<GoodsPreConsultDTO> dishList) {
        this.dishList = dishList;
    }
}
