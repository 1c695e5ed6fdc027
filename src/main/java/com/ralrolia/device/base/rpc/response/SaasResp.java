/*
 * Result envelope for a gateway call, in which the string code alone decides the outcome. Each
 * predicate compares the code by calling equals on a constant, so a null code matches none of
 * them. The static factories build error responses and leave msg unset.
 */
package com.ralrolia.device.base.rpc.response;

import com.ralrolia.device.base.rpc.exception.ApiException;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 整个调用调用链路上的返回结果对象
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SaasResp<T> {

    //默认底层RPC错误码
    public static final String DEFAULT_ERROR_CODE = "-1";
    public static final String AUTH_ERROR_CODE = "ERR_SECURITY_AUTH";
    public static final String TOKEN_ERROR_CODE = "ERR_SECURITY";
    public static final String SESSION_ERROR_CODE = "ERR_SECURITY_SESSION_EXPIRED";
    public static final String SUCCESS_CODE = "SUCCESS_OK";
    public static final String RESP_DATA_EMPTY_ERROR_CODE = "ERR_RESP_DATA_EMPTY";

    public static final String DEFAULT_ERROR_RESPONSE = "Error response.";

    //返回数据
    private T data;
    //调用返回结果状态码
    private String code;
    //调用返回消息
    private String msg;

    /**
     * Only the exact SUCCESS_CODE counts as success; any other value, including null, is treated
     * as failure.
     */
    public boolean isSuccessful() {
        return SUCCESS_CODE.equals(code);
    }

    public boolean isTokenFail() {
        return TOKEN_ERROR_CODE.equals(code);
    }

    public boolean isSessionFail() {
        return SESSION_ERROR_CODE.equals(code);
    }

    public boolean isAuthError() {
        return AUTH_ERROR_CODE.equals(code);
    }

    /**
     * The exception object itself is stored as data, so the caller reads its code and message from
     * there.
     */
    public static <T> SaasResp authError(final ApiException apiException) {
        return SaasResp.builder().code(AUTH_ERROR_CODE).data(apiException).build();
    }

    /**
     * Builds an ApiException from the given code and message, then wraps it the same way as the
     * overload above.
     */
    public static <T> SaasResp authError(final String code, final String msg) {
        return SaasResp.builder().code(AUTH_ERROR_CODE).data(ApiException.authException(code, msg)).build();
    }

    public static <T> SaasResp respDataEmptyError() {
        return SaasResp.builder().code(RESP_DATA_EMPTY_ERROR_CODE).build();
    }

    public boolean isRespDataEmptyError() {
        return RESP_DATA_EMPTY_ERROR_CODE.equals(code);
    }

}
