/*
 * Reports the result of moving dishes. Each item pairs an original order item and order with the
 * new item and order it became.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class MoveDishResultDTO {

    /**
     * Because this is a boxed Boolean, it can be null as well as true or false.
     */
    private Boolean remainOrigin;

    private List<MoveDishResultItemDTO> moveDishResultItems;

    @Getter
    @Setter
    public static class MoveDishResultItemDTO {

        private String originOrderItemId;

        private String originOrderId;

        private String newOrderItemId;

        private String newOrderId;
    }
}
