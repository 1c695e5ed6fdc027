/*
 * Holds one row of kds_kitchen_station, keyed by brand, shop and station id, with an index
 * idx_station_id over station_id. Besides the ids, it carries three wide VARCHAR columns, a set of
 * print and label-print settings, a status flag and ext_info. Six columns declare a defaultValue
 * in their annotation, but the Java fields have no initializers. A newly constructed instance
 * therefore returns null from every getter until a setter fills it.
 */
package com.ralrolia.saas.kds.entity.setting;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

/**
 * idx_station_id is also the index name declared by kds_monitor_station in this package. Both
 * indexes point at station_id on their own tables.
 */
@Table(
    name = "kds_kitchen_station",
    idx = {@IndexModel(idxName = "idx_station_id",columnNames = "station_id")}
)
public class KdsKitchenStationDO {

    @Column(columnName = "id", columnType = "BIGINT", columnLength = 20)
    private Long id;

    @Column(columnName = "data_id",columnType = "VARCHAR", columnLength = 64)
    private String dataId;

    @Column(columnName = "brand_id",columnType = "VARCHAR", columnLength = 64)
    private String brandId;

    @Column(columnName = "shop_id",columnType = "VARCHAR", columnLength = 64)
    private String shopId;

    // station_id is a BIGINT held as a Long, while the brand and shop ids are 64-character
    // strings. getStationId returns null when unset, so unboxing needs a null check first.
    // Comparing two values needs equals, because == on Long compares references.
    @Column(columnName = "station_id", columnType = "BIGINT", columnLength = 20)
    private Long stationId;

    // station_view, voice_warn and call_setting are the widest columns in the table, each declared
    // at 5000. Their setters store any string, including null or empty, without parsing it.
    @Column(columnName = "station_view", columnType = "VARCHAR", columnLength = 5000)
    private String stationView;

    @Column(columnName = "voice_warn", columnType = "VARCHAR", columnLength = 5000)
    private String voiceWarn;

    @Column(columnName = "call_setting", columnType = "VARCHAR", columnLength = 5000)
    private String callSetting;

    // print_pass_flag and print_mode have no declared default, unlike pass_ticket_style and the
    // print and label columns after it.
    @Column(columnName = "print_pass_flag", columnType = "VARCHAR", columnLength = 32)
    private String printPassFlag;

    @Column(columnName = "print_mode", columnType = "VARCHAR", columnLength = 64)
    private String printMode;

    // The defaultValue DISH lives only in the annotation. The field itself starts as null on new
    // KdsKitchenStationDO(), so code that builds an instance by hand must set it if it relies on
    // that value.
    @Column(columnName = "pass_ticket_style", columnType = "VARCHAR", columnLength = 64, defaultValue = "DISH")
    private String passTicketStyle;

    @Column(columnName = "status_flag", columnType = "VARCHAR", columnLength = 32)
    private String statusFlag;

    // print_opportunity and label_print_opportunity share the declared default DISH_FINISH. They
    // are separate columns, and setting one leaves the other unchanged.
    @Column(columnName = "print_opportunity", columnType = "VARCHAR", columnLength = 64, defaultValue = "DISH_FINISH")
    private String printOpportunity;

    // Has the declared default N, like label_print_flag and label_merge_dish_flag. The setter
    // takes any string, so values other than N are not rejected.
    @Column(columnName = "print_fulfill_code_flag", columnType = "VARCHAR", columnLength = 64, defaultValue = "N")
    private String printFulfillCodeFlag;

    @Column(columnName = "label_print_flag", columnType = "VARCHAR", columnLength = 64, defaultValue = "N")
    private String labelPrintFlag;

    // label_printer_id and label_printer_name are independent fields with no default. Nothing here
    // keeps them in step with each other or with label_print_flag.
    @Column(columnName = "label_printer_id", columnType = "VARCHAR", columnLength = 64)
    private String labelPrinterId;

    @Column(columnName = "label_printer_name", columnType = "VARCHAR", columnLength = 64)
    private String labelPrinterName;

    @Column(columnName = "label_print_opportunity", columnType = "VARCHAR", columnLength = 64, defaultValue = "DISH_FINISH")
    private String labelPrintOpportunity;

    @Column(columnName = "label_merge_dish_flag", columnType = "VARCHAR", columnLength = 64, defaultValue = "N")
    private String labelMergeDishFlag;

    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;

    // gmt_create and gmt_modified are separate fields, and neither setter touches the other. Each
    // setter keeps the caller's Date reference rather than a copy.
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified",columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCallSetting(String callSetting) {
        this.callSetting = callSetting;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationView(String stationView) {
        this.stationView = stationView;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setVoiceWarn(String voiceWarn) {
        this.voiceWarn = voiceWarn;
    }

    // Prints all 22 fields through their getters in declaration order, including the three
    // 5000-wide strings in full, so the text can be long. Null fields print as null, and
    // super.toString() adds Object's class name and hash code.
    public String toString() {
        return "KdsKitchenStationDO(super=" + super.toString() + ", id=" + this.getId() + ", dataId=" + this.getDataId() + ", brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", stationId=" + this.getStationId() + ", stationView=" + this.getStationView() + ", voiceWarn=" + this.getVoiceWarn() + ", callSetting=" + this.getCallSetting() + ", printPassFlag=" + this.getPrintPassFlag() + ", printMode=" + this.getPrintMode() + ", passTicketStyle=" + this.getPassTicketStyle() + ", statusFlag=" + this.getStatusFlag() + ", printOpportunity=" + this.getPrintOpportunity() + ", printFulfillCodeFlag=" + this.getPrintFulfillCodeFlag() + ", labelPrintFlag=" + this.getLabelPrintFlag() + ", labelPrinterId=" + this.getLabelPrinterId() + ", labelPrinterName=" + this.getLabelPrinterName() + ", labelPrintOpportunity=" + this.getLabelPrintOpportunity() + ", labelMergeDishFlag=" + this.getLabelMergeDishFlag() + ", extInfo=" + this.getExtInfo() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }

    public Long getId() {
        return this.id;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public Long getStationId() {
        return this.stationId;
    }

    public String getStationView() {
        return this.stationView;
    }

    public String getVoiceWarn() {
        return this.voiceWarn;
    }

    public String getCallSetting() {
        return this.callSetting;
    }

    public String getPrintPassFlag() {
        return this.printPassFlag;
    }

    public String getPrintMode() {
        return this.printMode;
    }

    public String getPassTicketStyle() {
        return this.passTicketStyle;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public String getPrintOpportunity() {
        return this.printOpportunity;
    }

    public String getPrintFulfillCodeFlag() {
        return this.printFulfillCodeFlag;
    }

    public String getLabelPrintFlag() {
        return this.labelPrintFlag;
    }

    public String getLabelPrinterId() {
        return this.labelPrinterId;
    }

    public String getLabelPrinterName() {
        return this.labelPrinterName;
    }

    public String getLabelPrintOpportunity() {
        return this.labelPrintOpportunity;
    }

    public String getLabelMergeDishFlag() {
        return this.labelMergeDishFlag;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }
}
