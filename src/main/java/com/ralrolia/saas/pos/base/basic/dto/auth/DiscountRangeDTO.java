/*
 * Mutable bean pairing a code with left and right BigDecimal bounds; Lombok generates accessors
 * and toString.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class DiscountRangeDTO {
    private String code;
    private BigDecimal left;
    private BigDecimal right;
}
