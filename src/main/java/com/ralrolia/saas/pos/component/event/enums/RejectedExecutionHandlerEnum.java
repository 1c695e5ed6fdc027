/*
 * Wraps the four standard JDK rejection policies as named constants, plus a DEFAULT alias, so that
 * a pool configuration can select its rejection behaviour by code. Each constant holds one handler
 * instance, shared by every pool that selects it, and getByCode turns a code string back into a
 * constant.
 */
package com.ralrolia.saas.pos.component.event.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * JDK REJECT POLICY
 */
public enum RejectedExecutionHandlerEnum implements RejectedExecutionPolicy {
    /**
     * DISCARD = new ThreadPoolExecutor.DiscardPolicy();
     */
    DISCARD("DISCARD", new ThreadPoolExecutor.DiscardPolicy(), "丢弃新任务，不抛异常"),
    /**
     * ABORT = new ThreadPoolExecutor.AbortPolicy();
     */
    ABORT("ABORT", new ThreadPoolExecutor.AbortPolicy(), "拒绝任务并抛出异常"),
    /**
     * DISCARD_OLDEST = new ThreadPoolExecutor.DiscardOldestPolicy();
     */
    DISCARD_OLDEST("DISCARD_OLDEST", new ThreadPoolExecutor.DiscardOldestPolicy(), "丢弃旧任务，不抛异常"),
    /**
     * CALLER_RUNS = new ThreadPoolExecutor.CallerRunsPolicy();
     */
    CALLER_RUNS("CALLER_RUNS", new ThreadPoolExecutor.CallerRunsPolicy(), "调用线程执行任务"),
    /**
     * 默认策略
     */
    DEFAULT("DEFAULT", ABORT.handler, "默认策略")
    ;

    /**
     * 编码
     */
    private final String code;

    /**
     * 描述
     */
    private final String desc;

    /**
     * 具体的拒绝策略
     */
    private final RejectedExecutionHandler handler;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * DEFAULT returns the same AbortPolicy object as ABORT, because it was built from ABORT's
     * handler. That read works because ABORT is constructed earlier in declaration order.
     */
    @Override
    public RejectedExecutionHandler getHandler() {
        return handler;
    }

    RejectedExecutionHandlerEnum(String code, RejectedExecutionHandler handler, String desc) {
        this.code = code;
        this.desc = desc;
        this.handler = handler;
    }

    /**
     * Exact code lookup, so "DEFAULT" and "ABORT" give distinct constants that share one handler.
     * A blank or unmatched code returns null, which the caller must handle before calling
     * getHandler.
     */
    public static RejectedExecutionHandlerEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (RejectedExecutionHandlerEnum rehe : RejectedExecutionHandlerEnum.values()) {
                if (StringUtil.equals(rehe.code, code)) {
                    return rehe;
                }
            }
        }
        return null;
    }
}
