/*
 * Adds no fields, so the request carries only what its CartBaseRequest base class holds.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.open.platform;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ClearOrderAssetAndPointRequest extends CartBaseRequest {

}
