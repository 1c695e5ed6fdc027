package com.ralrolia.saas.pos.kitchen.print.dto.task;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 打印相关-菜品出品信息.
 * </p>
 */
@Data
@ToString
public class PrintSubOutDishDTO {
    /**
     * 出品菜品编码
     */
    private String outNo;

    /**
     * 出品菜品数量
     */
    private BigDecimal quantity;
}
