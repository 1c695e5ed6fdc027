/*
 * Adds no fields; carries only what the base cart request defines.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.qr;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class GeneralPreCheckoutQrCodeRequest extends CartBaseRequest {
}
