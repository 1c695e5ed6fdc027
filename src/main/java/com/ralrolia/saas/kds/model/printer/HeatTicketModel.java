/*
 * Carries the inputs for printing a heat ticket: brand, shop and device ids, the acting user,
 * table and area, a ticket count, the print channel and the target printer stations.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import lombok.Data;

import java.util.List;

@Data
public class HeatTicketModel {
    private String brandId;
    private String shopId;
    private String deviceId;
    private UserInfo userInfo;
    private TableAreaModel tableAreaModel;
    private TableModel tableModel;
    /**
     * Boxed Integer, so it stays null until set.
     */
    private Integer ticketNum;
    private PrintChannelEnum printChannel;
    private List<PrinterStationModel> printerStationList;
}
