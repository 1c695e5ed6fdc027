/*
 * Response message with the inherited reqId and cmd, plus an error code, error text and a data
 * string, each filled in through setters.
 */
package com.ralrolia.saas.pos.sync.client.request.base;

/**
 * 服务端返回消息实体
 */
public class BaseResp extends Cmd {
    /**
     * Starts at -1 until setError is called; getError and getErrorCode both read this same field.
     */
    private int error = -1;
    private String errorMsg;
    private String data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setData(String data) {
        this.data = data;
    }


    public int getErrorCode() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getData() {
        return data;
    }
}
