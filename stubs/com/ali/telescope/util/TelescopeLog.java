/*
 * Stand-in for the performance SDK's log level (com.ali.telescope; the SDK cannot be had here).
 */
package com.ali.telescope.util;

public class TelescopeLog {

    public static volatile int sLogLevel;
}
