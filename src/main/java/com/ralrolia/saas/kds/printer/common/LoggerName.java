/*
 * Holds the logger name shared by the printer module's logging.
 */
package com.ralrolia.saas.kds.printer.common;

public class LoggerName {

    /** 打印机日志名 */
    public static final String PRINT = "PRINT";

}
