/*
 * Minimal order summary: order id, fulfillment code and diner count.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

@Data
public class KdsFulfillOrderDTO {

    private String orderId;

    private String fulfillCode;

    private Integer dinnerNum;

}
