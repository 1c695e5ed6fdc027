/*
 * Callback with no argument and no result, run under a held lock.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecute {
    void execute();
}
