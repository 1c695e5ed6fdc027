/*
 * Request payload for saving a dispatch station. It groups the station's identity, view settings,
 * voice warnings, call settings, pass-ticket printing options, combo display, linked stalls and
 * label printing options. Each field has one plain setter and getter, and apart from comboShowFlag
 * every field starts as null. Lombok's toString prints all the fields together with the inherited
 * BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.CallSettingDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationViewDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.VoiceWarnDTO;
import lombok.ToString;

import java.util.List;

/**
 * 保存出餐工位接口入参
 */
@ToString(callSuper = true)
public class SaveStationRequest extends BaseRequest {
    private Long stationId;
    private String stationName;
    /**
     * View settings arrive as a list of StationViewDTO and are stored by reference.
     */
    private List<StationViewDTO> viewList;
    private List<VoiceWarnDTO> voiceWarnList;
    /**
     * Call settings are a single CallSettingDTO rather than a list, so only one configuration is
     * carried per station.
     */
    private CallSettingDTO callSetting;
    /**
     * The pass-ticket options from here through printerName are independent strings; none is
     * checked against printPassFlag in this class.
     */
    private String printPassFlag;
    private String printMode;
    private String passTicketStyle;
    private String printerSource;
    private String printerId;
    private String printerName;
    /**
     * Starts as the code of YesOrNoEnum.N, so a request whose setter is never called carries that
     * code instead of null.
     */
    private String comboShowFlag = YesOrNoEnum.N.getCode();
    private String printOpportunity;
    private String printFulfillCodeFlag;
    /**
     * The stall links use StationStallDTO, the same type as in the monitor and printer station
     * requests.
     */
    private List<StationStallDTO> stallList;
    /**
     * The label printing group, running through labelMergeDishFlag, mirrors the ticket printer
     * fields with its own flag, printer id, printer name, print timing and merge flag.
     */
    private String labelPrintFlag;

    private String labelPrinterId;

    private String labelPrinterName;
    private String labelPrintOpportunity;
    private String labelMergeDishFlag;

    public void setCallSetting(CallSettingDTO callSetting) {
        this.callSetting = callSetting;
    }

    /**
     * Passing null here replaces the YesOrNoEnum.N default, so the getter can then return null.
     */
    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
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

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setPrinterSource(String printerSource) {
        this.printerSource = printerSource;
    }

    public void setStallList(List<StationStallDTO> stallList) {
        this.stallList = stallList;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setViewList(List<StationViewDTO> viewList) {
        this.viewList = viewList;
    }

    public void setVoiceWarnList(List<VoiceWarnDTO> voiceWarnList) {
        this.voiceWarnList = voiceWarnList;
    }

    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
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

    public String getPrintMode() {
        return printMode;
    }

    public String getPassTicketStyle() {
        return passTicketStyle;
    }

    public String getPrinterSource() {
        return printerSource;
    }

    public String getPrinterId() {
        return printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    /**
     * Returns the default N code unless the setter has replaced it.
     */
    public String getComboShowFlag() {
        return comboShowFlag;
    }

    public String getPrintOpportunity() {
        return printOpportunity;
    }

    public String getPrintFulfillCodeFlag() {
        return printFulfillCodeFlag;
    }

    public List<StationStallDTO> getStallList() {
        return stallList;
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
