/*
 * Request with no fields of its own; it carries only what BaseRequest defines.
 */
package com.ralrolia.saas.pos.base.settings.client.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DiscountAccountCleanRequest extends BaseRequest {

}
