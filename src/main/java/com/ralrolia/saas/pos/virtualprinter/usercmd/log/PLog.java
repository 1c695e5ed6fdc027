/*
 * Forwards info and error calls to one SLF4J logger named virtualprinter, passing the format and
 * argument array through unchanged.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 虚拟打印机日志；格式中的{}依次由参数填充，最后一个参数是异常时记录其堆栈
 */
public class PLog {

    private static final Logger LOGGER = LoggerFactory.getLogger("virtualprinter");

    public static void info(String format, Object... args) {
        LOGGER.info(format, args);
    }

    public static void error(String format, Object... args) {
        LOGGER.error(format, args);
    }
}
