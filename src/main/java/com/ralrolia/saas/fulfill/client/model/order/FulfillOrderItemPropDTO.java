/*
 * Lombok @Data bean for one property attached to an order line, with propNum kept as a String.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import lombok.Data;

@Data
public class FulfillOrderItemPropDTO {
    private String propId;
    private String propName;
    private String propNum;
    private String unitId;
    private String unitName;
    private String unitCode;
}
