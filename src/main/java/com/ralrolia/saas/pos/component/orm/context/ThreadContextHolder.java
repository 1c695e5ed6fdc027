/*
 * Gives each thread its own ContextStack through a ThreadLocal so that scopes can nest: set pushes
 * a context, get reads the innermost one, and clear pops it. Each set should be paired with one
 * clear, in reverse order.
 */
package com.ralrolia.saas.pos.component.orm.context;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 线程连接上下文帮助类
 */
public class ThreadContextHolder {

	private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

	private static final ThreadLocal<ContextStack> CONTEXT_STACK = new ThreadLocal<>();

	public static Context get() {
		ContextStack contextStack = CONTEXT_STACK.get();
		if (ObjectUtil.isNull(contextStack)) {
			return null;
		}
		return contextStack.peek();
	}

	public static void set(Context context) {
		ThreadLocal<ContextStack> threadLocal = CONTEXT_STACK;
		ContextStack contextStack = threadLocal.get();
		if (contextStack == null) {
			contextStack = new ContextStack();
			threadLocal.set(contextStack);
		}
		contextStack.push(context);
	}

	public static void clear() {
		ThreadLocal<ContextStack> threadLocal = CONTEXT_STACK;
		ContextStack contextStack = threadLocal.get();
		if (contextStack == null) {
			return;
		}
		contextStack.pop();

		// 数量过多记录日志
		if (contextStack.size() > 3) {
			LoggerAsynUtil.warn(LOGGER, "SqliteContextStack数量过多：{0}", contextStack);
		}

		if (contextStack.isEmpty()) {
			// Dropping the ThreadLocal entry once the last context is popped keeps a reused thread
			// from holding on to an empty stack.
			threadLocal.remove();
		}
	}
}
