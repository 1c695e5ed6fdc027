/*
 * Describes a single print job for operations views: which device and printer ran it, which
 * business order and source it came from, its status, scene, receipt type and template, plus
 * retry, reprint and timing details. Every value is a plain string or boxed number, set and read
 * through simple accessors with no validation or derivation. Codes such as status, scene, receipt
 * type, business source and operate source each sit next to a separate display-name field. Extra
 * attributes that have no field go into the extInfo map inherited from BaseDTO.
 */
package com.ralrolia.saas.pos.kitchen.print.dto;

/**
 * Extending BaseDTO gives this class the extInfo map and its helpers, and makes it Serializable.
 * Instances are mutable beans that start with every field null.
 */
public class PrintDevOpsDTO extends BaseDTO {



    /**
     * This field has no descriptive comment, the same as operateSource and operateSourceName. It
     * holds whatever string the producer sets, and nothing here checks its format.
     */
    private String recordNo;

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
     * 当前重试次数
     */
    private Integer retryCount;


    /**
     * 餐次编号
     */
    private String dinnerNumber;

    /**
     * 打印状态
     */
    private String printStatus;

    /**
     * 打印状态名称
     */
    private String printStatusName;

    /**
     * 打印场景
     */
    private String printScene;

    /**
     * 打印场景名称
     */
    private String printSceneName;

    /**
     * 出票类型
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
     * 补打标志
     */
    private String repairFlag;
    /**
     * 重试标志
     */
    private String retryFlag;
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
     * This field is paired with operateSourceName below. The two are independent, so setting one
     * leaves the other unchanged.
     */
    private String operateSource;
    /**
     * 操作人
     */
    private String operatorName;

    /**
     * This display name is kept alongside operateSource, and nothing here derives it from the
     * code.
     */
    private String operateSourceName;

    /**
     * 菜品名称
     */
    private String dishName;

    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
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

    public String getBizSourceName() {
        return bizSourceName;
    }

    public void setBizSourceName(String bizSourceName) {
        this.bizSourceName = bizSourceName;
    }

    /**
     * The count is a boxed Integer, so it is null until set. Unboxing it for arithmetic, for
     * example retryCount + 1, throws NullPointerException when it is null.
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public String getDinnerNumber() {
        return dinnerNumber;
    }

    public void setDinnerNumber(String dinnerNumber) {
        this.dinnerNumber = dinnerNumber;
    }

    /**
     * The status code and printStatusName are stored separately, so a caller that changes one must
     * set the other to keep them in step.
     */
    public String getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    public String getPrintStatusName() {
        return printStatusName;
    }

    public void setPrintStatusName(String printStatusName) {
        this.printStatusName = printStatusName;
    }

    /**
     * The scene code and printSceneName follow the same rule as the status pair: each setter
     * touches only its own field.
     */
    public String getPrintScene() {
        return printScene;
    }

    public void setPrintScene(String printScene) {
        this.printScene = printScene;
    }

    public String getPrintSceneName() {
        return printSceneName;
    }

    public void setPrintSceneName(String printSceneName) {
        this.printSceneName = printSceneName;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getReceiptTypeName() {
        return receiptTypeName;
    }

    public void setReceiptTypeName(String receiptTypeName) {
        this.receiptTypeName = receiptTypeName;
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
     * This value is null when unset, so treat it the same way as retryCount before doing
     * arithmetic.
     */
    public Integer getPrintCount() {
        return printCount;
    }

    public void setPrintCount(Integer printCount) {
        this.printCount = printCount;
    }

    /**
     * The reprint flag is a String here, while PrintRecordDTO holds it as Integer repeatFlag.
     * Copying between the two types therefore needs an explicit conversion.
     */
    public String getRepairFlag() {
        return repairFlag;
    }

    public void setRepairFlag(String repairFlag) {
        this.repairFlag = repairFlag;
    }

    /**
     * The retry flag is stored separately from retryCount, and nothing here keeps the flag
     * consistent with the count.
     */
    public String getRetryFlag() {
        return retryFlag;
    }

    public void setRetryFlag(String retryFlag) {
        this.retryFlag = retryFlag;
    }

    /**
     * The time is stored as raw text without parsing. Neither setter checks its format or that
     * printFinishTime falls after printTime.
     */
    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
    }

    public String getPrintFinishTime() {
        return printFinishTime;
    }

    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }

    /**
     * This holds the failure text as the producer supplied it, and it may be null when a print
     * succeeded or when nothing was recorded.
     */
    public String getPrintErrReason() {
        return printErrReason;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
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

    public String getOperateSourceName() {
        return operateSourceName;
    }

    public void setOperateSourceName(String operateSourceName) {
        this.operateSourceName = operateSourceName;
    }

    /**
     * Of the shown print DTOs, only this one carries a dish name.
     */
    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }
}
