/*
 * Request carrying a kryBrandId and kryShopId pair as plain strings, with Lombok accessors and a
 * toString that includes base fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class QueryKryDishWarnRequest extends BaseRequest {

	private String kryBrandId;

	private String kryShopId;
}
