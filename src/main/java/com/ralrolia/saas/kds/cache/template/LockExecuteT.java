/*
 * Callback taking one argument with no result, run under a held lock.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecuteT<T> {
    void execute(T param);
}
