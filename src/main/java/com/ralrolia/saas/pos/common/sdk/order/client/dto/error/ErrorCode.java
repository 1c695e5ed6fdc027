package com.ralrolia.saas.pos.common.sdk.order.client.dto.error;

/**
 * ErrorCode
 *
 */
public interface ErrorCode {

    /**
     * 错误码
     */
    String getCode();

    /**
     * 错误信息
     */
    String getMsg();

}
