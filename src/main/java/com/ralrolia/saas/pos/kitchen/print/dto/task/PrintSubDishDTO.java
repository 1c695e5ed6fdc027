package com.ralrolia.saas.pos.kitchen.print.dto.task;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 菜品规格配料
 */
@Data
@ToString
public class PrintSubDishDTO {
    /**
     * 菜品号
     */
    private String dishNo;

    /**
     * 子菜品
     */
    private List<PrintSubDishDTO> subDishList;

    /**
     * 关联菜品
     */
    private List<PrintSubDishDTO> jointedDishList;

    /**
     * 出品菜品
     */
    private List<PrintSubOutDishDTO> outDishList;

    /**
     * 数量
     */
    private BigDecimal quantity;

    /**
     * 菜品类型
     */
    private String dishType;
}
