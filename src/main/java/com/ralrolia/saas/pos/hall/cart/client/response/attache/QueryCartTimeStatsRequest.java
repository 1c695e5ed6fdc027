/*
 * Adds no fields to CartBaseRequest; Lombok @Data generates its methods.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.attache;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;

@Data
public class QueryCartTimeStatsRequest extends CartBaseRequest {
}
