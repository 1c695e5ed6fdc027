/*
 * Reply value a dispatcher returns for a channel call; apart from init, the integrator serializes
 * it and sends it as the call's success payload. The factories set result to SUCCESS or ERROR and
 * pick code, message and data. Success factories JSON-encode data with fastjson, while error
 * factories leave data null.
 */
package com.example.alsc_saas_appstore_flutter.core;

import com.alibaba.fastjson.JSON;

public class MethodResult {
    /**
     * 成功状态码
     */
    public final static String CODE_SUCCESS = "ok";
    /**
     * 异常/失败状态码
     */
    public final static String CODE_ERROR = "error";
    /**
     * 方法不存在
     */
    public final static String MSG_METHOD_NO_SUPPORT = "method is no support";
    /**
     * 操作失败
     */
    public final static String MSG_ERROR = "error";
    /**
     * 操作成功
     */
    public final static String MSG_SUCCESS = "success";
    /**
     * 方法调用结果（0：失败；1：成功）
     */
    public final static int SUCCESS = 1;
    public final static int ERROR = 0;
    /**
     * 方法调用结果
     */
    private int result;
    /**
     * 状态码
     */
    private String code;
    /**
     * 描述信息
     */
    private String message;
    /**
     * 返回数据
     */
    private String data;

    /**
     * Data is the empty string here, not null, so success and error replies differ in data as well
     * as in result.
     */
    public static MethodResult successful() {
        return new MethodResult(SUCCESS, CODE_SUCCESS, MSG_SUCCESS, "");
    }

    /**
     * Data always goes through fastjson, so a String argument gets quoted: successful("abc")
     * stores "\"abc\"".
     */
    public static MethodResult successful(Object data) {
        return new MethodResult(SUCCESS, CODE_SUCCESS, MSG_SUCCESS, JSON.toJSONString(data));
    }

    /**
     * Only the code differs from the one-argument form; message stays MSG_SUCCESS.
     */
    public static MethodResult successful(String code, Object data) {
        return new MethodResult(SUCCESS, code, MSG_SUCCESS, JSON.toJSONString(data));
    }

    public static MethodResult successful(String code, String message, Object data) {
        return new MethodResult(SUCCESS, code, message, JSON.toJSONString(data));
    }

    public static MethodResult error() {
        return new MethodResult(ERROR, CODE_ERROR, MSG_ERROR, null);
    }

    public static MethodResult error(String code) {
        return new MethodResult(ERROR, code, MSG_ERROR, null);
    }

    public static MethodResult error(String code, String message) {
        return new MethodResult(ERROR, code, message, null);
    }

    /**
     * Shares result ERROR and code "error" with error(); only the message tells the two apart.
     */
    public static MethodResult methodNoSupport() {
        return new MethodResult(ERROR, CODE_ERROR, MSG_METHOD_NO_SUPPORT, null);
    }

    public MethodResult() {
    }

    public MethodResult(int result, String code, String message, String data) {
        this.result = result;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MethodResult{" +
                "result=" + result +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
