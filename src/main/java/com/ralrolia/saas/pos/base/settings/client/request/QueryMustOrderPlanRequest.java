/*
 * Adds no fields of its own, so it carries only what BaseRequest holds.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryMustOrderPlanRequest extends BaseRequest {
}
