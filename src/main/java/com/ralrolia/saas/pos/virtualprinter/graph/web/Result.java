package com.ralrolia.saas.pos.virtualprinter.graph.web;

/**
 * Outcome of a blocking web channel call: either the value or the exception that stopped it.
 */
public class Result<T> {
    private final T data;
    private final Exception exception;

    public Result(T data) {
        this.data = data;
        this.exception = null;
    }

    public Result(Exception exception) {
        this.data = null;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public T getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }
}
