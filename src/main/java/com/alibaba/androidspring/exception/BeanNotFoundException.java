/*
 * Checked exception carrying a message and optional cause; callers must catch or declare it.
 */
package com.alibaba.androidspring.exception;

/**
 * Bean Not Found Exception.
 *
 */
public class BeanNotFoundException extends Exception {

    public BeanNotFoundException(String msg) {
        super(msg);
    }

    public BeanNotFoundException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
