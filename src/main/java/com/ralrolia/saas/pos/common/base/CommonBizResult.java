/*
 * A generic API result envelope that adds payload data, a free-form extInfo map, error data and
 * result code/message fields to the inherited BaseResult state. Static factories build instances.
 * The success variants set the success flag and the data, optionally with extInfo. The error
 * variants clear the flag and copy one code and one message into several parallel fields:
 * errorCode and errorMsg on the base class, plus errorCodeEnum, resultCode and resultMsg here. The
 * protostuff @Tag numbers give each field its identity in serialized form.
 */
package com.ralrolia.saas.pos.common.base;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

import io.protostuff.Tag;

import java.util.HashMap;
import java.util.Map;

/**
 * Api Result base class
 *
 */
public class CommonBizResult<T> extends BaseResult {

    private static final long serialVersionUID = -5226017838665554500L;

    /**
     * Built once at class load through success(true), so its data is Boolean.TRUE and it has its
     * own empty extInfo map. Every caller that uses SUCCESS shares this one mutable instance.
     */
    public static final CommonBizResult SUCCESS = success(true);

    /**
     * ErrorCodeEnum
     */
    @Tag(102)
    private String errorCodeEnum;

    /**
     * resultCode
     */
    @Tag(204)
    protected String resultCode;

    /**
     * resultMsg
     */
    @Tag(205)
    private String resultMsg;

    /**
     * Protostuff identifies fields by these tag numbers rather than by name. Each number must stay
     * unique within the class hierarchy and stay unchanged, or previously serialized results will
     * no longer map onto the right fields.
     */
    @Tag(201)
    private T data;

    /**
     * Starts as an empty HashMap, so putExtInfo works on any default-constructed result.
     * setExtInfo and the extInfo factories can replace it with the caller's map, or with null.
     */
    @Tag(202)
    private Map<String, Object> extInfo = new HashMap<>();

    @Tag(203)
    private Object errorData;

    public CommonBizResult() {
        super();
    }

