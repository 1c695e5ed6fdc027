/*
 * Tests an input with apply and converts it with transfer.
 */
package com.ralrolia.saas.pos.goods.common.template;

/**
 * 过滤器
 **/
public abstract class Filter<T, R> {
    public abstract boolean apply(T t);

    public abstract R transfer(T t);
}
