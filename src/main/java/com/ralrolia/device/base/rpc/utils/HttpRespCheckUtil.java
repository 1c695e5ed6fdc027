/*
 * Two checks on gateway replies. isRespOk returns a boolean covering both the HTTP layer and the
 * business envelope. checkResp throws when a parsed envelope is missing or reports failure.
 */
package com.ralrolia.device.base.rpc.utils;

import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.response.ApiResponse;

import saasgw.Response;

/**
 * 网关接口返回校验
 */
public class HttpRespCheckUtil {

    private HttpRespCheckUtil() {
    }

    /**
     * HTTP成功、有返回体且业务成功
     */
    public static boolean isRespOk(Response<? extends ApiResponse<?>> response) {
        // The conditions short-circuit, so body() is never dereferenced when the call failed or
        // returned no body.
        return response != null && response.isSuccessful() && response.body() != null
                && response.body().isSuccess();
    }

    /**
     * 返回为空或业务失败时抛出ApiException，带上返回的错误码和错误信息
     */
    public static void checkResp(ApiResponse<?> response) {
        if (response == null) {
            // A null envelope maps to code "-1".
            throw new ApiException("-1", "Error response.");
        }
        if (!response.isSuccess()) {
            throw new ApiException(response.getCode(), response.getMessage());
        }
    }
}
