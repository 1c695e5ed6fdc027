package com.alibaba.androidspring.exception;

/**
 * Thrown when a placeholder is not defined.
 *
 */
public class PlaceholderNotDefinedException extends RuntimeException {

    /**
     * Unchecked, but not a BeanInitializationException, so catching that type misses it.
     */
    public PlaceholderNotDefinedException(String msg) {
        super(msg);
    }

    public PlaceholderNotDefinedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
