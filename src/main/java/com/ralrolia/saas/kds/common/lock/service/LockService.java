/*
 * Declares locks keyed by lock type and key, each owned by a request id. In LockServiceImpl, the
 * lock overloads that take a fetch time poll until it runs out, tryLock makes one attempt, and
 * unlock gives back a hold owned by the same request id.
 */
package com.ralrolia.saas.kds.common.lock.service;

import com.ralrolia.saas.kds.prod.common.enums.LockEnum;

public interface LockService {

    boolean lock(LockEnum lockEnum, String key, String requestId);

    boolean lock(LockEnum lockEnum, String key, String requestId, int fetchLockMillTime) throws InterruptedException;

    boolean lock(LockEnum lockEnum, String key, String requestId, int fetchLockMillTime, int lockedMillTime);

    boolean tryLock(LockEnum lockEnum, String key, String requestId);

    boolean tryLock(LockEnum lockEnum, String key, String requestId, int fetchLockMillTime);

    boolean unlock(LockEnum lockEnum, String key, String requestId);
}
