/*
 * Shared log separators, placeholder, result flags and logger names. ListExtendUtil obtains its
 * logger by COMMON_LOG.
 */
package com.ralrolia.pos.order.manage.offline.common.constants;

public class LoggerName {
    public static final String LOG_SEQARATOR = ",";
    /**
     * Full-width comma, unlike the ASCII LOG_SEQARATOR.
     */
    public static final String CN_SEQARATOR = "，";
    public static final String LOG_BLANK_HOLDER = "-";
    public static final String LOG_SUCCESS_RESULT = "Y";
    public static final String LOG_FAIL_RESULT = "N";
    public static String COMMON_LOG = "COMMON_LOG";
    public static String FACADE_LOG = "FACADE_LOG";
}
