/*
 * Static helpers that wrap an SLF4J Logger so each debug, info, warn and error line starts with a
 * trace marker from EagleEye.getTraceId() and fills its placeholders through MessageFormat. Every
 * public logging method passes format and args to getMessage, while digest builds a fixed
 * bracketed record with formatDAL and logs it at info level.
 */
package com.ralrolia.saas.hall.common.util;

import com.taobao.eagleeye.EagleEye;

import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

public class LoggerUtil {

    public static final String MS = "ms";
    public static final String YES = "Y";
    public static final String NO = "N";
    public static final String COMMA = ",";
    public static final String LEFT_BRACKET = "[";
    public static final String RGT_BRACKET = "]";
    public static final String UNDERLINE = "_";

    /**
     * String plus char concatenation, so FMT_BEGIN is "[(" and FMT_END is ")]".
     */
    public static final String FMT_BEGIN = LEFT_BRACKET + '(';
    public static final String FMT_END = ')' + RGT_BRACKET;

    private static final String TRACE_MARKER = LEFT_BRACKET + "TraceId:{0}" + RGT_BRACKET + " ";
    private static final String UNKNOWN = "unknown";

    /**
     * The level check comes first so the prefix and MessageFormat work are skipped when debug is
     * off.
     */
    public static void debug(Logger logger, String format, Object... args) {
        if (logger.isDebugEnabled()) {
            logger.debug(getMessage(format, args));
        }
    }

    public static void info(Logger logger, String format, Object... args) {
        // 日志向外输出
        if (logger.isInfoEnabled()) {
            if (!canPrint(logger.getName())) {
                return;
            }
            logger.info(getMessage(format, args));
        }
    }

    /**
     * Unlike debug and info, the warn and error methods build the message before the logger
     * applies its own level filter.
     */
    public static void warn(Logger logger, String format, Object... args) {
        logger.warn(getMessage(format, args));
    }

    public static void warn(Throwable throwable, Logger logger, String format, Object... args) {
        logger.warn(getMessage(format, args), throwable);
    }

    public static void error(Throwable throwable, Logger logger, String format, Object... args) {
        logger.error(getMessage(format, args), throwable);
    }

    public static void error(Logger logger, String format, Object... args) {
        logger.error(getMessage(format, args));
    }

    public static void digest(Logger logger, String category, String eventName, boolean success, long costTime,
                              String field) {
        if (logger.isInfoEnabled()) {
            if (!canPrint(logger.getName())) {
                return;
            }
            logger.info(formatDAL(category, eventName, success, costTime, field));
        }
    }

    /**
     * Category "db", event "query", success true, cost 12 and field "id=7" give
     * "[(db,query,Y,12ms)][id=7]"; a null string appears as "null".
     */
    public static String formatDAL(String category, String eventName, boolean success, long costTime,
                                    String field) {
        StringBuilder builder = new StringBuilder();
        builder.append(FMT_BEGIN)
                .append(category).append(COMMA)
                .append(eventName).append(COMMA)
                .append(success ? YES : NO).append(COMMA)
                .append(costTime).append(MS)
                .append(FMT_END)
                .append(LEFT_BRACKET).append(field).append(RGT_BRACKET);
        return builder.toString();
    }

    private static String logPrefix() {
        String traceId = traceId();
        // A null or empty trace id becomes "unknown", giving "[TraceId:unknown] ".
        return MessageFormat.format(TRACE_MARKER, StringUtils.isEmpty(traceId) ? UNKNOWN : traceId);
    }

    private static String traceId() {
        return EagleEye.getTraceId();
    }

    private static String format(String format, Object... args) {
        // With no args the pattern is returned untouched, so a literal "{0}" or single quote stays
        // as written; with args, MessageFormat applies its quoting rules.
        return (args == null || args.length == 0) ? format : MessageFormat.format(format, args);
    }

    public static String getMessage(String format, Object... args) {
        try {
            return logPrefix() + format(format, args);
        } catch (Exception e) {
            return format + "【日志打印工具类异常】：" + e.getMessage();
        }
    }

    /**
     * 是否开启打印
     */
    private static boolean canPrint(String loggerName) {
        return true;
    }
}
