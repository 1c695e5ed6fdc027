/*
 * Adds no fields to BaseDTO; generated equality defers to the superclass equals.
 */
package com.ralrolia.saas.pos.hall.cart.dto.cart;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CardNoDTO extends BaseDTO {
}
