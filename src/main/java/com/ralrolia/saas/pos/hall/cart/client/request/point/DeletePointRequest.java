/*
 * Requests removal of a cart's point deduction; the cancel way is a code string defaulting to
 * CancelWayType's normal-cancel code, with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.point;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.CancelWayType;

import lombok.Data;

@Data
public class DeletePointRequest extends CartBaseRequest {
    /**
     * @see com.ralrolia.saas.pos.hall.cart.client.enums.CancelWayType
     */
    private String cancelWayType = CancelWayType.NORM_CANCEL.getCode();
}
