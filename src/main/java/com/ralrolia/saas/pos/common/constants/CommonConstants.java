/*
 * Collects shared string tokens used across the POS code: punctuation and separators, request
 * header and parameter key names, shop, brand and device identifier keys, and names of switches
 * that skip checks. As interface fields, every value is implicitly public, static and final, and a
 * class can implement the interface to use the names without qualification.
 */
package com.ralrolia.saas.pos.common.constants;

public interface CommonConstants {
    String BLANK = "";
    String UNDER_LINE = "_";
    String VAL_T = "t";
    String BLANK_SPACE = " ";
    String POINT = ".";
    String ONE = "1";
    String TWO = "2";
    String ZERO = "0";
    String SEMICOLON = ";";
    String SEGMENTING_LINE = "/";
    String COLON = ":";
    String DAWN = "、";
    String MULTIPLY = "x";
    String COMMA = ",";
    String TRUE_LOWERCASE = "true";
    String PLUS = "+";
    String MIDDLE_LINE = "|";
    String CROSS_BAR = "-";
    String CONTENT_DATA_OSS_FILE_FILE_PATH_TAG = "dataOssFilePath";

    // header request param info
    String REQUEST_TRACE_ID = "traceId";
    String ENV = "env";
    String USE_MAIN_DEVICE = "useMainDevice";
    String APP_VERSION = "appVersion";
    String BIZ_APP_VERSION = "bizAppVersion";
    String NET_CHANNEL = "netChannel";
    String FORMAT = "format";// biz内容格式
    String REQUEST_ID = "requestId";// pos接入请求标识
    String REQUEST_ORIGIN = "requestOrigin";// 请求来源: 客户端“GUI();内部触发"SYSTEM"
    String REQUEST_SOURCE = "requestSource";// 请求来源名称: gui浏览器
    String BODY = "body";
    String USER_INFO = "userInfo";
    String OPERATE_USER = "operateUser";
    String ENTERPRISE_ID = "enterpriseId";
    String ACTION = "action";
    String HEADER = "header";
    String AUTH_INFO = "authInfo";
    String AUTH_WAY = "authWay";
    String TOKEN = "token";

    String SHOP_ID = "shopId";
    String BRAND_ID = "brandId";
    String BUSINESS_CATEGORY = "businessCategory";
    String BUSINESS_FORMAT = "businessFormat";
    String DEVICE_ID = "deviceId";
    String DEVICE_NAME = "deviceName";
    String CLIENT_DEVICE_USE_LS_VERSION = "clientDeviceUseLsVersion";
    /**
     * FALSE is a boxed Boolean and NULL is a String-typed null, so both can be passed wherever an
     * object reference is expected.
     */
    Boolean FALSE = false;
    String NULL = null;
    String OPEN_PLATFORM_APP_ID = "opAppId";
    String OPEN_PLATFORM_APP_NAME = "opAppName";
    String ORDER_FIELD = "orderField";
    String DEFAULT_DELIMITER = "\ufe34";

    /**
     * TRACE_ID is a separate key from REQUEST_TRACE_ID ("traceId"), so the two cannot be used in
     * place of each other.
     */
    String TRACE_ID = "EAGLEEYE_TRACE_ID";// Eagleeye的TraceId
    Integer ORDER_LENGTH = 32;
    String ORDER_ID = "orderId";
    String KRY_SHOP_ID = "kryShopId";

    String MS = "ms";
    String SKIP_MULTIPLE_VERSION_CHECK = "skipMultipleVersionCheck";// 跳过多版本校验
    String SKIP_SESSION_VALID = "skipSession";// 跳过session校验
}
