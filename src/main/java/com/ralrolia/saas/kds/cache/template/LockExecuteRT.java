/*
 * Callback taking one argument and returning a value, run under a held lock.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecuteRT<T, R> {
    R execute(T param);
}
