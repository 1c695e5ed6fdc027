/*
 * Carries print-station settings on top of the shared station fields of OpsStationDTO: making and
 * waiting-call switches, ticket and printer styles, bar code, material and heat options, and
 * refund ticket settings. Each value is a plain string stored and returned as given, with no
 * defaults, so an unset option reads as null.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

public class OpsPrintStationDTO extends OpsStationDTO {

    /**
     * The flags in this class are strings, so callers compare text values and must treat null as a
     * separate, unset case.
     */
    private String makeFlag;

    private String fulfillTicketStyle;

    private String barCodeFlag;

    private String materialFlag;

    private String waitCallFlag;

    private String printerStyle;

    /**
     * refundTicketFlag and refundTicketStyle are independent fields, so a style can be stored
     * while the flag is off or null.
     */
    private String refundTicketFlag;

    private String refundTicketStyle;

    private String heatFlag;

    public void setBarCodeFlag(String barCodeFlag) {
        this.barCodeFlag = barCodeFlag;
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

    public void setMaterialFlag(String materialFlag) {
        this.materialFlag = materialFlag;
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

    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }

    public String getMakeFlag() {
        return makeFlag;
    }

    public String getFulfillTicketStyle() {
        return fulfillTicketStyle;
    }

    public String getBarCodeFlag() {
        return barCodeFlag;
    }

    public String getMaterialFlag() {
        return materialFlag;
    }

    public String getWaitCallFlag() {
        return waitCallFlag;
    }

    public String getPrinterStyle() {
        return printerStyle;
    }

    public String getRefundTicketFlag() {
        return refundTicketFlag;
    }

    public String getRefundTicketStyle() {
        return refundTicketStyle;
    }

    public String getHeatFlag() {
        return heatFlag;
    }
}
