/*
 * Adds no fields to ToString; callSuper makes generated equality defer to the superclass equals.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MemberMultiCardInfo extends ToString {
}
