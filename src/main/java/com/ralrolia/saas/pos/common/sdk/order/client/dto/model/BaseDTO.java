/*
 * Base type for order DTOs that adds only a serialVersionUID to the inherited ToString.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model;

import com.ralrolia.pos.common.base.ToString;

/**
 * DTO基类: toString通过反射输出子类的各字段
 */
public class BaseDTO extends ToString {

    private static final long serialVersionUID = 1L;
}
