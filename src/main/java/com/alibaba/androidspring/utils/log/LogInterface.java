package com.alibaba.androidspring.utils.log;

/**
 * Implementations receive whatever Log passes through. Log does not check msg or e for null, and
 * calls can arrive from any thread without synchronization.
 */
public interface LogInterface {

    /**
     * Send a debug message to logger
     *
     * @param msg
     *            The message to send
     */
    void debug(String msg);

    /**
     * Send a debug message to logger
     *
     * @param msg
     *            The message to send
     * @param e
     *            The throwable from which the log call originated.
     */
    void debug(String msg, Throwable e);

    /**
     * Send a info message to logger
     *
     * @param msg
     *            The message to send
     */
    void info(String msg);

    /**
     * Send a info message to logger
     *
     * @param msg
     *            The message to send
     * @param e
     *            The throwable from which the log call originated.
     */
    void info(String msg, Throwable e);

    /**
     * Send a warn message to logger
     *
     * @param msg
     *            The message to send
     */
    void warn(String msg);

    /**
     * Send a warn message to logger
     *
     * @param msg
     *            The message to send
     * @param e
     *            The throwable from which the log call originated.
     */
    void warn(String msg, Throwable e);

    /**
     * Send a error message to logger
     *
     * @param msg
     *            The message to send
     */
    void error(String msg);

    /**
     * Send a error message to logger
     *
     * @param msg
     *            The message to send
     * @param e
     *            The throwable from which the log call originated.
     */
    void error(String msg, Throwable e);
}
