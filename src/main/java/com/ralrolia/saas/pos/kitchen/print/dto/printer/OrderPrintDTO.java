/*
 * Wraps a list of print entries, each carrying its own list of detail rows.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.List;

import lombok.Data;

@Data
public class OrderPrintDTO {
    /**
     * 打印详情列表
     */
    private List<OrderPrintItemDTO> itemList;
}
