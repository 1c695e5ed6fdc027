package com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

import java.util.Collection;
import java.util.Objects;

/**
 * 检查条件是否满足
 */
public class CheckUtils {

    /**
     * 对象是否为空
     *
     * @param e   对象
     * @param msg 异常信息
     * @param <T> 类型
     */
    public static <T> void nonNullCheck(T e, String msg) {
        // Failure is logged with msg and then rethrown, so callers still get the
        // NullPointerException that carries msg.
        try {
            Objects.requireNonNull(e, msg);
        } catch (Exception exception) {
            PLog.error(msg, exception);
            throw exception;
        }

    }

    /**
     * 检查条件为true
     *
     * @param condition boolean型条件
     * @param msg       异常信息
     */
    public static void trueCheck(Boolean condition, String msg) {
        try {
            // Comparing through Objects.equals treats a null Boolean as false, so a null condition
            // fails the check instead of throwing while unboxing.
            if (!Objects.equals(condition, true)) {
                throw new IllegalArgumentException(msg);
            }
        } catch (Exception exception) {
            PLog.error(msg, exception);
            throw exception;
        }

    }

    /**
     * 集合是否为空
     *
     * @param objects 集合
     * @param msg     异常信息
     * @param <T>     类型
     */
    public static <T> void notEmptyCheck(Collection<T> objects, String msg) {
        try {
            if (CollectionUtil.isEmpty(objects)) {
                // A null or empty collection is reported as a NullPointerException, not an
                // IllegalArgumentException.
                throw new NullPointerException(msg);
            }
        } catch (Exception exception) {
            PLog.error(msg, exception);
            throw exception;
        }


    }

    /**
     * 检查条件是否满足枚举范围
     *
     * @param source 集合
     * @param target 目标值
     * @param msg    异常信息
     * @param <T>    类型
     */
    public static <T> void notContainsCheck(Collection<T> source, T target, String msg) {
        // Throws when target is absent; unlike the checks above, nothing is logged first. A null
        // source throws NullPointerException.
        if (!source.contains(target)) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * 检查条件是否满足枚举范围
     *
     * @param source 数组
     * @param target 目标值
     * @param msg    异常信息
     * @param <T>    类型
     */
    public static <T> void notContainsCheck(T[] source, T target, String msg) {
        if (!ArrayUtil.contains(source, target)) {
            throw new IllegalArgumentException(msg);
        }
    }
}
