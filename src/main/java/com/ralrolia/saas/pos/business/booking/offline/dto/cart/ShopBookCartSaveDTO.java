/*
 * Empty Lombok data class with no fields to carry.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto.cart;

import lombok.Data;

@Data
public class ShopBookCartSaveDTO {
}
