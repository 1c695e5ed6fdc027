/*
 * Lombok @Data gives accessors, equals and hashCode over both string fields.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class UseVoucherDTO {

    private String voucherId;

    private String subPromoType;
}
