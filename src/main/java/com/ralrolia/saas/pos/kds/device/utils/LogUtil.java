/*
 * Routes tagged log messages either to an SLF4J logger named by MODULE or, when SLF4J is missing
 * or bound only to its no-op logger, to android.util.Log. The choice is fixed once in the static
 * initializer, and every level method reads it.
 */
package com.ralrolia.saas.pos.kds.device.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class LogUtil {

    private static String MODULE = "DevicePlugin";

    private static String SEPARATOR = "#";

    private static Logger logger;
    private static boolean isSlf4jValid = false;

    static {
        try{
            Class.forName("org.slf4j.LoggerFactory");
            // Without a binding, SLF4J returns a NOPLogger that drops output, so the flag stays
            // false and Android Log is used.
            if(!(LoggerFactory.getLogger("log") instanceof NOPLogger)){
                logger = LoggerFactory.getLogger(MODULE);
                isSlf4jValid = true;
            }
        }catch (Exception e){
            isSlf4jValid = false;
        }
    }

    public static void v(String tag,String msg) {
        if(isSlf4jValid){
            // v logs at debug, the same as d; tag "Print" and msg "ok" yield "Print#ok".
            logger.debug(tag + SEPARATOR  + msg);
        }else{
            // On this path the prefix moves into the tag instead: "DevicePlugin#Print".
            android.util.Log.v(MODULE + SEPARATOR + tag, msg);
        }
    }

    public static void d(String tag,String msg) {
        if(isSlf4jValid){
            logger.debug(tag + SEPARATOR + msg);
        }else{
            android.util.Log.d(MODULE + SEPARATOR + tag, msg);
        }
    }

    public static void i(String tag,String msg) {
        if(isSlf4jValid){
            logger.info(tag + SEPARATOR + msg);
        }else{
            android.util.Log.i(MODULE + SEPARATOR + tag, msg);
        }
    }

    public static void w(String tag,String msg) {
        if(isSlf4jValid){
            logger.warn(tag + SEPARATOR + msg);
        }else{
            android.util.Log.w(MODULE + SEPARATOR + tag, msg);
        }
    }

    public static void e(String tag,String msg) {
        if(isSlf4jValid){
            logger.error(tag + SEPARATOR + msg);
        }else{
            android.util.Log.e(MODULE + SEPARATOR + tag, msg);
        }
    }

}
