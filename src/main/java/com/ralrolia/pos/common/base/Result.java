package com.ralrolia.pos.common.base;

/**
 * isSuccess decides how codes are reported; MtopBizResult rewrites the code only on failure.
 */
public interface Result {

    /**
     * 判断结果是否成功
     * 
     * @return 是否成功
     */
    boolean isSuccess();

    /**
     * 获取结果描述
     * 
     * @return 结果描述
     */
    String getMsgInfo();

    /**
     * 获取结果码
     */
    String getMsgCode();
}
