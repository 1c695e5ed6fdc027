/*
 * Response envelope that carries a code, a success flag, a message, an execution time, data and a
 * string context map. For success, the static factories fill in the code and data. For errors,
 * they fill in the code and message and set the success flag to false. Callers set executionTime
 * and context themselves.
 */
package com.ralrolia.saas.kmqtt.transport;

import com.ralrolia.saas.kmqtt.base.BaseErrorCode;
import com.ralrolia.saas.kmqtt.base.BaseException;
import com.ralrolia.saas.kmqtt.base.ErrorCode;

import java.time.Duration;

import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class Resp<T> {

    private String code;
    /**
     * Defaults to true, so a response built without a factory counts as successful until
     * setSuccess(false) is called.
     */
    private Boolean success = true;
    private String msg;
    private Duration executionTime;
    private T data;
    private Map<String, String> context = new HashMap<>();

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setExecutionTime(Duration executionTime) {
        this.executionTime = executionTime;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContext(Map<String, String> context) {
        this.context = context;
    }

    public static <T> Resp<T> success(T data) {
        // Sets the SUCCESS_OK code and the data. msg stays null and success keeps its default of
        // true.
        Resp<T> ret = new Resp<>();
        ret.setCode(BaseErrorCode.SUCCESS_OK.getCode());
        ret.setData(data);
        return ret;
    }

    public static <T> Resp<T> error(String code, String msg) {
        Resp<T> ret = new Resp<>();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.success = false;
        return ret;
    }

    public static <T> Resp<T> error(ErrorCode code, String msg) {
        Resp<T> ret = new Resp<>();
        ret.setCode(code.getCode());
        ret.setMsg(msg);
        ret.success = false;
        return ret;
    }

    public static <T> Resp<T> error(ErrorCode code) {
        Resp<T> ret = new Resp<>();
        ret.setCode(code.getCode());
        // Uses the error code's own message as msg.
        ret.setMsg(code.getMessage());
        ret.success = false;
        return ret;
    }

    public static <T> Resp<T> error(BaseException e) {
        // Copies the exception's code and message into an error response.
        return error(e.getCode(), e.getMessage());
    }

}
