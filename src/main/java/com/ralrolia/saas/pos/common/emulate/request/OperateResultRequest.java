/*
 * Carries the outcome of one operation from a device: ids, type, environment, a success flag, an
 * error code and message, and result and extra data as strings. Unlike the emulate requests, it
 * extends no base class and types shopId as a Long rather than a String, so ids cannot be copied
 * between them without conversion. Every field is a String or a boxed type, so any of them can be
 * null.
 */
package com.ralrolia.saas.pos.common.emulate.request;

public class OperateResultRequest {


    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 操作id
     */
    private String operateId;

    /**
     * 操作类型
     */
    private String type;

    /**
     * 提交环境
     */
    private String env;

    /**
     * 是否成功
     */
    private Boolean success;

    /**
     * 失败错误码
     */
    private String errorCode;

    /**
     * 失败错误消息
     */
    private String errorMsg;

    /**
     * 回传结果数据
     */
    private String resultData;

    /**
     * 回传拓展数据
     */
    private String extInfo;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * success is a Boolean, so an unset value is null rather than false.
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // With no declared superclass, super.toString() is Object's class name and hash code, so
        // two instances with the same fields still print differently.
        return "OperateResultRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", operateId=" + this.getOperateId() + ", type=" + this.getType() + ", env=" + this.getEnv() + ", success=" + this.getSuccess() + ", errorCode=" + this.getErrorCode() + ", errorMsg=" + this.getErrorMsg() + ", resultData=" + this.getResultData() + ", extInfo=" + this.getExtInfo() + ")";
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getOperateId() {
        return this.operateId;
    }

    public String getType() {
        return this.type;
    }

    public String getEnv() {
        return this.env;
    }

    /**
     * Unboxing this, as in if (r.getSuccess()), throws NullPointerException when success was never
     * set; Boolean.TRUE.equals(r.getSuccess()) treats null as false.
     */
    public Boolean getSuccess() {
        return this.success;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getResultData() {
        return this.resultData;
    }

    public String getExtInfo() {
        return this.extInfo;
    }
}
