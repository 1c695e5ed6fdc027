/*
 * Writes debug messages only when the runtime config allows debug logging for the current login
 * action. The single instance is created when the class loads and registers itself in
 * LoggerAsynUtil.debug, and the static helpers forward to it. isOpenDebug reads the LoginContext
 * and asks the runtime config; messages are formatted through LogTemplates.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.LoginContext;
import com.ralrolia.saas.pos.common.context.LoginProcessContext;

import org.slf4j.Logger;

/**
 * 生成debug日志工具类
 *
 */
public class KposDebugger implements IDebugger {

    /**
     * Creating this field at class load is what sets LoggerAsynUtil.debug, so that hook is set
     * only once this class has been loaded.
     */
    public static KposDebugger debugger=new KposDebugger();
    private KposDebugger(){
        LoggerAsynUtil.debug=this;
    }

    public static KposDebugger getDebugger() {
        return debugger;
    }

    /**
     * 生成debug日志
     *
     * @param logger
     * @param msg
     * @param params
     */
    public static void debug(Logger logger, String msg, Object... params) {
        getDebugger().debug(msg,logger,params);
    }

    /**
     * 生成debug日志
     *
     * @param msg
     * @param logger
     * @param params
     */
    @Override
    public void debug(String msg, Logger logger, Object... params) {
        try {
            if (isOpenDebug()) {
                // Debug output is written at INFO level, so a logger set to INFO does not filter
                // it out.
                logger.info("debug:{}", new LogTemplates(msg, params));
            }
        } catch (Throwable e) {
            // Any failure here, including one from isOpenDebug, is logged at ERROR with the
            // message and does not reach the caller.
            logger.error("debug error:{}", new LogTemplates(msg, params),e);
        }
    }

    /**
     * 生成debug日志
     *
     * @param throwable
     * @param logger
     * @param msg
     * @param params
     */
    public static void debug(Throwable throwable, Logger logger, String msg, Object... params) {
        getDebugger().debug(throwable, msg, logger, params);
    }

    /**
     * 生成debug日志
     *
     * @param throwable
     * @param msg
     * @param logger
     * @param params
     */
    @Override
    public void debug(Throwable throwable, String msg, Logger logger, Object... params) {
        try {
            if (isOpenDebug()) {
                // The throwable is passed last, so SLF4J prints its stack trace after the message.
                logger.warn("debug:{}", new LogTemplates(msg, params), throwable);
            }
        } catch (Throwable e) {
            logger.error("debug error:{}", new LogTemplates(msg, params), e);
        }
    }

    /**
     * 当前debug日志开关
     *
     * @return
     */
    public static boolean isOpenDebug() {
        LoginContext loginContext = LoginProcessContext.getLoginContext();
        // Without a login context there is no action to test, so debug output stays off.
        if (loginContext == null) {
            return false;
        }
        return LocalServerSpringHolder.getContext().getRuntimeConfigContext().canPrintDebugLog(loginContext.getAction());
    }
}
