/*
 * Shared constants for log reporting: field keys, the project and endpoint names, and the prefix
 * that both loggers put before every JSON line.
 */
package com.ralrolia.saas.pos.log.api;

public class SlsConstant {

    public static final String source = "__source__";

    public static final String topic = "__topic__";

    public static final String PROJECT = "kry-pos";

    public static final String END_POINT = "cn-wulanchabu.log.aliyuncs.com";

    public static final String content = "content";

    public static final String level = "level";

    public static final String dateTime = "data_time";

    public static final String SLS_PREFIX = "sls::";
}
