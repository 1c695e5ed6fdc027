/*
 * Pairs an order source with an order type to look up one take-meal type; the batch request uses
 * it as its element type.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class QueryTakeMealTypeByOrderTypeRequest extends BaseRequest {
    private String orderSource;
    private String orderType;
}
