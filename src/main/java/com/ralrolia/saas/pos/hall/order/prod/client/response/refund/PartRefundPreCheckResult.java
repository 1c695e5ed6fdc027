/*
 * Has no fields yet, so any two instances are equal under the generated equals.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import lombok.Data;

@Data
public class PartRefundPreCheckResult {
}
