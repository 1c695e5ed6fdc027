/*
 * Reports the outcome of one print record: status, finish time, error code and reason, retry count
 * and output device model, on top of the inherited base request fields. Every value is stored as
 * given, with no checks.
 */
package com.ralrolia.pos.cloud.localserver.request;

/**
 * 打印回流
 */
public class CloudPrintBackflowRequest extends CloudLocalServerBaseRequest {

    /**
     * 打印id
     */
    private String recordNo;

    /**
     * 状态  ：0 失败  1.成功
     */
    private String printStatus;

    /**
     * 打印时间
     */
    private String printFinishTime;

    /**
     * 失败code
     */
    private String printErrCode;


    /**
     * 失败原因
     */
    private String printErrReason;

    /**
     * 重复打印
     */
    private Integer retryCount;

    /**
     * 输出设备型号
     */
    private String deviceModel;


    public String getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    /**
     * The status is a string, so comparisons must use the text "0" or "1" rather than numbers, and
     * any other value passes through unchanged.
     */
    public String getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(String printStatus) {
        this.printStatus = printStatus;
    }

    /**
     * The finish time is plain text with no enforced format.
     */
    public String getPrintFinishTime() {
        return printFinishTime;
    }

    public void setPrintFinishTime(String printFinishTime) {
        this.printFinishTime = printFinishTime;
    }

    public String getPrintErrCode() {
        return printErrCode;
    }

    public void setPrintErrCode(String printErrCode) {
        this.printErrCode = printErrCode;
    }

    public String getPrintErrReason() {
        return printErrReason;
    }

    public void setPrintErrReason(String printErrReason) {
        this.printErrReason = printErrReason;
    }

    /**
     * The type is Integer rather than int, so this returns null when no retry count was set.
     */
    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
}
