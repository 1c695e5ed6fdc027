/*
 * Holds a ticket type, its station and the target device ids for a ticket check, on top of
 * BaseModel fields.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import lombok.Data;

import java.util.List;

@Data
public class CheckTicketConfigModel extends BaseModel {
    private TicketTypeEnum ticketTypeEnum;
    private KdsStationModel stationInfo;

    private List<String> deviceIds;
}
