/*
 * Unchecked base of the container's initialization errors, such as already-defined or
 * too-many-matched beans, so callers need not declare it.
 */
package com.alibaba.androidspring.exception;

/**
 * Exception thrown when Bean Initialization Failed.
 *
 */
public class BeanInitializationException extends RuntimeException {

    public BeanInitializationException(String msg) {
        super(msg);
    }

    public BeanInitializationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
