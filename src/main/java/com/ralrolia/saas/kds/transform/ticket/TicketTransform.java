/*
 * Declares the builders that turn station, account, order and pass-ticket data into print
 * payloads. It also declares the JSON body of a test ticket and a grouping of pass items by
 * kitchen order item and next station.
 */
package com.ralrolia.saas.kds.transform.ticket;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.print.PrintOrderModel;
import com.ralrolia.saas.kds.model.print.PrintTicketModel;
import com.ralrolia.saas.kds.model.printer.PassTicketModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;
import java.util.Map;

public interface TicketTransform {

    /**
     * Returns JSON text, not a model object.
     */
    String toTestTicketModel(TicketTypeEnum tte);

    BatchPrintModel buildBatchPrintModel(PassTicketModel model);

    /**
     * Shorthand for the four-argument form with no accounts, so only station names appear in the
     * labels.
     */
    PrintTicketModel buildPrintTicketModel(KdsStationModel curStation,
                                           KdsStationModel nextStation);

    PrintTicketModel buildPrintTicketModel(KdsStationModel curStation, AccountModel curAccount,
                                           KdsStationModel nextStation, AccountModel nextAccount);

    PrintOrderModel buildPrintOrderModel(OrderModel orderModel);

    Map<String, Map<String, PrintPassItemModel>> buildPassItemModel(List<PrintPassItemModel> list);
}
