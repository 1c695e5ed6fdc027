/*
 * Captures the executor context and trace context of the thread that builds the task, and restores
 * them on the thread that runs it. Both are cleared afterwards, even if doRun throws.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.trace.executor.ExecutorContext;
import com.ralrolia.saas.pos.common.trace.executor.IContext;

/**
 * <p>Title: ContextRunnable</p>
 * <p/>
 * <p>Description: ContextRunnable</p>
 *
 */
public abstract class ContextRunnable implements Runnable {
    IContext executorCtx = null;
    TraceContext ctx = null;

    /**
     * The object must be constructed on the submitting thread, because that is where the contexts
     * are read.
     */
    public ContextRunnable() {
        executorCtx = ExecutorContext.get();
        ctx = PosEagleEye.getTraceContext();
    }

    @Override
    public void run() {
        ExecutorContext.set(executorCtx);
        PosEagleEye.setTraceContext(ctx);
        try {
            doRun();
        } finally {
            ExecutorContext.clear();
            PosEagleEye.clearTraceContext();
        }

    }

    public abstract void doRun();

}
