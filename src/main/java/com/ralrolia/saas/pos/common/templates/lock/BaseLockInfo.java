/*
 * Carries one lock request: a subclass supplies the key and the failure message, while the wait
 * time, the hold time and an outcome flag live here.
 */
package com.ralrolia.saas.pos.common.templates.lock;

import java.io.Serializable;

/**
 * 业务锁信息：子类给出锁的 key 和加锁失败时的提示
 */
public abstract class BaseLockInfo implements Serializable {

    private static final long serialVersionUID = 6270741785432290170L;

    /** 等待获取锁的最长时间（毫秒） */
    private int fetchLockMillTime = 3000;

    /** 锁的持有时间（毫秒），到期自动释放 */
    private int lockedMillTime = 5000;

    /** 本次是否已拿到锁 */
    private boolean locked = false;

    public abstract String toLockKey();

    public abstract String getErrorMessage();

    public int getFetchLockMillTime() {
        return fetchLockMillTime;
    }

    public int getLockedMillTime() {
        return lockedMillTime;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * This is the only setter, since neither time setting has one, so every instance waits 3000 ms
     * and holds 5000 ms unless a subclass overrides the getters.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
