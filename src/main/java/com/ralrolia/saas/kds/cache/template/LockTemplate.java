/*
 * Runs a caller-supplied callback while holding a given Lock, giving subclasses one acquire, run,
 * release sequence. Each execute overload calls tryLock first, then runs the callback in a try
 * whose finally unlocks, even when the callback throws.
 */
package com.ralrolia.saas.kds.cache.template;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.BooleanUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

public abstract class LockTemplate {
    private static final long LOCK_TIME = 5L;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    protected void tryLock(Lock lock) {
        boolean got = false;
        try {
            // Waits at most LOCK_TIME in TIME_UNIT, five seconds; a timeout throws ERR_LOCK_FAILED
            // instead of returning false.
            got = lock.tryLock(LOCK_TIME, TIME_UNIT);
            if (BooleanUtil.isFalse(got)) {
                throw new CommonBizException(BasicErrCodes.ERR_LOCK_FAILED);
            }
        } catch (InterruptedException e) {
            // Interruption while waiting maps to the same error code, with a message saying the
            // locking was interrupted.
            throw new CommonBizException(BasicErrCodes.ERR_LOCK_FAILED, "加锁被中断");
        }
    }

    protected <R> R execute(Lock lock, LockExecuteR<R> lockExecuteR) {
        // tryLock sits before the try, so a failed acquisition throws without reaching unlock on a
        // lock this thread never got.
        tryLock(lock);
        try {
            return lockExecuteR.execute();
        } finally {
            lock.unlock();
        }
    }

    protected void execute(Lock lock, LockExecute lockExecute) {
        tryLock(lock);
        try {
            lockExecute.execute();
        } finally {
            lock.unlock();
        }
    }

    protected <T> void execute(T param, Lock lock, LockExecuteT<T> lockExecuteT) {
        tryLock(lock);
        try {
            lockExecuteT.execute(param);
        } finally {
            lock.unlock();
        }
    }

    protected <T, R> R execute(T t, Lock lock, LockExecuteRT<T,R> lockExecuteRT) {
        tryLock(lock);
        try {
            return lockExecuteRT.execute(t);
        } finally {
            lock.unlock();
        }
    }


}
