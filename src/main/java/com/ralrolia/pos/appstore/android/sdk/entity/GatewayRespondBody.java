/*
 * Models the gateway's reply envelope: a generic data payload plus a string code and a message.
 * Each is-check compares code exactly against one constant, so a null or unknown code makes them
 * all false. Instances are assembled through the nested Builder, which the static factories use to
 * produce auth-error and empty-data replies.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import com.ralrolia.pos.appstore.android.sdk.error.UpgradeException;

/**
 * 网关返回格式
 */
public class GatewayRespondBody<T> {
    /**
     * 默认错误返回
     */
    public static final String DEFAULT_ERROR_RESPONSE = "Error response.";
    /**
     * 成功
     */
    public static final String SUCCESS_CODE = "SUCCESS_OK";
    /**
     * 失败
     */
    public static final String DEFAULT_ERROR_CODE = "-1";
    /**
     * 由于Token返回失败
     */
    public static final String TOKEN_ERROR_CODE = "ERR_SECURITY";
    /**
     * 由于Session返回失败
     */
    public static final String SESSION_ERROR_CODE = "ERR_SECURITY_SESSION_EXPIRED";
    /**
     * 认证错误
     */
    public static final String AUTH_ERROR_CODE = "ERR_SECURITY_AUTH";
    /**
     * 数据为空
     */
    public static final String RESP_DATA_EMPTY_ERROR_CODE = "ERR_RESP_DATA_EMPTY";

    public T data;
    public String code;
    public String msg;

    /**
     * Same as Builder.create; the type parameter is inferred at the call site.
     */
    public static <T> Builder<T> builder() {
        return Builder.create();
    }

    /**
     * Puts the exception itself into data, with code ERR_SECURITY_AUTH and no message. Data
     * therefore holds an UpgradeException whatever T the caller expects.
     */
    public static <T> GatewayRespondBody authError(UpgradeException e) {
        return GatewayRespondBody.builder()
                .withCode(AUTH_ERROR_CODE)
                .withData(e)
                .build();
    }

    /**
     * Builds a new UpgradeException from the message and systemTransId and stores it as data,
     * leaving msg null.
     */
    public static <T> GatewayRespondBody authError(String message, String systemTransId) {
        return GatewayRespondBody.builder()
                .withCode(AUTH_ERROR_CODE)
                .withData(new UpgradeException(message, systemTransId))
                .build();
    }

    /**
     * Carries only the code ERR_RESP_DATA_EMPTY; data and msg stay null.
     */
    public static <T> GatewayRespondBody respDataEmptyError() {
        return GatewayRespondBody.builder()
                .withCode(RESP_DATA_EMPTY_ERROR_CODE)
                .build();
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * equals is called on the constant, so a null code returns false instead of throwing; the
     * other is-checks work the same way.
     */
    public boolean isSuccessful() {
        return SUCCESS_CODE.equals(this.code);
    }

    public boolean isTokenFail() {
        return TOKEN_ERROR_CODE.equals(this.code);
    }

    public boolean isSessionFail() {
        return SESSION_ERROR_CODE.equals(this.code);
    }

    public boolean isAuthError() {
        return AUTH_ERROR_CODE.equals(this.code);
    }

    public boolean isRespDataEmptyError() {
        return RESP_DATA_EMPTY_ERROR_CODE.equals(this.code);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SaasRespondBody{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Collects data, code and msg, and build copies them into a new body.
     */
    public static final class Builder<T> {
        public T data;
        public String code;
        public String msg;

        public static <T> Builder<T> create() {
            return new Builder<>();
        }

        /**
         * Returns the raw Builder type, so chained calls lose T and build yields a raw
         * GatewayRespondBody.
         */
        public Builder withData(T data) {
            this.data = data;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withMsg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Each call creates a fresh body from the builder's current values, so one builder can
         * produce several equal bodies.
         */
        public GatewayRespondBody build() {
            GatewayRespondBody respondBody = new GatewayRespondBody();
            respondBody.setData(this.data);
            respondBody.setCode(this.code);
            respondBody.setMsg(this.msg);
            return respondBody;
        }
    }
}
