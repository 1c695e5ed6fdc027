/*
 * Holds the full settings of a kitchen station: views, voice warnings, call settings, pass-ticket
 * printing, label printing and linked stalls.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KitchenStationDTO {
    private Long id;
    private String stationName;
    private String stationType;
    private List<StationViewDTO> viewList;
    private List<VoiceWarnDTO> voiceWarnList;
    /**
     * Call settings form one nested object, which stays null until set.
     */
    private CallSettingDTO callSetting;
    private String printPassFlag;
    private String passTicketStyle;
    private String printMode;
    private String printerSource;
    private String printerId;
    private String printerName;
    private String comboShowFlag;
    private String printOpportunity;
    private String printFulfillCodeFlag;
    /**
     * The label fields name a printer and timing of their own, kept apart from printerId and
     * printerName above.
     */
    private String labelPrintFlag;
    private String labelPrinterId;
    private String labelPrinterName;
    private String labelPrintOpportunity;
    private String labelMergeDishFlag;
    private List<StationStallDTO> stallList;
}
