/*
 * Carries one printer station's settings, mostly as plain strings, with a nested stall list.
 * Lombok generates accessors, and its toString also includes the inherited Object.toString output.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PrinterStationDTO {
    private Long    id;
    private String stationName ;
    private String makeFlag ;
    private String fulfillTicketStyle;
    private String barCodeFlag ;
    private String printerSource ;
    private String printerId ;
    private String printerName ;
    private String materialFlag ;
    private String materialBarCodeFlag ;
    private String refundTicketFlag ;
    private String refundTicketStyle;
    private String waitCallFlag ;
    private String printerStyle ;
    private String comboShowFlag ;
    private String heatFlag ;
    /**
     * Each stall entry carries its own sort value. The list is stored as given, with no ordering
     * or null check here.
     */
    private List<StationStallDTO> stallList;
}
