/*
 * Holds no fields; Lombok still generates equals, hashCode and toString for it.
 */
package com.ralrolia.saas.pos.hall.cart.dto.prepayment;

import lombok.Data;

@Data
public class CartPrepaymentDTO {
}
