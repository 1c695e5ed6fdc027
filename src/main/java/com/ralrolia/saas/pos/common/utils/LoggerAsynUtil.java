package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.enums.LogLevelEnum;

import org.slf4j.Logger;

/**
 * 异步日志工具类
 */
public class LoggerAsynUtil {

    /**
     * Set from outside; while it is null both debug methods log nothing.
     */
    public static IDebugger debug;

    /**
     * INFO级别的日志
     *
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void info(Logger logger, String template, Object... objs) {
        // The LogTemplates object is the single "{}" argument, so serialization and formatting
        // happen only if the logger writes the event.
        logger.info("{}", new LogTemplates(template, objs));
    }

    /**
     * INFO日志
     *
     * @param logger
     * @param template
     */
    public static void info(Logger logger, String template) {
        logger.info("{}", new LogTemplates(template));
    }

    /**
     * ERROR级别的日志
     *
     * @param logger   日志器
     * @param template 日志模板
     * @param objs     参数
     */
    public static void error(Throwable e, Logger logger, String template, Object... objs) {
        // A null throwable makes simplify return null, so nothing at all is logged.
        Object log = LogThrowableSimplify.simplify(e);

        if (log == null) {
            return;
        }
        // Ignored business errors: the short text is appended after " | " and no stack trace is
        // printed.
        if (log instanceof String) {
            logger.error("{}", new LogTemplates(template, objs, (String) log));
            return;
        }
        // Passing e after the single argument makes SLF4J treat it as the throwable and print its
        // stack trace.
        logger.error("{}", new LogTemplates(template, objs), e);
    }

    /**
     * ERROR
     *
     * @param logger
     * @param template
     * @param objs
     */
    public static void error(Logger logger, String template, Object... objs) {
        logger.error("{}", new LogTemplates(template, objs));
    }

    /**
     * ERROR
     *
     * @param logger
     * @param template
     */
    public static void error(Logger logger, String template) {
        logger.error("{}", new LogTemplates(template));
    }

    /**
     * WARN日志
     *
     * @param logger   日志器
     * @param template 模板
     * @param objs     参数
     */
    public static void warn(Logger logger, String template, Object... objs) {
        logger.warn("{}", new LogTemplates(template, objs));
    }

    /**
     * WARN日志
     *
     * @param e        异常
     * @param logger   日志器
     * @param template 模板
     * @param objs     参数列表
     */
    public static void warn(Throwable e, Logger logger, String template, Object... objs) {

        Object log = LogThrowableSimplify.simplify(e);

        if (log == null) {
            return;
        }
        if (log instanceof String) {
            logger.warn("{}", new LogTemplates(template, objs, (String) log));
            return;
        }
        logger.warn("{}", new LogTemplates(template, objs), e);
    }

    /**
     * DEBUG调试
     *
     * @param logger   日志器
     * @param template 模板
     * @param objs     参数列表
     */
    public static void debug(Logger logger, String template, Object... objs) {
        try {
            IDebugger debug = LoggerAsynUtil.debug;
            if (debug != null) {
                // Output goes through the configured IDebugger only; logger.debug is never called
                // here.
                debug.debug(template, logger, objs);
            }
        } catch (Throwable e) {
            // A failing debugger is reported at ERROR with its own stack trace instead of
            // propagating to the caller.
            logger.error("debug error:{}", new LogTemplates(template, objs), e);
        }
    }

    /**
     * DEBUG记录异常堆栈
     *
     * @param logger   日志器
     * @param template 模板
     * @param objs     参数列表
     */
    public static void debug(Throwable e, Logger logger, String template, Object... objs) {
        try {
            IDebugger debug = LoggerAsynUtil.debug;
            if (debug != null) {
                debug.debug(e, template, logger, objs);
            }
        } catch (Throwable e1) {
            logger.error("debug error:{}", new LogTemplates(template, objs), e1);
        }
    }


    /**
     * 上传到云流，INFO单条
     *
     * @param logger
     * @param template
     * @param objs
     */
    public static void cloudInfo(Logger logger, String template, Object... objs) {
        cloud(logger, LogLevelEnum.INFO, template, objs);
    }

    /**
     * 上传到云流,ERROR单条
     *
     * @param e
     * @param logger
     * @param template
     * @param objs
     */
    public static void cloudError(Throwable e, Logger logger, String template, Object... objs) {
        // Only this wrapper forwards a throwable; the others reach the private overload with e
        // null.
        cloud(logger, LogLevelEnum.ERROR, template, e, objs);
    }

    /**
     * 上传到云流,WARN单条
     *
     * @param logger
     * @param logLevelEnum
     * @param template
     * @param objs
     */
    public static void cloudWarn(Logger logger, LogLevelEnum logLevelEnum, String template, Object... objs) {
        cloud(logger, LogLevelEnum.WARN, template, objs);
    }

    /**
     * 记录到云流
     *
     * @param logger       日志员
     * @param logLevelEnum 输出等级
     * @param template     日志模板
     * @param objs
     */
    public static void cloud(Logger logger, LogLevelEnum logLevelEnum, String template, Object... objs) {
        cloud(logger, logLevelEnum, template, null, objs);
    }

    /**
     * 记录到云流
     *
     * @param logger       日志员
     * @param logLevelEnum 输出等级
     * @param template     日志模板
     * @param e            异常信息
     * @param objs
     */
    private static void cloud(Logger logger, LogLevelEnum logLevelEnum, String template, Throwable e, Object... objs) {
        // A null level throws to the caller rather than being swallowed; a level matched by none
        // of the branches logs nothing.
        if (logLevelEnum == null) {
            throw new RuntimeException("logLeventEnum can not null");
        }
        if (LogLevelEnum.DEBUG.equals(logLevelEnum)) {
            // String concatenation calls LogTemplates.toString right away, so these calls
            // serialize arguments even when the level is disabled.
            logger.debug(LoggerUtil.CLOUD_UPLOAD_PREFIX + new LogTemplates(template, objs));
        } else if (LogLevelEnum.INFO.equals(logLevelEnum)) {
            logger.info(LoggerUtil.CLOUD_UPLOAD_PREFIX + new LogTemplates(template, objs));
        } else if (LogLevelEnum.WARN.equals(logLevelEnum)) {
            logger.warn(LoggerUtil.CLOUD_UPLOAD_PREFIX + new LogTemplates(template, objs));
        } else if (LogLevelEnum.ERROR.equals(logLevelEnum)) {
            // Only ERROR forwards the throwable; when it is null no stack trace is printed.
            logger.error(LoggerUtil.CLOUD_UPLOAD_PREFIX + new LogTemplates(template, objs), e);
        }

    }

}
