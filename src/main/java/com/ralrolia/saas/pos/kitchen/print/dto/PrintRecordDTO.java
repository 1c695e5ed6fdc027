/*
 * Holds one stored print record with its database key and batch number, plus the device, printer,
 * business order, status, scene, receipt type, template, retry and timing details for a print job.
 * It also carries business date, order type, operator and a pull flag. All members are simple
 * fields with plain getters and setters, with no validation, defaults or derived values, so every
 * value is null until set. Unlike PrintDevOpsDTO, it keeps codes without separate status or scene
 * names and holds the reprint flag as an Integer.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

/**
 * This class does not extend BaseDTO, so it has no extInfo map and is not declared Serializable.
 * Extra attributes cannot ride along unless a field is added here.
 */
public class PrintRecordDTO {

    /**
     * 主键ID
     */
    private Long recordId;

    /**
     * 打印记录序号
     */
    private String recordNo;

    /**
     * 打印记录批次号
     */
    private String recordBatchNo;

    /**
     * 设备ID
     */
    private String deviceId;



    /**
     * 业务类型
     */
    private String bizType;

    /**
     * 业务订单号
     */
    private String bizNo;


    /**
     * 业务来源
     */
    private String bizSource;


    /**
     * 业务来源名称
     */
    private String bizSourceName;


    /**
     * 餐次编号
     */
    private String dinnerNumber;

    /**
     * 打印状态
     */
    private String printStatus;


    /**
     *打印场景
     */
    private String printScene;

    /**
     *出票类型
     */
    private String receiptType;
    /**
     * 出票类型名称
     */
    private String receiptTypeName;
    /**
     * 模板ID
     */
    private String ticketId;
    /**
     * 模板名称
     */
    private String ticketName;
    /**
     * 打印机ID
     */
    private String printerId;
    /**
     * 打印机名称
     */
    private String printerName;
    /**
     * 打印数量
     */
    private Integer printCount;

    /**
     * 打印尺寸
     */
    private String printSize;

    /**
     * 补打标志
     */
    private Integer repeatFlag;

    /**
     * 打印时间
     */
    private String printTime;

    /**
     * 打印完成时间
     */
    private String printFinishTime;

    /**
     * 打印失败原因
     */
    private String printErrReason;

    /**
     * 重试次数
     */
    private Integer retryCount;

    /**
     * 业务日期
     */
    private String businessDate;

    /**
     * 是否为落单标识
     */
    @Deprecated
    private String fulfillOrderFlag;

    /**
     * 订单类型
     */

    private String orderType;


    /**
     * This field has no descriptive comment. Unlike PrintDevOpsDTO, the class has no
     * operateSourceName field paired with it.
     */
    private String operateSource;
    /**
     * 操作人
     */
    private String operatorName;

    /**
     * 拉取标志
     */
    private Integer readFlag;

    /**
     * 业务ID
     */
    private String bizId;

    /**
     * The key is a boxed Long that stays null until assigned, which lets a caller tell an unsaved
     * record from a saved one. It is separate from the string recordNo.
     */
    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    /**
     * Among the shown print DTOs, only this one carries a batch number.
     */
    public String getRecordBatchNo() {
        return recordBatchNo;
    }

    public void setRecordBatchNo(String recordBatchNo) {
        this.recordBatchNo = recordBatchNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getBizSource() {
        return bizSource;
    }

    public void setBizSource(String bizSource) {
        this.bizSource = bizSource;
    }

    public String getDinnerNumber() {
        return dinnerNumber;
    }

    public void setDinnerNumber(String dinnerNumber) {
        this.dinnerNumber = dinnerNumber;
    }

    /**
     * The status is stored as a code only, with no display-name field beside it here.
     */
    public String getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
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

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrinterName() {
        return printerName;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    /**
     * The count is a boxed Integer and null until set, so check it before unboxing it into
     * arithmetic.
     */
    public Integer getPrintCount() {
        return printCount;
    }

    public void setPrintCount(Integer printCount) {
        this.printCount = printCount;
    }

    public String getPrintSize() {
        return printSize;
    }

    public void setPrintSize(String printSize) {
        this.printSize = printSize;
    }

    /**
     * The reprint flag is an Integer here, whereas PrintDevOpsDTO stores the matching repairFlag
     * as a String. Mapping between them needs a conversion each way.
     */
    public Integer getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(Integer repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    /**
     * This value is also null when unset, so the same unboxing caution applies.
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * The business date is a raw String, and nothing here parses it or checks its format.
     */
    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getPrintFinishTime() {
        return printFinishTime;
    }

    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }

    public String getBizSourceName() {
        return bizSourceName;
    }

    public void setBizSourceName(String bizSourceName) {
        this.bizSourceName = bizSourceName;
    }

    public String getReceiptTypeName() {
        return receiptTypeName;
    }

    public void setReceiptTypeName(String receiptTypeName) {
        this.receiptTypeName = receiptTypeName;
    }

    /**
     * The pull flag is a boxed Integer with no defined values in this class, and nothing here
     * reads or changes it.
     */
    public Integer getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Integer readFlag) {
        this.readFlag = readFlag;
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

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getFulfillOrderFlag() {
        return fulfillOrderFlag;
    }

    public void setFulfillOrderFlag(String fulfillOrderFlag) {
        this.fulfillOrderFlag = fulfillOrderFlag;
    }

    /**
     * The order type is a free string with no allowed values enforced here.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
