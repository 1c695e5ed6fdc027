/*
 * Base DTO class that inherits toString from ToString and fixes its serialVersionUID.
 */
package com.ralrolia.pos.bill.prod.offline.dto;

import com.ralrolia.pos.common.base.ToString;

/**
 * DTO基类: toString通过反射输出子类的各字段
 */
public class BaseDTO extends ToString {

    private static final long serialVersionUID = 1L;
}
