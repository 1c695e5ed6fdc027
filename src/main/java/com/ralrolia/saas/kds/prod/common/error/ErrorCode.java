/*
 * Minimal error contract: a code string plus its message text.
 */
package com.ralrolia.saas.kds.prod.common.error;

public interface ErrorCode {

    /**
     * 获取错误码
     *
     * @return
     */
    public String getCode();

    /**
     * 获取错误码文本
     *
     * @return
     */
    public String getMsg();

}
