/*
 * Stall dish query that adds no fields beyond those inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryStallDishRequest extends BaseRequest {

}
