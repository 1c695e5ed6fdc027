/*
 * Runs queued kitchen-access schedule tasks through KposService on a background thread and records
 * per-task success or failure. On a master device the listener registers for
 * KDS_SCHEDULE_TASK_EVENT, and each message calls start, which creates the worker or unparks it.
 * Each pass purges old tasks, then pulls batches until the queue is empty, at which point the
 * worker stops itself. A thrown error instead leads to a growing park before the next pass. start
 * and stop are synchronized and share the thread field and trace context with run.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.task.ApplyTypeEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.service.task.ScheduleTaskService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 接收定时任务事件，启动线程
 */
@Component
public class KdsTaskEventListener implements EventBusListener<JSONObject>, java.lang.Runnable {

    protected final static Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Park lengths in milliseconds: 60 s after a normal pass and per consecutive failure, capped
     * at 10 min.
     */
    private final long DEFAULT_SLEEP_INTERVAL = 60000;
    private final long MAX_SLEEP_INTERVAL = 600000;

    @Autowired
    private KposService kposService;

    @Autowired
    private ScheduleTaskService scheduleTaskService;

    /**
     * Counts consecutive failed passes and is touched only by the worker thread. It resets after
     * any pass where handle returns normally.
     */
    private int failCount = 0;

    private TraceContext ctx;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(logger, "\u975e\u4e3bKDS\uff0c\u4e0d\u542f\u52a8\u5c65\u7ea6\u65f6\u95f4\u5904\u7406\u670d\u52a1");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_SCHEDULE_TASK_EVENT, this);
    }

    public synchronized void start() {
        try {
            ctx = PosEagleEye.getTraceContext();
            // Under the lock only one worker is ever created. A new thread starts working at once;
            // an existing one is unparked so it runs a pass without waiting out its park.
            if (thread == null) {
                thread = new Thread(this);
                thread.setName("KdsTaskEventListener-thread");
                thread.start();
                return;
            }
            LockSupport.unpark(thread);
            LoggerUtil.info(logger, "KdsTaskEventListener start");
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "KdsTaskEventListener start error");
        }
    }

    public synchronized void stop() {
        try {
            ctx = null;
            if (thread != null) {
                // Interrupt plus unpark ends a parked or running worker, because the park returns
                // and the loop's interrupt check fails. Clearing the field lets the next start
                // create a new thread.
                thread.interrupt();
                LockSupport.unpark(thread);
                thread = null;
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "KdsTaskEventListener stop");
        }
    }

    @Override
    public void onMessage(EventMessage<JSONObject> eventMessage) {
        start();
    }

    /**
     * The current worker; run exits once this no longer refers to the running thread.
     */
    private volatile Thread thread = null;

    @Override
    public void run() {
        // Exits once stop() has cleared or replaced the field or this thread has been interrupted.
        while (thread == Thread.currentThread() && !Thread.currentThread().isInterrupted()) {
            long sleep = DEFAULT_SLEEP_INTERVAL;
            try {
                PosEagleEye.setTraceContext(ctx);
                handle();
                failCount = 0;
            } catch (Throwable e) {
                LoggerUtil.error(e, logger, "KdsTaskEventListener failCount:{0}", failCount);
                if (failCount < 100) {
                    failCount++;
                }
                // Backoff example: failCount 1 parks 60000 ms and 5 parks 300000 ms. From 10 on
                // the product hits the 600000 ms cap. The counter itself stops at 100.
                sleep = Math.min(MAX_SLEEP_INTERVAL, failCount * DEFAULT_SLEEP_INTERVAL);
            } finally {
                PosEagleEye.clearTraceContext();
            }
            // After handle has called stop, the interrupt flag is set, so this park returns at
            // once and the loop exits.
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(sleep));
        }
    }

    protected void handle() throws Exception {
        //清理30天前的任务
        scheduleTaskService.clearExpiredTask(30);
        List<ScheduleTaskModel> dataChanged;
        // Keeps taking batches from queryTask with second argument 30 until none are left. The
        // while condition is reached only with a non-empty batch, so the loop ends through the
        // break or an exception.
        do {
            dataChanged = scheduleTaskService.queryTask(ApplyTypeEnum.KITCHEN_ACCESS.getCode(), 30);
            if (CollectionUtil.isEmpty(dataChanged)) {
                // An empty queue stops the worker from inside its own pass: stop nulls the field
                // and interrupts this thread, so run exits afterwards. The next schedule-task
                // message starts a fresh thread.
                stop();
                break;
            }
            List<String> successIds = null;
            Exception exception = null;
            // The service exception is held until both status updates are written, so partial
            // results are recorded before the pass fails.
            try {
                successIds = kposService.dataChangedEvent(dataChanged);
            } catch (Exception ex) {
                exception = ex;
            }
            // Successful ids are marked first, then every task in the batch not among them is
            // marked failed. With a null result the whole batch counts as failed.
            updateSuccessStatus(successIds);
            updateFailStatus(dataChanged, successIds);
            if (exception != null) {
                throw exception;
            }

            //重试中的任务未全部成功时按失败处理
            Integer failCount = dataChanged.get(0).getFailCount();
            // The local failCount shadows the field and holds the stored count of the batch's
            // first task. When it is above 0 the batch counts as a retry: for example, 3 successes
            // out of 5 tasks throws, so run backs off instead of pulling the next batch at once.
            if (failCount != null && failCount > 0) {
                int successCount = successIds != null ? successIds.size() : 0;//本次成功处理数
                if (successCount < dataChanged.size()) {
                    throw new IllegalStateException(String.format("\u91cd\u8bd5\u8c03\u7528\u90e8\u5206\u6210\u529f[%s/%s]", successCount, dataChanged.size()));
                }
            }
        } while (CollectionUtil.isNotEmpty(dataChanged));
    }

    private void updateSuccessStatus(List<String> successIds) {
        if (CollectionUtil.isEmpty(successIds)) {
            return;
        }
        scheduleTaskService.updateSuccessByIds(successIds);
    }

    private void updateFailStatus(List<ScheduleTaskModel> dataChanged, List<String> successIds) {
        // Keyed by task id, so duplicate ids collapse to one entry before successful ids are
        // removed. When every task succeeded, an empty list is still passed to the service.
        Map<String, ScheduleTaskModel> ids = new HashMap<String, ScheduleTaskModel>();
        for (ScheduleTaskModel item : dataChanged) {
            ids.put(item.getId(), item);
        }
        if (CollectionUtil.isNotEmpty(successIds)) {
            for (String id : successIds) {
                ids.remove(id);
            }
        }
        Set<String> keys = ids.keySet();
        scheduleTaskService.updateStatusAndFailCountByIds(new LinkedList<>(keys));
    }

}
