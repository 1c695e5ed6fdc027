/*
 * Holds the string constant used as a logger name across the code.
 */
package com.ralrolia.saas.iot.common.log;

public class LoggerName {

    public static final String SERVICE = "SERVICE";
}
