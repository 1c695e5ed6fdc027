/*
 * Static guard methods that check a condition and, when it fails, throw a CommonBizException
 * carrying a LevelErrorCode; when it passes they return quietly, and the generic ones hand back
 * the checked value. Every check has a form with a message and one without. A blank message (per
 * StringUtil.isBlank) falls back to the code-only exception constructor, so null or empty text
 * behaves like leaving the message out. The second block repeats each check with needReportError
 * and needThrowException flags, which pass unchanged to the exception constructor. No state is
 * kept, so calls may run in any order.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.Collection;

/**
 * 统一断言工具类
 *
 */
public class AssertUtils {

    /**
     * 判定expression是否为真，不为真的时候，抛出自定义错误
     *
     * @param expression true or false
     * @param errorCode  自定义错误
     * @param errorMsg   错误信息
     */
    public static void isTrue(boolean expression, LevelErrorCode errorCode, String errorMsg) {
        // Only a false expression throws; a true one returns with no side effect.
        if (!expression) {
            // Null, empty or whitespace-only text counts as blank here, so the exception is built
            // from the code alone rather than with empty text.
            if (StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMsg);
            }
        }
    }

    /**
     * Form for callers with no custom text; a failure always uses the code-only exception
     * constructor.
     */
    public static void isTrue(boolean expression, LevelErrorCode errorCode) {
        if (!expression) {
            throw new CommonBizException(errorCode);
        }
    }


    /**
     * Inverse of isTrue: a true expression throws. For example, isFalse(list.isEmpty(), code, msg)
     * fails on an empty list.
     */
    public static void isFalse(boolean expression, LevelErrorCode errorCode, String errorMsg) {
        if (expression) {
            if (StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMsg);
            }
        }
    }

    /**
     * Code-only form of isFalse; a true expression throws with no custom text.
     */
    public static void isFalse(boolean expression, LevelErrorCode errorCode) {
        if (expression) {
            throw new CommonBizException(errorCode);
        }
    }


    /**
     * 判断对象为空
     *
     * @param object
     * @param errorCode
     * @param errorMsg
     */
    public static void isNull(Object object, LevelErrorCode errorCode, String errorMsg) throws CommonBizException {
        // Inverse of a null check: a present object throws and a null one passes, e.g. to assert
        // that a record does not exist yet.
        if (object != null) {
            if (StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMsg);
            }
        }
    }

    /**
     * Code-only form of isNull; any non-null object throws.
     */
    public static void isNull(Object object, LevelErrorCode errorCode) throws CommonBizException {
        if (object != null) {
            throw new CommonBizException(errorCode);
        }
    }


    /**
     * 判断对象不为空
     *
     * @param object
     * @param errorCode
     * @param errorMsg
     */
    public static void isNotNull(Object object, LevelErrorCode errorCode, String errorMsg) throws CommonBizException {
        // Only a null reference fails; empty strings, collections and arrays pass, so use
        // notBlank, notEmpty or notEmptyCollection for those.
        if (object == null) {
            if (StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMsg);
            }
        }
    }

    public static void isNotNull(Object object, LevelErrorCode errorCode) throws CommonBizException {
        if (object == null) {
            throw new CommonBizException(errorCode);
        }
    }

    /**
     * Same test and the same exceptions as isNotNull with a message, so the two names can be used
     * interchangeably.
     */
    public static void notNull(Object object, LevelErrorCode errorCode, String errorMsg) throws CommonBizException {
        if (object == null) {
            if (StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMsg);
            }
        }
    }

    /**
     * Same as the code-only isNotNull.
     */
    public static void notNull(Object object, LevelErrorCode errorCode) throws CommonBizException {
        if (object == null) {
            throw new CommonBizException(errorCode);
        }
    }

    /**
     * 判定数组不为空；String不验证为空字符串，调用后面notBlank即可
     *
     * @param array     不为空的对象列表
     * @param errorCode 错误码
     * @param errorMsg  错误显示信息
     */
    public static void notEmpty(Object[] array, LevelErrorCode errorCode, String errorMsg) throws CommonBizException {
        // Null and zero-length arrays both fail. An array holding only null elements, such as new
        // Object[]{null}, has length 1 and passes.
        if (array == null || array.length == 0) {
            if (StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMsg);
            }
        }
    }

    /**
     * Code-only form of notEmpty with the same null and zero-length rule.
     */
    public static void notEmpty(Object[] array, LevelErrorCode errorCode) throws CommonBizException {
        if (array == null || array.length == 0) {
            throw new CommonBizException(errorCode);
        }
    }



    /**
     * 断言一个字符串中不包含了某一个子串
     *
     * @param string 源串，如何是null直接返回substr
     * @param substr 子串
     * @throws CommonBizException
     */
    public static String notContain(String string, String substr, LevelErrorCode errorCode) throws CommonBizException {
        // Fails only when StringUtil.contains finds substr in string. The message quotes both
        // values: string "a/b" with substr "/" gives "a/b must not contain '/'".
        if (StringUtil.contains(string, substr)) {
            String errorMessage = string + " must not contain '" + substr + "'";
            if (StringUtil.isBlank(errorMessage)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMessage);
            }
        }
        // On success the method returns substr, not the checked string.
        return substr;
    }


    /**
     * 判定字符串非空
     *
     * @param string    字符串
     * @param errorCode 当带测试字符串为空的时候使用的错误码
     * @return 带检测字符串
     */
    public static <T extends CharSequence> T notBlank(final T string, LevelErrorCode errorCode) throws CommonBizException {
        // Whitespace-only text is blank under StringUtil.isBlank and fails too. The generic type
        // lets the caller keep its own CharSequence type, as in String s = notBlank(input, code).
        if (StringUtil.isBlank(string)) {
            throw new CommonBizException(errorCode);
        }
        return string;
    }


    /**
     * 判定字符串非空
     *
     * @param string    字符串
     * @param errorCode 当带测试字符串为空的时候使用的错误码
     * @param errorMsg  错误信息
     * @return 带检测字符串
     */
    public static <T extends CharSequence> T notBlank(final T string, LevelErrorCode errorCode, String errorMsg) throws CommonBizException {
        // The first isBlank tests the value and the second picks the exception form from the
        // message.
        if (StringUtil.isBlank(string)) {
            if (StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, errorMsg);
            }
        }
        return string;
    }


    /**
     * 判定集合非空
     *
     * @param groups    待检验的集合对象
     * @param errorCode 当集合为空的时候使用的错误码
     * @param message   错误信息
     * @return 待检验的集合对象
     */
    public static <T extends Collection> T notEmptyCollection(T groups, LevelErrorCode errorCode, String message) throws CommonBizException {
        // CollectionUtil.isEmpty decides emptiness. The same collection instance is returned, so
        // the check can sit inline in an assignment.
        if (CollectionUtil.isEmpty(groups)) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(errorCode);
            } else {
                throw new CommonBizException(errorCode, message);
            }
        }
        return groups;
    }

    /**
     * Code-only form; returns the collection unchanged when it is not empty.
     */
    public static <T extends Collection> T notEmptyCollection(T groups, LevelErrorCode errorCode) throws CommonBizException {
        if (CollectionUtil.isEmpty(groups)) {
            throw new CommonBizException(errorCode);
        }
        return groups;
    }




    // ============================== 开始 带 needThrowException 的方法
    public static void  isTrue(boolean expression, LevelErrorCode errorCode, String errorMsg,boolean needReportError,boolean needThrowException){
        // Each flag variant keeps the pass and fail rules of the matching method above.
        // needReportError and needThrowException pass unchanged to the CommonBizException
        // constructor in both the message and the code-only forms.
        if(!expression){
            if(StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMsg,needReportError,needThrowException);
            }
        }
    }

    /**
     * Code-only isTrue with flags; a false expression throws.
     */
    public static void  isTrue(boolean expression, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException){
        if(!expression) {
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
    }

    /**
     * A true expression throws; a blank message falls back to the code-only form with the same
     * flags.
     */
    public static void  isFalse(boolean expression, LevelErrorCode errorCode, String errorMsg,boolean needReportError,boolean needThrowException){
        if(expression) {
            if(StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMsg,needReportError,needThrowException);
            }
        }
    }

    public static void  isFalse(boolean expression, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException){
        if(expression) {
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
    }

    /**
     * A non-null object throws, as in the flagless isNull.
     */
    public static void isNull(Object object, LevelErrorCode errorCode, String errorMsg,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(object!=null) {
            if(StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMsg,needReportError,needThrowException);
            }
        }
    }

    public static void isNull(Object object, LevelErrorCode errorCode ,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(object!=null) {
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
    }


    /**
     * A null object throws; isNotNull and notNull with flags behave the same.
     */
    public static void isNotNull(Object object, LevelErrorCode errorCode, String errorMsg,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(object==null) {
            if(StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMsg,needReportError,needThrowException);
            }
        }
    }

    public static void isNotNull(Object object, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(object==null) {
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
    }

    public static void notNull(Object object, LevelErrorCode errorCode, String errorMsg,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(object==null) {
            if(StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMsg,needReportError,needThrowException);
            }
        }
    }

    public static void notNull(Object object, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(object==null) {
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
    }

    /**
     * Null or zero-length arrays fail, as in the flagless notEmpty.
     */
    public static void notEmpty(Object[] array, LevelErrorCode errorCode, String errorMsg,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(array==null || array.length==0) {
            if(StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMsg,needReportError,needThrowException);
            }
        }
    }

    public static void notEmpty(Object[] array, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(array==null || array.length==0) {
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
    }


    /**
     * Same containment test and message text as the flagless notContain; it also returns substr on
     * success.
     */
    public static String notContain(String string, String substr, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(StringUtil.contains(string,substr)){
            String errorMessageg=string+" must not contain '"+substr+"'";
            if(StringUtil.isBlank(errorMessageg)){
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMessageg,needReportError,needThrowException);
            }
        }
        return substr;
    }


    /**
     * Blank or whitespace-only text fails; otherwise the same CharSequence is returned.
     */
    public static <T extends CharSequence> T notBlank(final T string, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(StringUtil.isBlank(string)){
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
        return string;
    }

    public static <T extends CharSequence> T notBlank(final T string, LevelErrorCode errorCode, String errorMsg,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(StringUtil.isBlank(string)){
            if(StringUtil.isBlank(errorMsg)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, errorMsg,needReportError,needThrowException);
            }
        }
        return string;
    }


    /**
     * Empty collections, as decided by CollectionUtil.isEmpty, fail; otherwise the same instance
     * is returned.
     */
    public static <T extends Collection> T notEmptyCollection(T groups, LevelErrorCode errorCode, String message,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(CollectionUtil.isEmpty(groups)) {
            if(StringUtil.isBlank(message)) {
                throw new CommonBizException(errorCode,needReportError,needThrowException);
            }else {
                throw new CommonBizException(errorCode, message,needReportError,needThrowException);
            }
        }
        return groups;
    }

    public static <T extends Collection> T notEmptyCollection(T groups, LevelErrorCode errorCode,boolean needReportError,boolean needThrowException) throws CommonBizException {
        if(CollectionUtil.isEmpty(groups)) {
            throw new CommonBizException(errorCode,needReportError,needThrowException);
        }
        return groups;
    }






    // ============================== 结束 带 needThrowException 的方法

}
