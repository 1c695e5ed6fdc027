package com.ralrolia.saas.pos.common.error;

/**
 * 顶层错误码
 */
public interface ErrorCode {

    /**
     * 错误码
     */
    String getCode();

    /**
     * 错误描述
     */
    String getMsg();
}
