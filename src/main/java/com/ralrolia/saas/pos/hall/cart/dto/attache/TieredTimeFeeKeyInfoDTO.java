/*
 * Lombok data record for one fee tier, whose all-args constructor takes the four values in field
 * order.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TieredTimeFeeKeyInfoDTO {
    private long ruleDuration;
    private BigDecimal unitPrice;
    private long feeTime;
    private BigDecimal totalAmount;
}
