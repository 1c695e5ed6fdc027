/*
 * Wraps a service call's outcome. The success flag, error code and error message come from
 * BaseResult, and this class adds a typed payload, a free-form extension map and optional error
 * data. The static factories are the usual way to build one. The success variants set the flag and
 * data. The error variants set the flag, code and message, either from plain strings or from an
 * ErrorCode's code and message. Variants taking a map replace the default extension map.
 */
package com.ralrolia.saas.kds.prod.common.base;

import com.ralrolia.saas.kds.prod.common.error.ErrorCode;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务数据返回对象
 *
 */
public class CommonBizResult<T> extends BaseResult {
    private static final long serialVersionUID = -5226017838665554500L;

    private T data;

    /**
     * 用户需要的其它信息
     */
    private Map<String, Object> extInfo = new HashMap<>();

    /**
     * 用于返回错误数据
     */
    private Object errorData;

    public CommonBizResult() {

    }

    /**
     * Sets only the payload and leaves the success flag at BaseResult's default. Use success(data)
     * when the flag must be true.
     */
    public CommonBizResult(T data) {
        this.data = data;
    }

    public static <T> CommonBizResult<T> success(T data) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(true);
        result.setData(data);
        return result;
    }

    public static <T> CommonBizResult<T> success(T data, Map<String, Object> extInfo) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(true);
        result.setData(data);
        result.setExtInfo(extInfo);
        return result;
    }

    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode);
        result.setErrorMsg(errorMsg);
        return result;
    }

    public static <T> CommonBizResult<T> error(String errorCode, String errorMsg, Map<String, Object> extInfo) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode);
        result.setErrorMsg(errorMsg);
        result.setExtInfo(extInfo);
        return result;
    }

    public static <T> CommonBizResult<T> error(ErrorCode errorCode) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode.getCode());
        result.setErrorMsg(errorCode.getMsg());
        return result;
    }

    public static <T> CommonBizResult<T> error(ErrorCode errorCode, Map<String, Object> extInfo) {
        CommonBizResult<T> result = new CommonBizResult<>();
        result.setSuccess(false);
        result.setErrorCode(errorCode.getCode());
        result.setErrorMsg(errorCode.getMsg());
        result.setExtInfo(extInfo);
        return result;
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
     * Writes into whatever map is currently held, so it also changes a map that was handed in
     * through setExtInfo or a factory.
     */
    public void putExtInfo(String key, String value) {
        this.extInfo.put(key, value);
    }

    @Override
    public String toString() {
        // The code and message are printed under the labels msgCode and msgInfo, and errorData is
        // not included.
        return "CommonBizResult{" +
                "success=" + isSuccess() +
                ", msgCode='" + getErrorCode() + '\'' +
                ", msgInfo='" + getErrorMsg() + '\'' +
                ", data=" + data +
                ", extInfo=" + extInfo +
                '}';
    }

}
