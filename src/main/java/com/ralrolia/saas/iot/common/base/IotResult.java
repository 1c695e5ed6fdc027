package com.ralrolia.saas.iot.common.base;

/**
 * @description : 统一返回结果
 */
public interface IotResult {

    /**
     * 结果码
     *
     * @return String
     */
    String getMsgCode();

    /**
     * 结果描述
     *
     * @return String
     */
    String getMsgInfo();

    /**
     * 结果是否成功
     *
     * @return boolean
     */
    boolean isSuccess();
}
