package com.ralrolia.saas.pos.common.trace.executor;

/**
 * 跟随任务在线程间传递的执行上下文，由 {@link ExecutorContext} 绑定到线程
 */
public interface IContext {
}
