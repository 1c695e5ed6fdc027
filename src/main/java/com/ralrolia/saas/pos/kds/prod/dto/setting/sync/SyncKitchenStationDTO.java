/*
 * Kitchen station settings synced to a device, adding display views, voice alerts, call settings,
 * pass-ticket printing and label printing options to the base fields.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 厨房档口
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncKitchenStationDTO extends SyncBaseDTO {

    /**
     * Names the station these settings belong to and is kept apart from the inherited id field.
     */
    private Long stationId;
    private List<StationViewDTO> viewList;
    private List<VoiceWarnDTO> voiceWarnList;
    private CallSettingDTO callSetting;
    private String printPassFlag;
    private String printMode;
    private String passTicketStyle;
    private String printOpportunity;
    private String printFulfillCodeFlag;
    private String labelPrintFlag;
    /**
     * The label printer is stored both by id and by display name.
     */
    private String labelPrinterId;
    private String labelPrinterName;
    private String labelPrintOpportunity;
    private String labelMergeDishFlag;
}
