/*
 * Lombok @Data bean for one must-order entry.
 */
package com.ralrolia.saas.pos.hall.cart.dto.error;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class MustOrderItemDTO {

    private String planId;

    private String conditionItemName;

    private String mustOrderRule;

    private String ruleDesc;

    private String mustOrderSkuId;

    private String mustOrderDishId;

    private String mustOrderItemName;

    /**
     * Compare these with compareTo, since BigDecimal equals also checks scale, so 2.0 and 2.00
     * differ.
     */
    private BigDecimal mustOrderItemNum;

    private BigDecimal hasAddNum;
}
