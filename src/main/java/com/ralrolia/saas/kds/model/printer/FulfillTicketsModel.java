/*
 * Bundles several fulfill tickets with string-keyed lookup maps to printer station lists and
 * complete orders.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class FulfillTicketsModel {
    private List<FulfillTicketModel> fulfillTicketModels;

    /**
     * Package-private, but Lombok still generates its getter and setter.
     */
    Map<String, List<PrinterStationModel>> mapPrinterStationModels;
    private Map<String, CompleteOrderModel> mapCompleteOrder;
}
