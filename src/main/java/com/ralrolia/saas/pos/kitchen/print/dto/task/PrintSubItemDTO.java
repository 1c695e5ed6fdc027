/*
 * Pairs a business id with the list of dishes to print for it.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 菜品下单打印详情
 * </p>
 */
@Data
@ToString
public class PrintSubItemDTO {
    private String bizId;
    /**
     * Entries can nest further dish lists recursively.
     */
    private List<PrintSubDishDTO> dishList;
}
