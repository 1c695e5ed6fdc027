package com.ralrolia.saas.kds.base.exception;

/**
 * 超时异常
 */
public class SocketTimeoutException extends RuntimeException {

    /**
     * Shares its simple name with java.net.SocketTimeoutException but is unchecked and unrelated
     * by type. A catch of the java.net type will not catch this one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor for SocketTimeoutException.
     */
    public SocketTimeoutException() {
    }

    /**
     * Constructor for SocketTimeoutException.
     *
     * @param message msg
     * @param cause   cause
     */
    public SocketTimeoutException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor for SocketTimeoutException.
     *
     * @param message msg
     */
    public SocketTimeoutException(final String message) {
        super(message);
    }

    /**
     * Constructor for SocketTimeoutException.
     *
     * @param cause cause
     */
    public SocketTimeoutException(final Throwable cause) {
        super(cause);
    }

}
