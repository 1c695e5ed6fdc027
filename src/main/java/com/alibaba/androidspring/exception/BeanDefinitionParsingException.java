/*
 * Checked exception extending Exception directly, so callers must catch or declare it;
 * constructors only forward message and cause.
 */
package com.alibaba.androidspring.exception;

/**
 * Exception thrown when parsing BeanDefinition.
 *
 */
public class BeanDefinitionParsingException extends Exception {


    public BeanDefinitionParsingException(String msg) {
        super(msg);
    }

    public BeanDefinitionParsingException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
