/*
 * Lombok data holder carrying a list of order item ids.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.util.List;

import lombok.Data;

@Data
public class PushFulfillOrderDTO {

    private List<String> orderItemIds;
}
