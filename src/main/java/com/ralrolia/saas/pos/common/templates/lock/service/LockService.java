package com.ralrolia.saas.pos.common.templates.lock.service;

import com.ralrolia.saas.pos.common.templates.lock.conf.LockEnum;

/**
 * 业务锁服务
 */
public interface LockService {

    /**
     * 加锁：在 fetchLockMillTime 毫秒内等待，拿到后持有 lockedMillTime 毫秒
     *
     * @param requestId 锁的持有者，解锁时须相同
     * @return 是否拿到锁
     */
    boolean lock(LockEnum lockEnum, String key, String requestId, int fetchLockMillTime, int lockedMillTime);

    /**
     * 解锁：只有持有者能解
     */
    boolean unlock(LockEnum lockEnum, String key, String requestId);
}
