/*
 * Adds no fields, so only the base cart request is sent.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.preview;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class PreviewOrderCreateRequest extends CartBaseRequest {

}
