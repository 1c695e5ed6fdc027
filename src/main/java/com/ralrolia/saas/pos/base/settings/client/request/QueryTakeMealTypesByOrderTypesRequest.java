/*
 * Batches several source and order-type pairs, each a QueryTakeMealTypeByOrderTypeRequest, into
 * one take-meal-type query. Lombok generates no equals or hashCode here.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryTakeMealTypesByOrderTypesRequest extends BaseRequest {
    private List<QueryTakeMealTypeByOrderTypeRequest> queryTakeMealTypeByOrderTypeRequestList;
}
