/*
 * Holds one row of the printer_task table as a mutable bean: the class-level @Table and per-field
 * @Column annotations declare the column name, SQL type and length for each field, with task_id as
 * the sole primary key. Each field is written by its own setter and read by its own getter, with
 * no validation, defaults or derived values in Java. toString reads every field through those
 * getters, and no call order is required, since an instance carries whatever its setters last
 * stored.
 */
package com.ralrolia.saas.kds.entity.printer;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.Date;

@Table(name = "printer_task")
public class PrinterTaskDO {

    /**
     * This is the only field marked primaryKey, so it identifies the row; the class has no equals
     * or hashCode, so two instances with the same taskId are still unequal under equals.
     */
    @Column(columnName = "task_id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
    private String taskId;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    @Column(columnName = "business_no", columnType = "VARCHAR", columnLength = 64)
    private String businessNo;

    @Column(columnName = "serial_no", columnType = "VARCHAR", columnLength = 64)
    private String serialNo;

    @Column(columnName = "device_id", columnType = "VARCHAR", columnLength = 64)
    private String deviceId;

    @Column(columnName = "printer_id", columnType = "VARCHAR", columnLength = 64)
    private String printerId;

    @Column(columnName = "printer_name", columnType = "VARCHAR", columnLength = 64)
    private String printerName;// 打印机名字

    @Column(columnName = "receipt_type", columnType = "VARCHAR", columnLength = 64)
    private String receiptType;

    @Column(columnName = "business_data", columnType = "VARCHAR", columnLength = 64)
    private String businessData;

    @Column(columnName = "printer_data", columnType = "VARCHAR", columnLength = 64)
    private String printerData;

    /**
     * Status and fail reason are free strings; nothing in this class limits their values or ties a
     * failReason to a particular printerStatus.
     */
    @Column(columnName = "printer_status", columnType = "VARCHAR", columnLength = 64)
    private String printerStatus;// 打印结果

    @Column(columnName = "fail_reason", columnType = "VARCHAR", columnLength = 64)
    private String failReason;

    /**
     * Stored as a VARCHAR string rather than a boolean, so callers must agree on the exact text
     * values they write and compare.
     */
    @Column(columnName = "read_flag", columnType = "VARCHAR", columnLength = 64)
    private String readFlag;

    /**
     * The KDS default lives only in the annotation; the Java field has no initializer, so
     * getPrintChannel returns null on a new instance until setPrintChannel is called.
     */
    @Column(columnName = "print_channel", columnType = "VARCHAR", columnLength = 128, defaultValue = "KDS")
    private String printChannel;// 打印渠道

    /**
     * At 2000 characters this is the widest column declared here; every other string column is
     * declared at 64 or 128.
     */
    @Column(columnName = "ext_info", columnType = "VARCHAR", columnLength = 2000)
    private String extInfo;// 其他信息

    /**
     * Both timestamps are plain fields that no code here fills in; callers must set them
     * explicitly.
     */
    @Column(columnName = "gmt_create", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtCreate;

    @Column(columnName = "gmt_modified", columnType = "TIMESTAMP", columnLength = 19)
    private Date gmtModified;

    /**
     * Setters store the argument as given, null included, without trimming or checking it against
     * the declared columnLength.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    public void setPrinterData(String printerData) {
        this.printerData = printerData;
    }

    public void setPrinterStatus(String printerStatus) {
        this.printerStatus = printerStatus;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public void setPrintChannel(String printChannel) {
        this.printChannel = printChannel;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * Keeps the caller's Date object itself, so mutating that Date afterwards also changes this
     * entity's gmtCreate.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Builds the string through the getters, so overriding a getter changes the output;
        // super.toString() gives Object's class-name-and-hash form, and null fields print as the
        // text null.
        return "PrinterTaskDO(super=" + super.toString()
            + ", taskId=" + this.getTaskId()
            + ", fulfillCode=" + this.getFulfillCode()
            + ", businessNo=" + this.getBusinessNo()
            + ", serialNo=" + this.getSerialNo()
            + ", deviceId=" + this.getDeviceId()
            + ", printerId=" + this.getPrinterId()
            + ", printerName=" + this.getPrinterName()
            + ", receiptType=" + this.getReceiptType()
            + ", businessData=" + this.getBusinessData()
            + ", printerData=" + this.getPrinterData()
            + ", printerStatus=" + this.getPrinterStatus()
            + ", failReason=" + this.getFailReason()
            + ", readFlag=" + this.getReadFlag()
            + ", printChannel=" + this.getPrintChannel()
            + ", extInfo=" + this.getExtInfo()
            + ", gmtCreate=" + this.getGmtCreate()
            + ", gmtModified=" + this.getGmtModified() + ")";
    }

    /**
     * Getters return the fields directly, with no lazy loading or defaulting.
     */
    public String getTaskId() {
        return this.taskId;
    }

    public String getFulfillCode() {
        return this.fulfillCode;
    }

    public String getBusinessNo() {
        return this.businessNo;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getPrinterId() {
        return this.printerId;
    }

    public String getPrinterName() {
        return this.printerName;
    }

    public String getReceiptType() {
        return this.receiptType;
    }

    public String getBusinessData() {
        return this.businessData;
    }

    public String getPrinterData() {
        return this.printerData;
    }

    public String getPrinterStatus() {
        return this.printerStatus;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public String getReadFlag() {
        return this.readFlag;
    }

    public String getPrintChannel() {
        return this.printChannel;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    /**
     * Returns the stored Date reference, so a caller that mutates it alters this entity.
     */
    public Date getGmtModified() {
        return this.gmtModified;
    }
}
