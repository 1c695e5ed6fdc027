/*
 * Generic response carrying a data payload and an object-valued extension map on top of
 * IotBaseResult. The static success and error factories go through the private constructor, which
 * fills both code fields and both message fields, while the public constructors leave success
 * false and every code and message null.
 */
package com.ralrolia.saas.iot.common.base;

import com.ralrolia.saas.iot.common.error.IotCommonErrorCode;
import com.ralrolia.saas.iot.common.error.IotErrorCode;

import java.util.HashMap;
import java.util.Map;

import lombok.ToString;

/**
 * @description 用于接口返回
 */
@ToString(callSuper = true)
public class IotBizResult<T> extends IotBaseResult implements IotResult {

    private T data;

    private Map<String, Object> extInfo = new HashMap<>();

    public IotBizResult() {
    }

    public IotBizResult(T data) {
        this.data = data;
    }

    /**
     * Writing message and code into both pairs keeps getMsgCode with getResultCode, and getMsgInfo
     * with getResultMessage, in agreement.
     */
    private IotBizResult(T data, boolean success, String resultCode, String message, Map<String, Object> extInfo) {
        this.data = data;

        setSuccess(success);
        setResultMessage(message);
        setMsgInfo(message);

        setMsgCode(resultCode);
        setResultCode(resultCode);
        // The static factories pass null here, so their results keep the default empty extInfo map.
        if (extInfo != null) {
            setExtInfo(extInfo);
        }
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

    /**
     * Accepts only String values though the map holds Object; after setExtInfo(null) this throws
     * NullPointerException.
     */
    public void putExtInfo(String key, String val) {
        extInfo.put(key, val);
    }

    public static <T> IotBizResult<T> success(T data) {
        return new IotBizResult<T>(data, true, IotCommonErrorCode.SUCCESS.getCode(), IotCommonErrorCode.SUCCESS.getMsg()
                , null);
    }

    public static <T> IotBizResult<T> error(String code, String msg) {
        return new IotBizResult<T>(null, false, code, msg,
                null);
    }

    /**
     * Takes code and text from the error code object; data stays null.
     */
    public static <T> IotBizResult<T> error(IotErrorCode code) {
        return new IotBizResult<T>(null, false, code.getCode(), code.getMsg(),
                null);
    }
}
