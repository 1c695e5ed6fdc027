/*
 * Carries what a material ticket print needs: who operates it, the order and its chosen items, and
 * the printers linked to each station id.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * Lombok also generates accessors for the station map, which has no access modifier.
 */
@Data
public class MaterialTicketModel {

    private String operatorId;

    private String operatorName;

    private OrderModel orderModel;

    private List<OrderItemModel> orderItemModels;

    // station id - 关联的打印机
    Map<String, List<PrinterStationModel>> mapPrintStations;
}
