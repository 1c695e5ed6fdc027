/*
 * Serializable Lombok data class that declares only its serialVersionUID.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.book;

import lombok.Data;

import java.io.Serializable;

@Data
public class BookingInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
