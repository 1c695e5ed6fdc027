/*
 * Sends all goods-module logging through a single SLF4J logger named GOODS_MODULE. Each call hands
 * the logger, message pattern and arguments to LoggerAsynUtil. The callers shown use {0}-style
 * placeholders in their patterns.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLogUtil {
    private final static Logger logger = LoggerFactory.getLogger("GOODS_MODULE");


    public static void info(String msg,Object... args){
        LoggerAsynUtil.info(logger,msg,args);
    }

    public static void warn(String msg,Object... args){
        LoggerAsynUtil.warn(logger,msg,args);
    }

    public static void error(Throwable e, String msg,Object... args){
        LoggerAsynUtil.error(e,logger,msg,args);
    }

    public static void error(String msg,Object... args){
        LoggerAsynUtil.error(logger,msg,args);
    }

    public static void debug(String msg,Object... args){
        LoggerAsynUtil.debug(logger,msg,args);
    }
}
