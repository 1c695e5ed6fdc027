/*
 * Ticket template made of a list of custom rows, the same row type the custom template uses.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class TicketFillTemplate {
    private List<CustomRowDTO> rows;
}
