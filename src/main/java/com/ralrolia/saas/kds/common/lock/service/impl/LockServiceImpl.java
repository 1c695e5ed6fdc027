/*
 * Implements re-entrant locks that live only in this JVM. A Guava cache maps each
 * lock-type-plus-key to a value of the form requestId^count, and the instance's ReentrantLock
 * guards each get-compare-put on that cache. tryLock takes a hold or deepens an existing one, the
 * polling lock overload repeats tryLock until its deadline, and unlock lowers the count and
 * removes the entry at zero.
 */
package com.ralrolia.saas.kds.common.lock.service.impl;

import com.ralrolia.saas.kds.common.lock.service.LockService;
import com.ralrolia.saas.kds.prod.common.enums.LockEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockServiceImpl implements LockService {

    private static final String LOCK_VALUE_PART = "^";

    /**
     * The cache is static, so all instances share it. An entry is dropped 30 seconds after its
     * last put, even if unlock is never called, and each re-entry or partial unlock restarts that
     * timer.
     */
    private static Cache<String, String> LOCK_CACHE = CacheBuilder.newBuilder()
            .expireAfterWrite(30, TimeUnit.SECONDS).build();

    private Lock lock = new ReentrantLock();

    @Override
    public boolean lock(LockEnum lockEnum, String key, String requestId) {
        return tryLock(lockEnum, key, requestId);
    }

    @Override
    public boolean lock(LockEnum lockEnum, String key, String requestId, int fetchLockMillTime) {
        // Retries every 100 ms until the deadline. With fetchLockMillTime 3000 that is about 31
        // attempts, and a value of 0 normally still gets one attempt because the check uses <=.
        Long deadline = System.currentTimeMillis() + fetchLockMillTime;
        while (System.currentTimeMillis() <= deadline) {
            if (tryLock(lockEnum, key, requestId)) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interruption is rethrown as an unchecked exception, so this overload
                // declares no InterruptedException.
                throw new RuntimeException(e);
            }
        }

        return false;
    }

    @Override
    public boolean lock(LockEnum lockEnum, String key, String requestId, int fetchLockMillTime, int lockedMillTime) {
        // Delegates to the polling overload; how long a hold lasts comes from the cache expiry
        // above.
        return lock(lockEnum, key, requestId, fetchLockMillTime);
    }

    @Override
    public boolean tryLock(LockEnum lockEnum, String key, String requestId) {
        lock.lock();
        try {
            key = getKey(lockEnum, key);
            String value = LOCK_CACHE.getIfPresent(key);
            String valueRequestId = getRequestId(value);
            // Fails at once when another request id holds the key. An absent entry, or the same
            // request id, falls through.
            if (!StringUtil.isBlank(valueRequestId) && !StringUtil.equals(valueRequestId, requestId)) {
                return false;
            }
            // Example: an absent entry gives count 1 and the value r1^1, and a second call by r1
            // stores r1^2.
            int num = getLockNum(value) + 1;
            String lockNumValue = buildLockNumValue(requestId, num);
            LOCK_CACHE.put(key, lockNumValue);
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public boolean tryLock(LockEnum lockEnum, String key, String requestId, int fetchLockMillTime) {
        return tryLock(lockEnum, key, requestId);
    }

    @Override
    public boolean unlock(LockEnum lockEnum, String key, String requestId) {
        lock.lock();
        try {
            key = getKey(lockEnum, key);
            String value = LOCK_CACHE.getIfPresent(key);

            String valueRequestId = getRequestId(value);
            //没有锁 直接返回true
            if (StringUtil.isBlank(valueRequestId)) {
                return true;
            }

            // 当前的requestId 和锁的requestId一致
            if (StringUtil.equals(valueRequestId, requestId)) {
                // Example: r1^2 becomes r1^1. Unlocking r1^1 then reaches 0 and removes the entry,
                // which frees the key for other request ids.
                int num = getLockNum(value) - 1;
                if (num <= 0) {
                    LOCK_CACHE.invalidate(key);
                } else {
                    String lockNumValue = buildLockNumValue(requestId, num);
                    LOCK_CACHE.put(key, lockNumValue);
                }
                //解锁成功
                return true;
            }
        } finally {
            lock.unlock();
        }
        // Reached only when a different request id holds the key; that hold is left unchanged.
        return false;
    }

    private String buildLockNumValue(final String requestId, final int num) {
        return requestId + LOCK_VALUE_PART + num;
    }

    private int getLockNum(final String value) {
        if (StringUtil.isBlank(value)) {
            return 0;
        }
        // Reads the digits after the last ^, so an owner id that contains ^ still parses. A null
        // or blank value yields 0.
        return Integer.valueOf(value.substring(value.lastIndexOf(LOCK_VALUE_PART) + 1));
    }

    private String getRequestId(final String value) {
        if (StringUtil.isBlank(value)) {
            return null;
        }
        return value.substring(0, value.lastIndexOf(LOCK_VALUE_PART));
    }


    private String getKey(LockEnum lockEnum, String key) {
        // Prefixing the lock type's code keeps equal keys of different lock types apart.
        return lockEnum.getCode() + "-" + key;
    }

}
