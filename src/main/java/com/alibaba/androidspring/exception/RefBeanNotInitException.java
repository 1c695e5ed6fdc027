/*
 * Checked exception with three constructors; the no-argument one leaves message and cause null.
 */
package com.alibaba.androidspring.exception;

public class RefBeanNotInitException extends Exception {
    public RefBeanNotInitException(String reason) {
        super(reason);
    }

    public RefBeanNotInitException() {
    }

    public RefBeanNotInitException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
