/*
 * Names the log project, its service endpoint, the reserved and content field keys pushed into log
 * items, and the prefix that marks events for shipping.
 */
package com.ralrolia.saas.pos.log;

public class SlsConstant {
    public static final String PROJECT = "kry-pos";

    public static final String END_POINT = "http://cn-wulanchabu.log.aliyuncs.com";

    public static final String topic = "__topic__";


    public static final String source = "__source__";

    /*内置*/
    public static final String END_POINT_HOST = "cn-wulanchabu.log.aliyuncs.com";

    public static final String content = "content";

    public static final String level = "level";

    public static final String dateTime = "date_time";



    public static final String SLS_PREFIX = "sls::";
}
