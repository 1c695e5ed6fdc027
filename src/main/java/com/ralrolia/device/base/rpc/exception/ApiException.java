/*
 * Runtime exception that carries a string code and message, plus a flag marking authentication
 * failures. Only the authException factory sets that flag. The public constructor always leaves it
 * false.
 */
package com.ralrolia.device.base.rpc.exception;

public class ApiException extends RuntimeException {

    public ApiException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String code;
    public String message;

    public boolean isAuthException;

    /**
     * Private so the flag can only be set to true through authException, which keeps auth errors
     * created in one place.
     */
    private ApiException(String code, String message, boolean isAuthException) {
        this.code = code;
        this.message = message;
        this.isAuthException = isAuthException;
    }

    @Override
    public String getMessage() {
        // Returns the field, not the superclass message, because no constructor passes the message
        // to super.
        return message;
    }

    public String getCode() {
        return code;
    }

    /**
     * Static reader of the flag; a null argument throws NullPointerException.
     */
    public static boolean isAuthException(ApiException exception) {
        return exception.isAuthException;
    }

    public static ApiException authException(String code, String message) {
        return new ApiException(code, message, true);
    }

    @Override
    public String toString() {
        // super.toString adds the class name and getMessage, so the message appears twice.
        return "ApiException{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", isAuthException=" + isAuthException +
                "} " + super.toString();
    }
}
