/*
 * Unchecked BeanInitializationException subtype; both constructors only forward message and cause,
 * so it carries no extra fields.
 */
package com.alibaba.androidspring.exception;

public class TooManyMatchedBeanFoundException extends BeanInitializationException {

    public TooManyMatchedBeanFoundException(String msg) {
        super(msg);
    }

    public TooManyMatchedBeanFoundException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
