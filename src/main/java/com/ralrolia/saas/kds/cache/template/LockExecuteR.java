/*
 * Callback returning a value, run by LockTemplate while its lock is held.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecuteR<R> {
    R execute();
}
