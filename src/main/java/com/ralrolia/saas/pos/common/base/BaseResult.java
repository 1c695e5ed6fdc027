/*
 * Carries the outcome of a call: a success flag, error code and message, trace id, monitor type,
 * retry flag, app version, and whether a cloud request was made and its recorded time. The
 * constructor sets the starting state. No arguments means success, an error code and message mean
 * failure, and the boolean form sets the flag as given. Fields are protected, so subclasses can
 * assign them directly as well as through the setters.
 */
package com.ralrolia.saas.pos.common.base;

import io.protostuff.Tag;

import java.io.Serializable;

/**
 * 描述:基础信息
 */
public class BaseResult implements Serializable {

    private static final long serialVersionUID = -3521280710282879118L;

    /**
     * 是否成功
     */
    @Tag(101)
    protected boolean success;
    /**
     * 错误码
     */
    @Tag(102)
    protected String errorCode;
    /**
     * 错误信息
     */
    @Tag(103)
    protected String errorMsg;
    /**
     * 链路追踪ID
     */
    @Tag(104)
    protected String traceId;


    /**
     * 监控日志的type
     */
    @Tag(105)
    protected String monitorType;

    /**
     * 是否需要重新执行
     */
    @Tag(106)
    protected boolean canRetry = false;

    @Tag(107)
    protected String appVersion;


    @Tag(108)
    protected boolean requestCloud = false;

    /**
     * requestCloudRt is a primitive long, so it reads 0 until set.
     */
    @Tag(109)
    protected long requestCloudRt;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    public void setRequestCloud(boolean requestCloud) {
        this.requestCloud = requestCloud;
    }

    public void setRequestCloudRt(long requestCloudRt) {
        this.requestCloudRt = requestCloudRt;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public String toString() {
        // super.toString() here is Object's, which gives the runtime class name and hash code. A
        // subclass instance therefore shows its own class name.
        return "BaseResult(super=" + super.toString() + ", success=" + this.isSuccess()
            + ", errorCode=" + this.getErrorCode() + ", errorMsg=" + this.getErrorMsg()
            + ", traceId=" + this.getTraceId() + ", monitorType=" + this.getMonitorType()
            + ", canRetry=" + this.isCanRetry() + ", appVersion=" + this.getAppVersion()
            + ", requestCloud=" + this.isRequestCloud() + ", requestCloudRt="
            + this.getRequestCloudRt() + ")";
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getMonitorType() {
        return monitorType;
    }

    /**
     * The default state is success, with error code, message and trace id all null.
     */
    public BaseResult() {
        this.success = true;
    }

    /**
     * For example, new BaseResult("E1", "timeout") gives success false with both texts set.
     * canRetry stays false unless it is set separately.
     */
    public BaseResult(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.success = false;
    }

    /**
     * This leaves the error code and message null whichever flag is passed.
     */
    public BaseResult(boolean success) {
        this.success = success;
    }

    public boolean isCanRetry() {
        return canRetry;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isRequestCloud() {
        return requestCloud;
    }

    public long getRequestCloudRt() {
        return requestCloudRt;
    }
}
