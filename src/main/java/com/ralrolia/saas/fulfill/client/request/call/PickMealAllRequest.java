/*
 * Request bean with no fields of its own, carrying only what BaseRequest holds.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class PickMealAllRequest extends BaseRequest {
}
