/*
 * Response envelope that echoes a request's id and command. It carries either data or an error
 * code and message, and is built only through the two factory methods.
 */
package com.ralrolia.device.devicemng.tcp.common;

public class BaseResp extends Cmd {
    private int error = -1;
    private String errorMsg;
    protected String data;

    private BaseResp(String reqId, String cmd, String data) {
        this.reqId = reqId;
        this.cmd = cmd;
        this.data = data;
    }

    public static BaseResp error(String reqId, String cmd, int code, String errorMsg) {
        // Error responses carry an empty data string, not null.
        BaseResp ret = new BaseResp(reqId, cmd, "");
        ret.error = code;
        ret.errorMsg = errorMsg;
        return ret;
    }

    public static BaseResp success(String reqId, String cmd, String data) {
        BaseResp ret = new BaseResp(reqId, cmd, data);
        // Zero marks success, while error builds keep the code the caller passes.
        ret.error = 0;
        ret.errorMsg = "";
        return ret;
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
