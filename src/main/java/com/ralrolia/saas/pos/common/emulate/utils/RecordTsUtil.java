/*
 * Produces long timestamps. When the record client reports recording off, or returns no data, the
 * value is just the current time in milliseconds. Otherwise a class-wide counter is raised by 2 on
 * each call and added to the time, so calls made in the same millisecond get different values.
 */
package com.ralrolia.saas.pos.common.emulate.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.client.RecordClient;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecordTsUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    /**
     * A fair lock, so waiting threads acquire it in arrival order.
     */
    private static final Lock TS_LOCK = new ReentrantLock(true);

    private static final RecordClient recordClient = ClientManager.getRecordClient();

    /**
     * Never reset, so the offset keeps growing: three calls at time 1000 give 1002, 1004 and 1006,
     * and a later call at time 2000 gives 2008.
     */
    private static long cnt = 0L;


    public static long genIdx() {
        return System.currentTimeMillis();
    }

    public static long genRecordTs() {
        CommonBizResult<Boolean> recordOpen = recordClient.isRecordOpen();
        if (recordOpen.getData() == null || Boolean.FALSE.equals(recordOpen.getData())) {
            return genIdx();
        }

        long res;
        Boolean accepted = Boolean.FALSE;

        try {
            // Waits at most two seconds; a false result is only logged, and the steps below still
            // run.
            accepted = TS_LOCK.tryLock(2, TimeUnit.SECONDS);
            if (Boolean.FALSE.equals(accepted)) {
                LoggerAsynUtil.error(LOGGER, "生成录制时间时获取锁异常");
            }
            cnt+=2;
            res = genIdx() + cnt;
        } catch (InterruptedException e) {
            res = genIdx();
            LoggerAsynUtil.error(LOGGER, "生成录制时间被中断");
        } finally {
            // only release the lock when it was actually acquired
            if (Boolean.TRUE.equals(accepted)) {
                TS_LOCK.unlock();
            }
        }
        return res;
    }

}
