/*
 * Unchecked exception that carries a string error code and a readable reason, with an optional
 * cause; the two code constants name the known cases and emptyDataException builds the empty-data
 * one with a fixed message. Code and reason are mutable public fields, and toString prints both
 * before the base Throwable text.
 */
package com.ralrolia.pos.appstore.android.sdk.error;

public class UpgradeException extends RuntimeException {

    public static final String ERROR_CODE_TOKEN_INVALID = "TOKEN_INVALID";
    public static final String ERROR_CODE_DATA_EMPTY = "DATA_EMPTY";
    /**
     * Factory for the DATA_EMPTY case; each call returns a new instance with no cause attached.
     */
    public static UpgradeException emptyDataException() {
        return new UpgradeException(ERROR_CODE_DATA_EMPTY, "网关异常，返回空数据");
    }

    public String code;
    public String reason;

    public UpgradeException(String code, String reason) {
        super();
        this.code = code;
        this.reason = reason;
    }

    public UpgradeException(String code, String reason, Throwable throwable) {
        super(throwable);
        this.code = code;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "UpgradeException{" +
                "code='" + code + '\'' +
                ", reason='" + reason + '\'' +
                "} " + super.toString();
    }
}
