/*
 * Lombok @Data plan record whose getters, setters, equals and hashCode cover every field.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderMustPlanDTO {

    /**
     * 活动id
     */
    private String planId;

    /**
     * 标题
     */
    private String triggerName;
    /**
     * 触发条件
     */
    private String triggerCondition;

    private String mustOrderRule;

    private String mustOrderType;

    private BigDecimal mustOrderQty;

    private String mustSkuId;


    /**
     * Quantities are BigDecimal, so compare them with compareTo, because equals also checks scale.
     */
    private BigDecimal cartHasAddNum;

    private BigDecimal shouldAddNum;

}
