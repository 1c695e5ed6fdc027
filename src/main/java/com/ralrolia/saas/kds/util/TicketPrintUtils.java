/*
 * Assembles a KdsTicketModel for printing from a printer, an order and the ticket's barcode,
 * bottom hint, title and type, and starts its ticket item list with ListUtil.list(false).
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;

/**
 * 票据打印工具类
 */
public class TicketPrintUtils {

    public static KdsTicketModel buildKdsTicketModel(KdsPrinterModel printer, OrderModel order,
                                                     String barCode, String bottomHint, String ticketTitle,
                                                     TicketTypeEnum ticketTypeEnum) {
        // Each argument is stored exactly as given, with no null checks.
        KdsTicketModel ticketModel = new KdsTicketModel();
        ticketModel.setPrinter(printer);
        ticketModel.setOrder(order);
        ticketModel.setTicketTitle(ticketTitle);
        ticketModel.setTicketTypeEnum(ticketTypeEnum);
        ticketModel.setBarCode(barCode);
        ticketModel.setBottomHint(bottomHint);
        ticketModel.setTicketItemModels(ListUtil.list(false));
        return ticketModel;
    }
}
