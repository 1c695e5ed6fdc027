/*
 * Outcome of a command handler: data on success, or an error code and message. A separate success
 * flag is what Handler checks to choose the response shape.
 */
package com.ralrolia.device.devicemng.tcp.common;

public class Result<T> {

    private T data;

    private int error;

    private String errorMsg;

    public T getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Set only by the factories or setIsSuccessful, independently of error, so a Result from the
     * public constructor reports false until it is set.
     */
    private boolean success;

    public Result() {
    }

    private Result(T data, int error, String errorMsg) {
        this.data = data;
        this.error = error;
        this.errorMsg = errorMsg;
    }

    /**
     * 错误
     */
    public static Result error(int errorCode, String errorMsg) {
        // Uses the raw type so an empty string fills data whatever T is.
        Result r = new Result("", errorCode, errorMsg);
        r.setIsSuccessful(false);
        return r;
    }

    public static <T> Result success(T t) {
        Result r = new Result(t, 0, "");
        r.setIsSuccessful(true);
        return r;
    }

    /**
     * Reads the same field as getError.
     */
    public int getErrCode() {
        return error;
    }

    public void setErrCode(int errCode) {
        this.error = errCode;
    }

    public String getErrMsg() {
        return errorMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errorMsg = errMsg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIsSuccessful(boolean successful) {
        this.success = successful;
    }

    public boolean isSuccessful() {
        return success;
    }

    @Override
    public String toString() {
        // Leaves out the success flag.
        return "Result{" +
                "data=" + data +
                ", error=" + error +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
