/*
 * Declares an empty Lombok data class; with no fields, any two instances compare equal.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

@Data
public class FulfillOrderModel {
}
