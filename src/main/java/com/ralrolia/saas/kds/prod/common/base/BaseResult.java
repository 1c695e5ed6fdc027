/*
 * Holds a response's success flag, error code and error message, with Lombok getters and setters.
 * getMsgInfo returns the same errorMsg under a second name, and the fields are protected so that
 * subclasses can set them directly.
 */
package com.ralrolia.saas.kds.prod.common.base;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 返回结果基类：是否成功、错误码、错误信息
 */
@Getter
@Setter
public class BaseResult implements Serializable {

    private static final long serialVersionUID = 6410470412513440352L;

    /**
     * 是否成功
     */
    protected boolean success;

    /**
     * 错误码
     */
    protected String errorCode;

    /**
     * 错误信息
     */
    protected String errorMsg;

    /**
     * 错误信息(同errorMsg)
     */
    public String getMsgInfo() {
        return errorMsg;
    }
}
