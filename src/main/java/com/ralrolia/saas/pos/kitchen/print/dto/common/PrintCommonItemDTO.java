/*
 * Holds a business number with its ticket data. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.common;

import lombok.Data;

@Data
public class PrintCommonItemDTO {

    private String bizNo;

    private String ticketData;
}
