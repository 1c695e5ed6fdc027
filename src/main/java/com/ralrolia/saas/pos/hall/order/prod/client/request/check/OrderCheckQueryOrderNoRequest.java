/*
 * Declares no fields beyond BaseRequest; equality and hashing come entirely from the superclass
 * check.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.check;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderCheckQueryOrderNoRequest extends BaseRequest {
}
