/*
 * Wraps a list of printer station settings so they can be passed as one object.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PrinterStationListDTO {
    private List<PrinterStationDTO> printerStationList;
}
