package com.ralrolia.saas.kmqtt.base;

/**
 * 标准响应错误码
 * 
 */
public interface ErrorCode {

    /**
     * 获取响应code
     *
     * @return code
     */
    String getCode();

    /**
     * 获取响应描述
     *
     * @return message
     */
    String getMessage();
}
