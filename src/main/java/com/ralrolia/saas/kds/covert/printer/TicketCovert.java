/*
 * Declares a copy of a kitchen ticket model, reached through the shared INSTANCE.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.model.printer.KdsTicketModel;

import org.mapstruct.factory.Mappers;

public interface TicketCovert {

    TicketCovert INSTANCE = Mappers.getMapper(TicketCovert.class);

    KdsTicketModel copyKdsTicket(KdsTicketModel source);
}
