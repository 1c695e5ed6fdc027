/*
 * Generic serializable result envelope with a success flag, code, message and typed payload.
 * Lombok generates the accessors, equals and hashCode.
 */
package com.ralrolia.saas.business.model.common.res;

import lombok.Data;

import java.io.Serializable;

/**
 * 经营设置类接口的通用结果: 是否成功、结果码、结果信息和数据
 */
@Data
public class BusinessResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean success;

    /**
     * 结果码
     */
    private String code;

    /**
     * 结果信息
     */
    private String msg;

    /**
     * 结果码(与code同值, 兼容旧字段)
     */
    private String msgCode;

    /**
     * 结果信息(与msg同值, 兼容旧字段)
     */
    private String msgInfo;

    private T data;
}
