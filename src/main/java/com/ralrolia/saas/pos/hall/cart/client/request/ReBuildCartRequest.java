/*
 * Cart request type extending CartBaseRequest; Lombok equality and hashing also compare the
 * inherited fields.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReBuildCartRequest extends CartBaseRequest {
}
