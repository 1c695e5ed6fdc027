/*
 * Describes one handset device for print settings: its id, its model, the linked printer, whether
 * it acts as a printer, and the tickets it relates to as TicketDTO entries. The accessors are
 * hand-written and store or return values exactly as given, with no checks.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import java.util.List;

/**
 * Print Settings : for handset device
 */
public class HandsetDeviceTicketOutletDTO {

    /**
     * 设备ID
     */
    private String handsetDeviceId;

    /**
     * 机型
     */
    private String handsetDeviceModelId;

    /**
     * 副屏关联的打印机
     */
    private String printerId;

    /**
     * 副屏是否是打印机
     */
    private Boolean printerEnableFlag;

    /**
     * 副屏关联的小票类型
     */
    private List<TicketDTO> relatedTickets;

    public String getHandsetDeviceId() {
        return handsetDeviceId;
    }

    public void setHandsetDeviceId(String handsetDeviceId) {
        this.handsetDeviceId = handsetDeviceId;
    }

    public String getHandsetDeviceModelId() {
        return handsetDeviceModelId;
    }

    public void setHandsetDeviceModelId(String handsetDeviceModelId) {
        this.handsetDeviceModelId = handsetDeviceModelId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    /**
     * Returns the Boolean wrapper, which is null if it was never set; unboxing it into a boolean
     * would then throw NullPointerException.
     */
    public Boolean getPrinterEnableFlag() {
        return printerEnableFlag;
    }

    public void setPrinterEnableFlag(Boolean printerEnableFlag) {
        this.printerEnableFlag = printerEnableFlag;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this object.
     */
    public List<TicketDTO> getRelatedTickets() {
        return relatedTickets;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setRelatedTickets(List<TicketDTO> relatedTickets) {
        this.relatedTickets = relatedTickets;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation; null fields appear as null, and relatedTickets
        // is rendered by the list's own toString.
        return "HandsetDeviceTicketOutletDTO{" +
                "handsetDeviceId='" + handsetDeviceId + '\'' +
                ", handsetDeviceModelId='" + handsetDeviceModelId + '\'' +
                ", printerId='" + printerId + '\'' +
                ", printerEnableFlag=" + printerEnableFlag +
                ", relatedTickets=" + relatedTickets +
                '}';
    }
}
