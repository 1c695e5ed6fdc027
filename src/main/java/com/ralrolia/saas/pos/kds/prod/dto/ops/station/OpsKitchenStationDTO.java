/*
 * Carries kitchen-station settings on top of the shared station fields of OpsStationDTO: call
 * settings, pass-ticket and label printing options, and the view and voice warning lists. Every
 * flag and option is kept as free text, and the class only stores and returns these values without
 * validation. Lists are held by reference, so a caller that changes a list after passing it in
 * also changes what this object returns.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;

import java.util.List;

/**
 * Inherits id, stationName, stationType, comboShowFlag, printerDTO, deviceIds and stallDTOS, so a
 * kitchen station is read through both sets of getters.
 */
public class OpsKitchenStationDTO extends OpsStationDTO {
    private CallSettingDTO callSetting;
    /**
     * The pass-ticket options printPassFlag, passTicketStyle, printMode, printOpportunity and
     * printFulfillCodeFlag are separate strings, and no link between them is enforced.
     */
    private String printPassFlag;
    private String passTicketStyle;
    private String printMode;
    private String printOpportunity;
    private String printFulfillCodeFlag;
    /**
     * The label options form a separate group from the pass-ticket ones, and nothing here checks
     * that labelPrinterId and labelPrinterName name the same printer.
     */
    private String labelPrintFlag;
    private String labelPrinterId;
    private String labelPrinterName;
    private String labelPrintOpportunity;
    private String labelMergeDishFlag;
    private List<StationViewDTO> viewList;
    private List<VoiceWarnDTO> voiceWarnList;

    public void setCallSetting(CallSettingDTO callSetting) {
        this.callSetting = callSetting;
    }

    public void setLabelMergeDishFlag(String labelMergeDishFlag) {
        this.labelMergeDishFlag = labelMergeDishFlag;
    }

    public void setLabelPrintFlag(String labelPrintFlag) {
        this.labelPrintFlag = labelPrintFlag;
    }

    public void setLabelPrintOpportunity(String labelPrintOpportunity) {
        this.labelPrintOpportunity = labelPrintOpportunity;
    }

    public void setLabelPrinterId(String labelPrinterId) {
        this.labelPrinterId = labelPrinterId;
    }

    public void setLabelPrinterName(String labelPrinterName) {
        this.labelPrinterName = labelPrinterName;
    }

    public void setPassTicketStyle(String passTicketStyle) {
        this.passTicketStyle = passTicketStyle;
    }

    public void setPrintFulfillCodeFlag(String printFulfillCodeFlag) {
        this.printFulfillCodeFlag = printFulfillCodeFlag;
    }

    public void setPrintMode(String printMode) {
        this.printMode = printMode;
    }

    public void setPrintOpportunity(String printOpportunity) {
        this.printOpportunity = printOpportunity;
    }

    public void setPrintPassFlag(String printPassFlag) {
        this.printPassFlag = printPassFlag;
    }

    public void setViewList(List<StationViewDTO> viewList) {
        this.viewList = viewList;
    }

    public void setVoiceWarnList(List<VoiceWarnDTO> voiceWarnList) {
        this.voiceWarnList = voiceWarnList;
    }

    public List<StationViewDTO> getViewList() {
        return viewList;
    }

    public List<VoiceWarnDTO> getVoiceWarnList() {
        return voiceWarnList;
    }

    public CallSettingDTO getCallSetting() {
        return callSetting;
    }

    public String getPrintPassFlag() {
        return printPassFlag;
    }

    public String getPassTicketStyle() {
        return passTicketStyle;
    }

    public String getPrintMode() {
        return printMode;
    }

    public String getPrintOpportunity() {
        return printOpportunity;
    }

    public String getPrintFulfillCodeFlag() {
        return printFulfillCodeFlag;
    }

    public String getLabelPrintFlag() {
        return labelPrintFlag;
    }

    public String getLabelPrinterId() {
        return labelPrinterId;
    }

    public String getLabelPrinterName() {
        return labelPrinterName;
    }

    public String getLabelPrintOpportunity() {
        return labelPrintOpportunity;
    }

    public String getLabelMergeDishFlag() {
        return labelMergeDishFlag;
    }
}
