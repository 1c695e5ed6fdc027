package com.ralrolia.saas.pos.common.utils;

import org.slf4j.Logger;

/**
 * 生成debug日志工具类
 *
 */
public interface IDebugger {

    /**
     * 生成debug日志
     *
     * @param msg
     * @param logger
     * @param params
     */
    void debug(String msg, Logger logger, Object... params) ;

    /**
     * 生成debug日志
     *
     * @param throwable
     * @param msg
     * @param logger
     * @param params
     */
    void debug(Throwable throwable, String msg, Logger logger, Object... params) ;
}
