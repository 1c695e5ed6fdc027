/*
 * Keeps one TraceBean per thread in a ThreadLocal, holding a trace id and a continue flag. The
 * first read on a thread, or the first read after clearTrace, builds a bean with a generated id
 * and continue set to false. The setters then replace or change that bean, so values never leak
 * between threads.
 */
package alsc.saas.pos.android.pos.utils;

import alsc.saas.pos.android.pos.bean.TraceBean;

import android.text.TextUtils;

/**
 * Trace 工具统一管理
 */
public class STraceUtil {
    /**
     * initialValue runs only when the thread has no entry; a bean stored as null through
     * setTraceBean stays null and is not rebuilt.
     */
    private static final ThreadLocal<TraceBean> TRACE_ID = new ThreadLocal<TraceBean>() {
        @Override
        protected TraceBean initialValue() {
            TraceBean traceBean = new TraceBean();
            traceBean.setTraceId(generateTraceIdByEye());
            traceBean.setContinue(false);
            return traceBean;
        }
    };

    public static void setTraceBean(TraceBean traceBean) {
        TRACE_ID.set(traceBean);
    }

    public static TraceBean getTraceBean() {
        return TRACE_ID.get();
    }

    /**
     * 兼容需要traceid的方法
     *
     * @param traceId
     */
    public static void setTraceId(String traceId) {
        TraceBean traceBean;
        // A null or empty id swaps in a new bean and resets continue to false; a non-empty id only
        // changes the id on the existing bean and keeps its continue flag.
        if (TextUtils.isEmpty(traceId)) {
            traceBean = new TraceBean();
            traceBean.setTraceId(generateTraceIdByEye());
            traceBean.setContinue(false);
        } else {
            traceBean = TRACE_ID.get();
            traceBean.setTraceId(traceId);
        }
        TRACE_ID.set(traceBean);
    }

    public static String getTranceId() {
        TraceBean traceBean = TRACE_ID.get();
        // Reached only after setTraceBean(null); the fallback bean is stored so later calls see
        // it.
        if (traceBean != null) {
            return traceBean.getTraceId();
        } else {
            TraceBean bean = new TraceBean();
            bean.setTraceId(generateTraceIdByEye());
            bean.setContinue(false);
            TRACE_ID.set(bean);
            return bean.getTraceId();
        }
    }

    public static TraceBean setContinue(boolean isContinue) {
        TraceBean traceBean = TRACE_ID.get();
        if (traceBean != null) {
            traceBean.setContinue(isContinue);
            TRACE_ID.set(traceBean);
            return traceBean;
        } else {
            TraceBean bean = new TraceBean();
            bean.setTraceId(generateTraceIdByEye());
            bean.setContinue(isContinue);
            TRACE_ID.set(bean);
            return bean;
        }
    }

    public static Boolean isContinue() {
        TraceBean traceBean = TRACE_ID.get();
        if (traceBean != null) {
            return traceBean.isContinue();
        } else {
            TraceBean bean = new TraceBean();
            bean.setContinue(false);
            TRACE_ID.set(bean);
            return bean.isContinue();
        }
    }

    public static void clearTrace() {
        TRACE_ID.remove();
    }

    public static String generateTraceIdByEye() {
        return "";
    }

}
