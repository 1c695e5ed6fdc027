/*
 * Holds cart-level values for a booking order as a Lombok data object.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart.common;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class ShopBookCartDTO {
    private String preOrderDishType;
    private String cartId;
    private String bookingOrderNo;
    /**
     * Fees are Long values while totalNum is a BigDecimal, so quantities may be fractional.
     */
    private Long totalFee;
    private Long afterDiscountFee;
    private BigDecimal totalNum;
    private List<String> orderNoteList;
}
