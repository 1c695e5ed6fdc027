/*
 * Shared string constants for blanks, digits, separators and log keys, plus a Boolean false and a
 * null string, for callers to reference instead of repeating literals.
 */
package com.ralrolia.saas.hall.common.constants;

public interface CommonConstants {

    /**空字符串*/
    String BLANK = "";

    /**空格字符串*/
    String BLANK_SPACE = " ";

    String ZERO = "0";

    String ONE = "1";

    /**默认分隔符*/
    String DEFAULT_DELIMITER = "︴";

    String TRUE_LOWERCASE = "true";

    Boolean FALSE = Boolean.FALSE;

    /**
     * Holds a null reference; concatenating it gives the text "null".
     */
    String NULL = null;

    /**杠*/
    String CROSS_BAR = "-";

    /** 冒号 */
    String COLON = ":";

    /**
     * 头部标记
     */
    String TRACE_ID = "trace_id";

    /**
     * 日志参数日志名称
     */
    String URL = "url";

    String VAL_T = "t";

    String MS = "ms";

    String UNDER_LINE = "_";

    String POINT = ".";
    String DAWN = "、";

    /** 中竖线 | */
    String MIDDLE_LINE = "|";

    /** 斜杆 / */
    String SEGMENTING_LINE = "/";

    /** 逗号 */
    String COMMA = ",";


    String PLUS = "+";

    String MULTIPLY = "x";

    String SEMICOLON = ";";
}
