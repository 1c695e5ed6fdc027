/*
 * Serializable wrapper around one generated value. Serializing it succeeds only if the value is
 * itself serializable.
 */
package com.ralrolia.saas.pos.common.emulate.mock;

import lombok.Data;

import java.io.Serializable;

/**
 * 生成器录制内容: 生成的对象
 */
@Data
public class GenResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T data;
}
