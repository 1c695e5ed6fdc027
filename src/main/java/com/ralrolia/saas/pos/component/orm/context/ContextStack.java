/*
 * Keeps Context objects last-in-first-out in a LinkedList: push appends at the tail, and peek and
 * pop read the tail, so the most recently pushed context is the current one.
 */
package com.ralrolia.saas.pos.component.orm.context;

import java.util.LinkedList;

/**
 * Context堆栈
 */
public class ContextStack {

	/**
	 * sqlite上下文列表
	 */
	private final LinkedList<Context> contexts = new LinkedList<>();

	@Override
	public String toString() {
		return "ContextStack(super=" + super.toString() + ", contexts=" + this.contexts + ")";
	}

	/**
	 * 判断堆栈是否为空
	 * @return
	 */
	public boolean isEmpty() {
		return this.contexts.isEmpty();
	}

	/**
	 * 获取堆栈大小
	 * @return
	 */
	public int size() {
		return this.contexts.size();
	}

	/**
	 * 压入
	 * @param context
	 */
	public void push(Context context) {
		// Null is rejected, so a null from peek or pop can only mean the stack is empty.
		if (context == null) {
			throw new RuntimeException("sqlite ctx must not null");
		}
		this.contexts.add(context);
	}

	/**
	 * 预览
	 * @return
	 */
	public Context peek() {
		if (this.contexts.isEmpty()) {
			return null;
		}
		return this.contexts.getLast();
	}

	/**
	 * 弹出
	 * @return
	 */
	public Context pop() {
		if (this.contexts.isEmpty()) {
			return null;
		}
		return this.contexts.removeLast();
	}
}