    /**
     * Only stores the data. Unlike the success factories, it never calls setSuccess, so the flag
     * keeps whatever default the base class gives it.
     */
    public CommonBizResult(T data) {
        this.data = data;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }


    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        // Includes super.toString(), so the base-class fields appear alongside this class's own
        // fields.
        return "CommonBizResult(super=" + super.toString() + ", data=" + this.getData()
                + ", extInfo=" + this.getExtInfo() + ", errorData=" + this.getErrorData()
                + ", errorCodeEnum=" + this.getErrorCodeEnum() + ", resultCode=" + this.getResultCode()
                + ", resultMsg=" + this.getResultMsg() + ")";
    }



    public static <T> CommonBizResult<T> success(T data) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(true);
        retval.setData(data);
        return retval;
    }

    /**
     * @param data
     * @param extInfo 扩张字段
     * @param <T>
     * @return
     */
    public static <T> CommonBizResult<T> success(T data, Map<String, String> extInfo) {
        // The raw (Map) cast lets a Map<String, String> be stored where Map<String, Object> is
        // expected. The caller's map object itself becomes extInfo, so later putExtInfo calls
        // write into it, and passing null makes putExtInfo throw a NullPointerException.
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(true);
        retval.setData(data);
        retval.setExtInfo((Map) extInfo);
        return retval;
    }

    /**
     * The same string fills errorCode, errorCodeEnum and resultCode, and the message fills
     * errorMsg and resultMsg. For example, error("E01", "bad") yields resultCode "E01",
     * errorCodeEnum "E01" and resultMsg "bad".
     */
    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(errorCode);
        retval.setErrorMsg(errorMsg);
        retval.setErrorCodeEnum(errorCode);
        retval.setResultCode(errorCode);
        retval.setResultMsg(errorMsg);
        return retval;
    }

    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg, MonitorLevelEnum monitorLevel) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(errorCode);
        retval.setErrorMsg(errorMsg);
        // A null level leaves monitorType null instead of throwing. Otherwise the enum constant's
        // name is stored.
        retval.setMonitorType(monitorLevel != null ? monitorLevel.name() : null);
        retval.setErrorCodeEnum(errorCode);
        retval.setResultCode(errorCode);
        retval.setResultMsg(errorMsg);
        return retval;
    }

    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg, Map<String, String> extInfo) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(errorCode);
        retval.setErrorMsg(errorMsg);
        retval.setExtInfo((Map) extInfo);
        retval.setErrorCodeEnum(errorCode);
        retval.setResultCode(errorCode);
        retval.setResultMsg(errorMsg);
        return retval;
    }

    public static <T> CommonBizResult<T> error(ErrorCode code, MonitorLevelEnum monitorLevel) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(code.getCode());
        retval.setErrorMsg(code.getMsg());
        retval.setMonitorType(monitorLevel != null ? monitorLevel.name() : null);
        // Unlike the String overloads, errorCodeEnum comes from code.toString(), which can differ
        // from code.getCode(). resultCode and errorCode still use getCode().
        retval.setErrorCodeEnum(code.toString());
        retval.setResultCode(code.getCode());
        retval.setResultMsg(code.getMsg());
        return retval;
    }
    public static <T> CommonBizResult<T> error(ErrorCode code,String monitorType) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(code.getCode());
        retval.setErrorMsg(code.getMsg());
        // The monitor type string is stored exactly as given, with no check against
        // MonitorLevelEnum.
        retval.setMonitorType(monitorType);
        retval.setErrorCodeEnum(code.toString());
        retval.setResultCode(code.getCode());
        retval.setResultMsg(code.getMsg());
        return retval;
    }

    public static <T> CommonBizResult<T> error(ErrorCode code) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(code.getCode());
        retval.setErrorMsg(code.getMsg());
        retval.setErrorCodeEnum(code.toString());
        retval.setResultCode(code.getCode());
        retval.setResultMsg(code.getMsg());
        return retval;
    }

    public static <T> CommonBizResult<T> error(LevelErrorCode code) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(code.getCode());
        retval.setErrorMsg(code.getMsg());
        // getLevel() is dereferenced without a null check, so a LevelErrorCode with no level
        // throws a NullPointerException here.
        retval.setMonitorType(code.getLevel().name());
        retval.setErrorCodeEnum(code.toString());
        retval.setResultCode(code.getCode());
        retval.setResultMsg(code.getMsg());
        return retval;
    }

    public static <T> CommonBizResult<T> error(ErrorCode code, Map<String, String> extInfo) {
        CommonBizResult<T> retval = new CommonBizResult<>();
        retval.setSuccess(false);
        retval.setErrorCode(code.getCode());
        retval.setErrorMsg(code.getMsg());
        retval.setExtInfo((Map) extInfo);
        retval.setErrorCodeEnum(code.toString());
        retval.setResultCode(code.getCode());
        retval.setResultMsg(code.getMsg());
        return retval;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, Object> extInfo) {
        this.extInfo = extInfo;
    }

    public Object getErrorData() {
        return errorData;
    }

    public void setErrorData(Object errorData) {
        this.errorData = errorData;
    }

    /**
     * Writes into whichever map extInfo currently holds. It fails with a NullPointerException if
     * setExtInfo was given null.
     */
    public void putExtInfo(String key, String value) {
        extInfo.put(key, value);
    }

    /**
     * Getter method for property <tt>errorCodeEnum</tt>.
     *
     * @return property value of errorCodeEnum
     */
    public String getErrorCodeEnum() {
        return errorCodeEnum;
    }

    /**
     * Setter method for property <tt>errorCodeEnum</tt>.
     *
     * @param errorCodeEnum value to be assigned to property errorCodeEnum
     */
    public void setErrorCodeEnum(String errorCodeEnum) {
        this.errorCodeEnum = errorCodeEnum;
    }
}
