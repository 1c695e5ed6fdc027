/*
 * Runtime exception for gateway calls that carries a string code and message. Two static factories
 * build the empty-data and method-invocation errors with fixed codes. isSessionInvalid checks the
 * code for the token-invalid value.
 */
package com.ralrolia.device.base.rpc.exception;

public class SaasException extends RuntimeException {
    public SaasException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Hands the cause to super so the underlying failure stays in the stack trace. The message
     * field, not the superclass message, backs getMessage.
     */
    public SaasException(String code, String message, Throwable cause) {
        super(cause);
        this.code = code;
        this.message = message;
    }

    /**
     * Private codes, so callers can test for a session error only through isSessionInvalid and
     * cannot compare codes directly.
     */
    private static final String ERROR_CODE_TOKEN_INVALID = "TOKEN_INVALID";
    private static final String ERROR_CODE_DATA_EMPTY = "ERR_DATA_EMPTY";
    private static final String ERROR_API_INVOKE_ERROR = "ERR_API_INVOKE_ERROR";

    public String message;

    public String code;

    @Override
    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }


    public boolean isSessionInvalid() {
        // The constant is the receiver, so a null code yields false instead of throwing.
        return ERROR_CODE_TOKEN_INVALID.equals(code);
    }

    public static SaasException createDataEmptyException() {
        return new SaasException(ERROR_CODE_DATA_EMPTY, "网关异常，返回空数据");
    }

    /**
     * Wraps the failure of a service method and keeps it as the cause.
     */
    public static SaasException createMethodInvokeError(Throwable cause) {
        return new SaasException(ERROR_API_INVOKE_ERROR, "网关异常，服务方法执行出错", cause);
    }

    @Override
    public String toString() {
        return "SaasException{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                "} " + super.toString();
    }
}
