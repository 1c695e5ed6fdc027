/*
 * Shared string constants: the log channel type names sunfire and xlog, the field keys for
 * structured log entries, and an sls prefix.
 */
package com.ralrolia.saas.pos.component.log;

public interface Constant {
    String LOG_TYPE_SUNFIRE = "sunfire";
    String LOG_TYPE_XLOG = "xlog";

    String BASE_INFO = "baseInfo";
    String TOPIC = "__topic__";
    String SOURCE = "__source__";
    String LEVEL = "level";
    String TRACE_ID = "trace_id";
    String DATE_TIME = "date_time";
    String DATE_TIME_TS = "date_time_ts";
    String CONTENT = "content";
    String EXTRA_INFO = "extra_info";
    String SLS_LOG_PREFIX = "sls::";
}
