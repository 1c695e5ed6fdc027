/*
 * Copies a KdsTicketModel so that only the ticket item list is a new container; every other field,
 * including printer, order and stations, points to the same objects as the source.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.ralrolia.saas.kds.model.printer.KdsTicketModel;

import java.util.ArrayList;
import java.util.List;

public class TicketCovertImpl implements TicketCovert {

    @Override
    public KdsTicketModel copyKdsTicket(KdsTicketModel source) {
        if ( source == null ) {
            return null;
        }

        KdsTicketModel kdsTicketModel = new KdsTicketModel();

        kdsTicketModel.setTicketTitle( source.getTicketTitle() );
        kdsTicketModel.setTicketTypeEnum( source.getTicketTypeEnum() );
        kdsTicketModel.setPrinter( source.getPrinter() );
        kdsTicketModel.setOrder( source.getOrder() );
        kdsTicketModel.setCurStation( source.getCurStation() );
        kdsTicketModel.setNextStation( source.getNextStation() );
        // Wrapping the items in a new ArrayList lets callers add, remove or reorder items on the
        // copy without touching the source's list, though the item objects are shared; a null list
        // stays null.
        List list = source.getTicketItemModels();
        if ( list != null ) {
            kdsTicketModel.setTicketItemModels( new ArrayList<>( list ) );
        }
        else {
            kdsTicketModel.setTicketItemModels( null );
        }
        kdsTicketModel.setBarCode( source.getBarCode() );
        kdsTicketModel.setBottomHint( source.getBottomHint() );
        kdsTicketModel.setOperatorName( source.getOperatorName() );

        return kdsTicketModel;
    }
}
