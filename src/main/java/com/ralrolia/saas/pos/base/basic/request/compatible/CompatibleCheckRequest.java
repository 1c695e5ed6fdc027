/*
 * Request type that adds no fields to the shared base request.
 */
package com.ralrolia.saas.pos.base.basic.request.compatible;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CompatibleCheckRequest extends BaseRequest {
}
