/*
 * Cart request type for updating a fast order's affiliation, adding no fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class UpdateFastOrderAffiliationRequest extends CartBaseRequest {

}
