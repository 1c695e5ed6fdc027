/*
 * Request payload for saving a printer station. It holds the station's identity, the printer it
 * prints to, a set of string on/off flags, the ticket style choices and the stalls linked to the
 * station. Every field is a plain property with one setter and one getter, and no field has a
 * default, so each value is null until it is set. None of the values is validated or cross-checked
 * in this class; for example, printerId and printerName are stored independently and are never
 * compared. Lombok's toString prints all the fields together with the inherited BaseRequest
 * fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;
import lombok.ToString;

import java.util.List;

/**
 * 保存打印工位设置
 */
@ToString(callSuper = true)
public class SavePrinterStationRequest extends BaseRequest {
    /**
     * The station id is a nullable Long, matching the stationId type in the other station save
     * requests.
     */
    private Long stationId;
    private String stationName;
    /**
     * The flags from here through waitCallFlag are strings, not booleans, so their accepted values
     * are decided by the code that reads them.
     */
    private String makeFlag;
    private String barCodeFlag;
    /**
     * The printer source, id and name travel together as three separate strings; nothing here
     * keeps them consistent.
     */
    private String printerSource;
    private String printerId;
    private String printerName;
    private String materialFlag;
    private String materialBarCodeFlag;
    private String waitCallFlag;
    /**
     * The three style fields are independent strings, so setting one style leaves the other two
     * unchanged.
     */
    private String printerStyle;
    private String fulfillTicketStyle;
    private String refundTicketStyle;
    /**
     * Has no default here, unlike SaveStationRequest, where comboShowFlag starts as
     * YesOrNoEnum.N's code.
     */
    private String comboShowFlag;
    private String refundTicketFlag;
    private String heatFlag;
    /**
     * The stall links are held as a list of StationStallDTO, the same element type the monitor and
     * dispatch station requests use.
     */
    private List<StationStallDTO> stallList;

    public void setBarCodeFlag(String barCodeFlag) {
        this.barCodeFlag = barCodeFlag;
    }

    public void setComboShowFlag(String comboShowFlag) {
        this.comboShowFlag = comboShowFlag;
    }

    public void setFulfillTicketStyle(String fulfillTicketStyle) {
        this.fulfillTicketStyle = fulfillTicketStyle;
    }

    public void setHeatFlag(String heatFlag) {
        this.heatFlag = heatFlag;
    }

    public void setMakeFlag(String makeFlag) {
        this.makeFlag = makeFlag;
    }

    public void setMaterialBarCodeFlag(String materialBarCodeFlag) {
        this.materialBarCodeFlag = materialBarCodeFlag;
    }

    public void setMaterialFlag(String materialFlag) {
        this.materialFlag = materialFlag;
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

    public void setPrinterStyle(String printerStyle) {
        this.printerStyle = printerStyle;
    }

    public void setRefundTicketFlag(String refundTicketFlag) {
        this.refundTicketFlag = refundTicketFlag;
    }

    public void setRefundTicketStyle(String refundTicketStyle) {
        this.refundTicketStyle = refundTicketStyle;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list are visible through
     * this request.
     */
    public void setStallList(List<StationStallDTO> stallList) {
        this.stallList = stallList;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getMakeFlag() {
        return makeFlag;
    }

    public String getBarCodeFlag() {
        return barCodeFlag;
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

    public String getMaterialFlag() {
        return materialFlag;
    }

    public String getMaterialBarCodeFlag() {
        return materialBarCodeFlag;
    }

    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    public String getPrinterStyle() {
        return printerStyle;
    }

    public String getFulfillTicketStyle() {
        return fulfillTicketStyle;
    }

    public String getRefundTicketStyle() {
        return refundTicketStyle;
    }

    public String getComboShowFlag() {
        return comboShowFlag;
    }

    public String getRefundTicketFlag() {
        return refundTicketFlag;
    }

    public String getHeatFlag() {
        return heatFlag;
    }

    /**
     * Returns the stored reference, so anything the handler changes in this list also changes it
     * inside the request.
     */
    public List<StationStallDTO> getStallList() {
        return stallList;
    }
}
