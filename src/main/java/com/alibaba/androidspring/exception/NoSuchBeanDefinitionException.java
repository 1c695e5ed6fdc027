package com.alibaba.androidspring.exception;

/**
 * Exception thrown by Bean Factory when Bean Definition no found.
 *
 */
public class NoSuchBeanDefinitionException extends BeanInitializationException {

    /**
     * Unchecked, because it extends BeanInitializationException, so callers are not forced to
     * handle it.
     */
    public NoSuchBeanDefinitionException(String msg) {
        super(msg);
    }

    public NoSuchBeanDefinitionException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
