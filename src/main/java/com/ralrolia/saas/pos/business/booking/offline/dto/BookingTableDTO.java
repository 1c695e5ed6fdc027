/*
 * Declares a Lombok data class with no fields, so its generated methods have no state.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

import lombok.Data;

@Data
public class BookingTableDTO {
}
