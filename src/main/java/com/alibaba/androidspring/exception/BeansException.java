package com.alibaba.androidspring.exception;

/**
 * Checked exception of the AndroidSpring container.
 *
 */
public class BeansException extends Exception {

    /**
     * A checked exception, so callers must catch it or declare it.
     */
    public BeansException(String msg) {
        super(msg);
    }

    public BeansException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
