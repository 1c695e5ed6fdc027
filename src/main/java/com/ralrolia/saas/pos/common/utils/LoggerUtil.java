package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.enums.LogLevelEnum;

import java.text.MessageFormat;

import org.slf4j.Logger;

/**
 * 日志工具类
 */
public class LoggerUtil {
    /**
     * 云日志上传
     */
    public static final String CLOUD_UPLOAD_PREFIX = "sls::";

    // 日志消息占位符
    public static final String LOG_MSG_PLACEHOLDER = "{}";

    public static final String FMT_BEGIN = "[(";

    public static final String FMT_END = ")]";

    public static final String COMMA = ",";

    public static final String NO = "N";

    public static final String YES = "Y";

    public static final String MS = "ms";

    /**
     * PID
     */
    public static final String PID = "PID";

    public static final String UNDERLINE = "_";

    public static final String LEFT_BRACKET = "[";

    public static final String RGT_BRACKET = "]";

    /**
     * 调试级别：DEBUG
     *
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void debug(Logger logger, String template, Object... objs) {
        // Only debug, info, info2 and digest check the level first; warn, error and cloud always
        // format the message.
        if (logger.isDebugEnabled()) {
            logger.debug(getMessage(template, objs));
        }
    }

    /**
     * 信息级别：INFO
     *
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void info(Logger logger, String template, Object... objs) {
        if (logger.isInfoEnabled()) {
            logger.info(getMessage(template, objs));
        }
    }

    /**
     * 信息级别：INFO
     *
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void info2(Logger logger, String template, Object... objs) {
        if (logger.isInfoEnabled()) {
            logger.info(getMessage(template, objs));
        }
    }

    /**
     * 警告级别：WARN
     *
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void warn(Logger logger, String template, Object... objs) {
        logger.warn(getMessage(template, objs));
    }

    /**
     * 警告级别：WARN
     *
     * @param e        异常
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void warn(Throwable e, Logger logger, String template, Object... objs) {

        // A null throwable logs nothing; an ignored business error is appended after " | " without
        // a stack trace.
        Object log = LogThrowableSimplify.simplify(e);

        if (log == null) {
            return;
        }
        if (log instanceof String) {
            logger.warn(getMessage(template, objs) + " | " + log);
            return;
        }
        logger.warn(getMessage(template, objs), e);
    }

    /**
     * 错误级别：ERROR
     *
     * @param e        异常
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void error(Throwable e, Logger logger, String template, Object... objs) {
        Object log = LogThrowableSimplify.simplify(e);

        if (log == null) {
            return;
        }
        if (log instanceof String) {
            logger.error(getMessage(template, objs) + " | " + log);
            return;
        }

        logger.error(getMessage(template, objs), e);
    }

    /**
     * 错误级别：ERROR
     *
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void error(Logger logger, String template, Object... objs) {
        logger.error(getMessage(template, objs));
    }

    /**
     * 上传到云流
     *
     * @param logger       日志员
     * @param logLevelEnum 输出等级
     * @param template     日志模版
     * @param objs
     */
    public static void cloud(Logger logger, LogLevelEnum logLevelEnum, String template, Object... objs) {
        if (logLevelEnum == null) {
            throw new RuntimeException("logLeventEnum can not null");
        }

        if (LogLevelEnum.DEBUG.equals(logLevelEnum)) {
            logger.debug(LoggerUtil.CLOUD_UPLOAD_PREFIX + getMessage(template, objs));
        } else if (LogLevelEnum.INFO.equals(logLevelEnum)) {
            logger.info(LoggerUtil.CLOUD_UPLOAD_PREFIX + getMessage(template, objs));
        } else if (LogLevelEnum.WARN.equals(logLevelEnum)) {
            logger.warn(LoggerUtil.CLOUD_UPLOAD_PREFIX + getMessage(template, objs));
        } else if (LogLevelEnum.ERROR.equals(logLevelEnum)) {
            logger.error(LoggerUtil.CLOUD_UPLOAD_PREFIX + getMessage(template, objs));
        }

    }

    /**
     * @param logger
     * @param tag
     * @param key
     * @param isFail  为true时记为N，否则记为Y
     * @param costtm
     * @param message
     */
    public static void digest(Logger logger, String tag, String key, boolean isFail, long costtm, String message) {
        if (logger.isInfoEnabled()) {
            logger.info(formatDAL(tag, key, isFail, costtm, message));
        }
    }

    /**
     * Example: ("DB", "select", false, 12, "ok") gives "[(DB,select,Y,12ms)][ok]"; isFail true
     * writes N.
     */
    public static String formatDAL(String tag, String key, boolean isFail, long costtm, String message) {
        return FMT_BEGIN + tag + COMMA + key + COMMA + (isFail ? NO : YES) + COMMA + costtm + MS + FMT_END
                + "[" + message + "]";
    }

    /**
     * Only Exception is caught, so an Error still propagates. On failure the template plus the
     * error text is returned so logging never blocks the caller; an SLF4J-style "{}" with
     * arguments fails this way.
     */
    public static String getMessage(String template, Object... args) {
        try {
            return format(template, args);
        } catch (Exception e) {
            // 有任何异常，不要阻塞业务流程
            return template + "【日志打印工具类异常】：" + e.getMessage();
        }
    }

    /**
     * 格式化
     *
     * @param template
     * @param args
     * @return
     */
    private static String format(String template, Object... args) {
        // With no arguments MessageFormat is skipped, so quotes and braces stay literal. With
        // arguments, "it's {0}" renders as "its {0}" because a single quote starts a literal
        // section.
        if (args == null || args.length == 0) {
            return template;
        }
        return MessageFormat.format(template, args);
    }

}
