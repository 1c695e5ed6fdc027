/*
 * Declares nothing beyond BaseDTO, so equality and hashing come from the superclass alone.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckAddMustDishDTO extends BaseDTO {
}
