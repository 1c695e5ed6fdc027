/*
 * Serializes session work behind one fair read-write lock that every instance shares because the
 * lock is static. writeOpt runs a callback under the write lock and readOpt under the read lock,
 * returning the callback's result; both delegate to LockTemplate.execute.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.template.LockExecute;
import com.ralrolia.saas.kds.cache.template.LockExecuteR;
import com.ralrolia.saas.kds.cache.template.LockTemplate;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.springframework.stereotype.Component;

@Component
public class SsoExecutor extends LockTemplate {
    /**
     * Fairness is true, so waiting threads acquire the lock roughly in arrival order and writers
     * are not starved by a stream of readers.
     */
    private static final ReadWriteLock SESSION_LOCK = new ReentrantReadWriteLock(true);

    public void writeOpt(LockExecute execute) {

        super.execute(SESSION_LOCK.writeLock(), execute);
    }

    public <R> R readOpt(LockExecuteR<R> execute) {

        return super.execute(SESSION_LOCK.readLock(), execute);
    }
}
