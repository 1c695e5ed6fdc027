/*
 * Guard methods that throw CommonBizException when a condition fails. Every check routes through
 * isTrue(boolean, ErrorCode, String), so exceptions are built in one place, while error throws
 * directly. Overloads without an ErrorCode use ILLEGAL_PARAMETERS. Overloads without a message
 * pass null, so the exception falls back to the error code's own text. Null and blank handling for
 * collections, maps and strings is left to CollectionUtil and StringUtil.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.error.ErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * 断言工具类，断言失败时抛出CommonBizException；未指定错误码时使用非法请求参数
 */
public class AssertUtil {

    private static final ErrorCode DEFAULT_ERROR_CODE = CommonErrorCode.ILLEGAL_PARAMETERS;

    public static void isTrue(boolean expression, String errorMsg) {
        isTrue(expression, DEFAULT_ERROR_CODE, errorMsg);
    }

    /**
     * 断言失败时以错误码自身的文本为错误信息
     */
    public static void isTrue(boolean expression, ErrorCode errorCode) {
        isTrue(expression, errorCode, null);
    }

    public static void isTrue(boolean expression, ErrorCode errorCode, String errorMsg) {
        if (!expression) {
            // With a null errorMsg, the exception reports the error code's text, and with no code
            // either, it reports "-". This constructor records a stack trace.
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    public static void isFalse(boolean expression, String errorMsg) {
        isTrue(!expression, DEFAULT_ERROR_CODE, errorMsg);
    }

    public static void isFalse(boolean expression, ErrorCode errorCode) {
        isTrue(!expression, errorCode, null);
    }

    public static void isFalse(boolean expression, ErrorCode errorCode, String errorMsg) {
        isTrue(!expression, errorCode, errorMsg);
    }

    /**
     * Only this overload of isNull exists, so callers have to pass both an error code and a
     * message.
     */
    public static void isNull(Object object, ErrorCode errorCode, String errorMsg) {
        isTrue(object == null, errorCode, errorMsg);
    }

    public static void isNotNull(Object object, String errorMsg) {
        isTrue(object != null, DEFAULT_ERROR_CODE, errorMsg);
    }

    public static void isNotNull(Object object, ErrorCode errorCode) {
        isTrue(object != null, errorCode, null);
    }

    public static void isNotNull(Object object, ErrorCode errorCode, String errorMsg) {
        isTrue(object != null, errorCode, errorMsg);
    }

    public static void isNotBlank(String str, String errorMsg) {
        isTrue(StringUtil.isNotBlank(str), DEFAULT_ERROR_CODE, errorMsg);
    }

    public static void isNotBlank(String str, ErrorCode errorCode) {
        isTrue(StringUtil.isNotBlank(str), errorCode, null);
    }

    public static void isNotBlank(String str, ErrorCode errorCode, String errorMsg) {
        isTrue(StringUtil.isNotBlank(str), errorCode, errorMsg);
    }

    public static void isEmpty(Collection<?> collection, String errorMsg) {
        isTrue(CollectionUtil.isEmpty(collection), DEFAULT_ERROR_CODE, errorMsg);
    }

    public static void isNotEmpty(Collection<?> collection, String errorMsg) {
        isTrue(CollectionUtil.isNotEmpty(collection), DEFAULT_ERROR_CODE, errorMsg);
    }

    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode) {
        isTrue(CollectionUtil.isNotEmpty(collection), errorCode, null);
    }

    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode, String errorMsg) {
        isTrue(CollectionUtil.isNotEmpty(collection), errorCode, errorMsg);
    }

    public static void isNotEmpty(Map<?, ?> map, String errorMsg) {
        isTrue(CollectionUtil.isNotEmpty(map), DEFAULT_ERROR_CODE, errorMsg);
    }

    public static void isNotEmpty(Map<?, ?> map, ErrorCode errorCode, String errorMsg) {
        isTrue(CollectionUtil.isNotEmpty(map), errorCode, errorMsg);
    }

    public static void isEqual(Object actual, Object expected, ErrorCode errorCode, String errorMsg) {
        // Uses Objects.equals, so two nulls count as equal and pass.
        isTrue(Objects.equals(actual, expected), errorCode, errorMsg);
    }

    /**
     * 直接抛出业务异常
     */
    public static void error(ErrorCode errorCode, String errorMsg) {
        // Throws unconditionally with the same constructor as isTrue, so the fallback for the
        // message is the same.
        throw new CommonBizException(errorCode, errorMsg);
    }
}
