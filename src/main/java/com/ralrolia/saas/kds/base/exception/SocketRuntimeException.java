package com.ralrolia.saas.kds.base.exception;

/**
 * Client与Server连接异常
 */
public class SocketRuntimeException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it. A fixed serialVersionUID keeps the serialized
     * form readable across compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor for SocketRuntimeException.
     */
    public SocketRuntimeException() {
    }

    /**
     * Constructor for SocketRuntimeException.
     *
     * @param message msg
     * @param cause   cause
     */
    public SocketRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor for SocketRuntimeException.
     *
     * @param message msg
     */
    public SocketRuntimeException(final String message) {
        super(message);
    }

    /**
     * Constructor for SocketRuntimeException.
     *
     * @param cause cause
     */
    public SocketRuntimeException(final Throwable cause) {
        super(cause);
    }

}
