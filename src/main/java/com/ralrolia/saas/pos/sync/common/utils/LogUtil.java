/*
 * Logging helper that forwards each level to Log under the fixed module name SyncClient, prefixing
 * the message with its tag.
 */
package com.ralrolia.saas.pos.sync.common.utils;

import com.ralrolia.saas.pos.log.api.utils.Log;

public class LogUtil {

    /**
     * Passed as the module argument on every call, so all output from these helpers shares it.
     */
    private static final String MODULE = "SyncClient";

    /**
     * verbose>debug>info>warn>error
     */
    public static void v(String tag, String content){
        Log.v(MODULE, wrapContent(tag,content));
    }

    public static void d(String tag, String content){
        Log.d(MODULE, wrapContent(tag,content));
    }

    public static void i(String tag, String content){
        Log.i(MODULE, wrapContent(tag,content));
    }

    public static void w(String tag, String content){
        Log.w(MODULE, wrapContent(tag,content));
    }

    public static void e(String tag, String content){
        Log.e(MODULE, wrapContent(tag,content));
    }

    /**
     * Joins as tag, hash, space, content: tag Conn and content ok give Conn# ok.
     */
    private static String wrapContent(String tag, String content){
        StringBuilder sb = new StringBuilder();
        sb.append(tag).append("#").append(" ").append(content);
        return sb.toString();
    }

}
