/*
 * Records how one ticket print went: the batch and sub-order item it belongs to, its print
 * dimension and scene, the archived receipt type and archive code, the printer by name and id, and
 * the ticket by id and name. It also holds the outcome, made up of print status, failure reason
 * and code, split status and repeat flag. It adds when printing happened and finished, the operate
 * source, operator and device, and a string map of extra data. Each of the 21 fields has a plain
 * getter and setter that neither checks nor derives anything.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.printer;

import java.util.Map;

public class FulfillPrintDetailDTO {
    /**
     * 批次
     */
    private String batchId;
    /**
     * 子订单号
     */
    private String orderItemId;
    /**
     * 打印维度(单品、整单)
     */
    private String printDimension;
    /**
     * 打印场景(划菜单、取餐出餐单、后厨单)
     */
    private String printScene;
    /**
     * 归档小票类型(划菜单、取餐出餐单、点菜小票、结账小票)
     */
    private String receiptType;
    /**
     * 打印机名
     */
    private String printerName;
    /**
     * 小票ID
     */
    private String ticketId;
    /**
     * 小票名称
     */
    private String ticketName;
    /**
     * 重复打印标签
     */
    private Integer repeatFlag;
    /**
     * 拆单状态
     */
    private String splitStatus;
    /**
     * 打印状态（打印成功，打印失败）
     */
    private String printStatus;
    /**
     * 打印失败原因
     */
    private String printErrReason;
    /**
     * 归档代码
     */
    private String recordNo;
    /**
     * 完成时间
     */
    private String printFinishTime;
    /**
     * 操作来源
     */
    private String operateSource;
    /**
     * 操作人名称
     */
    private String operatorName;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 扩展信息
     */
    private Map<String, String> extInfo;


    /**
     * 打印时间
     */
    private String printTime;

    /**
     * 打印机Id
     */
    private String printerId;


    /**
     * 打印失败码
     */
    private String printErrCode;


    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getPrintDimension() {
        return printDimension;
    }

    public void setPrintDimension(String printDimension) {
        this.printDimension = printDimension;
    }

    public String getPrintScene() {
        return printScene;
    }

    public void setPrintScene(String printScene) {
        this.printScene = printScene;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    /**
     * Printer name and printer id are set separately, and nothing here checks that they name the
     * same printer.
     */
    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    /**
     * The repeat flag is an Integer here, unlike the boolean in KmsTakeoutDTO, so it is null until
     * set; unboxing it to an int at that point throws NullPointerException.
     */
    public Integer getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(Integer repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getSplitStatus() {
        return splitStatus;
    }

    public void setSplitStatus(String splitStatus) {
        this.splitStatus = splitStatus;
    }

    public String getPrintStatus() {
        return printStatus;
    }

    /**
     * Status, failure reason and failure code are separate strings, and nothing here ties them
     * together, so a failed print must have all three set by the caller.
     */
    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    /**
     * Finish time and print time are kept as strings, so no format is enforced and no order
     * between the two is checked.
     */
    public String getPrintFinishTime() {
        return printFinishTime;
    }

    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }

    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes to it show up in this
     * object; it is null until a map is set.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    /**
     * Keeps the caller's map reference as it is, so later changes the caller makes to that map
     * also change this object's extra data.
     */
    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrintErrCode() {
        return printErrCode;
    }

    public void setPrintErrCode(String printErrCode) {
        this.printErrCode = printErrCode;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
