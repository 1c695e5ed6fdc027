/*
 * Base request carrying a single SKU id, with Lombok accessors and a toString that includes parent
 * fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StockDishRequest extends BaseRequest {
    private String skuId;
}
