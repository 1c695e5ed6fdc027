/*
 * Adds no fields to BaseRequest; its toString still prints the inherited fields.
 */
package com.ralrolia.saas.pos.kds.client.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryShopInfoRequest extends BaseRequest {


}
