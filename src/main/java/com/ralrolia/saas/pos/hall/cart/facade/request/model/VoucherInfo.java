/*
 * Empty Lombok data class; with no fields, generated equality compares no values.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.model;

import lombok.Data;

@Data
public class VoucherInfo {
}
