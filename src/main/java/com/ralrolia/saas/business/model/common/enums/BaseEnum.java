/*
 * Common contract for enums that carry a typed code and a description.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * @Description 基础枚举类
 */
public interface BaseEnum<T> {

    T code();

    String desc();
}
