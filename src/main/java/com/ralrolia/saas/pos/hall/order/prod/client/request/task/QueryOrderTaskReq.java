/*
 * Request type for querying an order task; it carries only BaseRequest's fields, and equality
 * includes them.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.task;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryOrderTaskReq extends BaseRequest {
}
