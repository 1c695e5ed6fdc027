/*
 * Wraps several order-item fulfilment status entries in one list so they travel as one batch.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class BatchOrderItemFulfillStatusDTO {

    /**
     * 明细履约状态列表
     */
    private List<OrderItemFulfillStatusDTO> orderItemFulfillStatusList;

}
