/*
 * Adds no fields to BaseMessageDTO; generated equality uses the superclass.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HandoverItemDTO extends BaseMessageDTO {
}
