/*
 * Recursive tree of dish numbers, where each node nests lists of sub dishes and jointed dishes as
 * further nodes.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import java.util.List;

import lombok.Data;

@Data
public class PrintOrderItemIdDTO {

    private String dishNo;

    private List<PrintOrderItemIdDTO> subDishList;

    private List<PrintOrderItemIdDTO> jointedDishList;

}
