/*
 * Extends BaseDTO without adding any fields or methods.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

public class BaseOrderDTO extends BaseDTO {
}
