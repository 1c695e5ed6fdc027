package com.ralrolia.saas.kds.context.enums;

/**
 * @title:  上下文key 枚举用
 */
public interface ContextKey {
}
