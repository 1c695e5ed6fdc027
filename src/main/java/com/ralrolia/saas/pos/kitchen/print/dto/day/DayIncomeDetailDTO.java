/*
 * BaseDTO subclass with no extra fields; Lombok equality includes the superclass state.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.day;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DayIncomeDetailDTO extends BaseDTO {
}
