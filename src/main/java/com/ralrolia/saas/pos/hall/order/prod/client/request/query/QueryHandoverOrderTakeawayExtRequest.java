/*
 * Lombok @Data request holding an order id list and close-time start and end strings; equals and
 * hashCode also cover the BaseRequest fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryHandoverOrderTakeawayExtRequest extends BaseRequest {


    private List<String> orderIdList;


    private String closeTimeBetweenStart;


    private String closeTimeBetweenEnd;



}
