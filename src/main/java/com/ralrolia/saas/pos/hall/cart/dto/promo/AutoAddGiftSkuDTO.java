/*
 * Names a SKU and a decimal quantity, so fractional amounts are allowed.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class AutoAddGiftSkuDTO {

    private String skuId;

    private BigDecimal itemNum;
}
