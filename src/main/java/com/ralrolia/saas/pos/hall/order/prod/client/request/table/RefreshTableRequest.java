/*
 * Adds no fields to BaseRequest, so generated equals and hashCode rest on the inherited state
 * alone.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.table;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RefreshTableRequest extends BaseRequest {
}
