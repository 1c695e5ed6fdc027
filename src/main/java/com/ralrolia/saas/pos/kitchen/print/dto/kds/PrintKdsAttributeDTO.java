/*
 * Pairs the ID of an order item's practice entry with its quantity, held as a BigDecimal.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class PrintKdsAttributeDTO {

    /**
     * 做法项目id
     */
    private String orderItemAttachId;

    /**
     * 做法数量
     */
    private BigDecimal quantity;

}
