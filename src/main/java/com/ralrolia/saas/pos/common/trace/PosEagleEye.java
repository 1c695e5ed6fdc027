/*
 * Static facade over a single PosEagleEyeDelegate chosen once when the class is initialised; each
 * public method forwards to it unchanged. The static block first looks up PosEagleEyeDelegateImpl
 * in this package by name, so a class present under that name takes precedence, and falls back to
 * MdcPosEagleEyeDelegateImpl when the lookup finds nothing.
 */
package com.ralrolia.saas.pos.common.trace;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * pos-biz 全链路跟踪
 *
 */
public final class PosEagleEye {

    private static PosEagleEyeDelegate posEagleEyeDelegate;

    static {
        Class<?> eagleEyeDelegate = null;
        try {
            eagleEyeDelegate = Class.forName("com.ralrolia.saas.pos.common.trace.PosEagleEyeDelegateImpl");
        } catch (ClassNotFoundException ignore) {
        }

        if (ObjectUtil.isNull(eagleEyeDelegate)) {
            posEagleEyeDelegate = new MdcPosEagleEyeDelegateImpl();
        } else {
            try {
                // The class found by name must implement PosEagleEyeDelegate and have a public
                // no-argument constructor; any exception while creating it is only printed, not
                // rethrown, and the MDC fallback is not applied in that branch.
                posEagleEyeDelegate = (PosEagleEyeDelegate) eagleEyeDelegate.getConstructor().newInstance();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置全链路跟踪上下文
     *
     * @param typeEnum 跟踪类型
     */
    public static void setTraceContext(TraceTypeEnum typeEnum) {
        posEagleEyeDelegate.setTraceContext(typeEnum);
    }

    /**
     * 设置全链路跟踪上下文
     *
     * @param typeEnum 跟踪类型
     * @param traceId  首次生成的traceId
     */
    public static void setTraceContext(TraceTypeEnum typeEnum, String traceId) {
        posEagleEyeDelegate.setTraceContext(typeEnum, traceId);
    }

    /**
     * 设置全链路跟踪上下文中的业务信息
     *
     * @param posBizInfo 业务跟踪信息
     */
    public static void setPosBizInfoTraceContext(String posBizInfo) {
        posEagleEyeDelegate.setPosBizInfoTraceContext(posBizInfo);
    }

    /**
     * 设置全链路跟踪上下文
     *
     * @param context 跟踪信息
     */
    public static void setTraceContext(TraceContext context) {
        posEagleEyeDelegate.setTraceContext(context);
    }

    public static TraceContext getTraceContext() {
        return posEagleEyeDelegate.getTraceContext();
    }

    public static void clearTraceContext() {
        posEagleEyeDelegate.clearTraceContext();
    }

    /**
     * Whatever the delegate returns is passed through; the MDC delegate returns an empty string
     * rather than null when no trace id is set.
     */
    public static String getTraceId() {
        return posEagleEyeDelegate.getTraceId();
    }

    public static String genTraceId() {
        return posEagleEyeDelegate.genTraceId();
    }

    public static String getThreadName() {
        return posEagleEyeDelegate.getThreadName();
    }

    public static String getThreadTraceId() {
        return posEagleEyeDelegate.getThreadTraceId();
    }

    public static String getTraceType() {
        return posEagleEyeDelegate.getTraceType();
    }

    public static String getPosBizInfo() {
        return posEagleEyeDelegate.getPosBizInfo();
    }

}
