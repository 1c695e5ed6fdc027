/*
 * Lombok @Data bean holding one Long and two BigDecimal bounds of a discount limit.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DiscountLimitSnapshotDTO {
    private Long maxLimitFeeMonth;

    private BigDecimal  minLimitValue;

    private BigDecimal  maxLimitValue;
}
