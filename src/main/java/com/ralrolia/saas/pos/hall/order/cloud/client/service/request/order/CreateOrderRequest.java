/*
 * Declares no fields beyond BaseRequest; equality and hashing come entirely from the superclass
 * check.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateOrderRequest extends BaseRequest {
}
