/*
 * Gathers what a pass-ticket print needs: station, printer and print channel, operator, ticket
 * type, the items being passed and related accounts. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;

import java.util.List;

import lombok.Data;

@Data
public class PassTicketModel {

    private Long stationId;

    private String token;

    private String deviceId;

    private KdsStationModel station;

    private KdsPrinterModel printerModel;

    private PrintChannelEnum printChannel;

    private String operatorId;

    private String operatorName;

    /**
     * Starts true unless set otherwise; Lombok names this field's accessors isFinishFulfill() and
     * setFinishFulfill().
     */
    private boolean isFinishFulfill = true;

    private TicketTypeEnum ticketType;

    private List<PrintPassItemModel> passTicketItemModel;

    private List<AccountModel> accountModels;
}
