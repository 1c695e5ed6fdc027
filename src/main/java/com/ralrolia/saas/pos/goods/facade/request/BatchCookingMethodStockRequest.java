/*
 * Adds one list of cooking method IDs to BaseRequest, with Lombok-generated getter and setter.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BatchCookingMethodStockRequest extends BaseRequest {
    private List<String> cookingMethodIds;
}
