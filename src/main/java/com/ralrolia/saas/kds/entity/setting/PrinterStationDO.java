/*
 * Holds one row of printer settings for a station: the station id and name, and flag strings for
 * make, bar code, material, material bar code, refund ticket, wait call, combo display and heat.
 * It also holds style strings for the printer, refund ticket and fulfill ticket, and the printer's
 * source, id and name. It carries no @Table annotation, so it declares only column mappings, with
 * no table name or indexes. Lombok supplies the getters and toString, and every setter just
 * assigns its field.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class PrinterStationDO {
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 64)
    private Long stationId;

    @Column(columnName = "station_name", columnType = "VARCHAR", columnLength = 64)
    private String stationName;

    /**
     * make_flag and bar_code_flag are declared with length 8, as is combo_show_flag, while
     * material_flag and the other flag columns declare 64.
     */
    @Column(columnName = "make_flag", columnType = "VARCHAR", columnLength = 8)
    private String makeFlag;

    @Column(columnName = "bar_code_flag", columnType = "VARCHAR", columnLength = 8)
    private String barCodeFlag;

    @Column(columnName = "material_flag", columnType = "VARCHAR", columnLength = 64)
    private String materialFlag;

    @Column(columnName = "material_bar_code_flag", columnType = "VARCHAR", columnLength = 64)
    private String materialBarCodeFlag;

    @Column(columnName = "refund_ticket_flag", columnType = "VARCHAR", columnLength = 64)
    private String refundTicketFlag;

    @Column(columnName = "wait_call_flag", columnType = "VARCHAR", columnLength = 64)
    private String waitCallFlag;

    @Column(columnName = "printer_style", columnType = "VARCHAR", columnLength = 64)
    private String printerStyle;

    /**
     * printer_source is declared with length 16 here, while KdsStationDO declares its
     * printer_source with length 64.
     */
    @Column(columnName = "printer_source", columnType = "VARCHAR", columnLength = 16)
    private String printerSource;

    @Column(columnName = "printer_id", columnType = "VARCHAR", columnLength = 64)
    private String printerId;

    @Column(columnName = "printer_name", columnType = "VARCHAR", columnLength = 256)
    private String printerName;

    /**
     * Unlike KdsStationDO.comboShowFlag, this column declares no default value, so nothing here
     * supplies "N" when the field is null.
     */
    @Column(columnName = "combo_show_flag", columnType = "VARCHAR", columnLength = 8)
    private String comboShowFlag;

    @Column(columnName = "refund_ticket_style", columnType = "VARCHAR", columnLength = 64)
    private String refundTicketStyle;

    @Column(columnName = "fulfill_ticket_style", columnType = "VARCHAR", columnLength = 64)
    private String fulfillTicketStyle;

    @Column(columnName = "heat_flag", columnType = "VARCHAR", columnLength = 64)
    private String heatFlag;

    /**
     * Like every setter here, it assigns without trimming or validating, so null or empty text is
     * stored as given.
     */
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

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setWaitCallFlag(String waitCallFlag) {
        this.waitCallFlag = waitCallFlag;
    }
}
