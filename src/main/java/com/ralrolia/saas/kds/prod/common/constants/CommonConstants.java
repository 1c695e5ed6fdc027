/*
 * Holds shared constants: single-character separators, request attribute keys, paging defaults
 * (page size 20, capped at 100, pages counted from 1) and fixed markers. Interface fields are
 * implicitly public, static and final, so code reads them through the interface without creating
 * instances.
 */
package com.ralrolia.saas.kds.prod.common.constants;

public interface CommonConstants {

    String ONE = "1";

    String ZERO = "0";

    /**
     * 空格
     */
    String BLANK_SPACE = " ";

    /**
     * 顿号
     */
    String DAWN = "、";

    /**
     * 空字符串
     */
    String BLANK = "";

    /**
     * 逗号
     */
    String COMMA = ",";

    /**
     * 冒号
     */
    String COLON = ":";

    /**
     * 分号
     */
    String SEMICOLON = ";";

    String TOKEN = "token";

    String REQUEST_SOURCE = "requestSource";

    String REQUEST_ORIGIN = "requestOrigin";

    String DEVICE_ID = "deviceId";

    String URL = "url";

    /**
     * 默认分隔符
     */
    String DEFAULT_DELIMITER = "︴";

    /**
     * 竖线
     */
    String MIDDLE_LINE = "|";

    String PRE_GETTER = "get";

    String KEY_ORDER = "order";

    String KEY_ORDERS = "orders";

    /**
     * 默认页面大小
     */
    int DEFAULT_PAGE_SIZE = 20;

    /**
     * 最大页面大小
     */
    int MAX_PAGE_SIZE = 100;

    /**
     * 第一页页数
     */
    int FIRST_PAGE_NUM = 1;

    int BATCH_COUNT = 50;

    String SEGMENTING_LINE = "/";

    String TRUE_LOWERCASE = "true";

    String VAL_T = "t";

    /**
     * A boxed Boolean; autoboxing false yields Boolean.FALSE, so reference comparisons against
     * other autoboxed false values still match.
     */
    Boolean FALSE = false;

    /**
     * Holds a null reference, so calling any method on it throws NullPointerException.
     */
    String NULL = null;

    String UNDER_LINE = "_";

    String AGREMENT_BARCODE = "";

    String CROSS_BAR = "-";

    String POINT = ".";

    String PLUS = "+";

    String MULTIPLY = "x";

    String MS = "ms";

    String TRACE_ID = "EAGLEEYE_TRACE_ID";

    String C_PREFIX = "[";

    String C_SUFFIX = "]";

    /**
     * 未绑定菜品类型的标识
     */
    String NO_BIND_DISH_KEY = "NO_BIND_DISH_KEY";
}
