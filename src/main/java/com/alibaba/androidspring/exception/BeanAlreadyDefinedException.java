/*
 * Unchecked, as a BeanInitializationException subtype; both constructors only pass message and
 * cause upward, adding no state.
 */
package com.alibaba.androidspring.exception;

/**
 * Bean redefined exception.
 *
 */
public class BeanAlreadyDefinedException extends BeanInitializationException {

    public BeanAlreadyDefinedException(String msg) {
        super(msg);
    }

    public BeanAlreadyDefinedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
