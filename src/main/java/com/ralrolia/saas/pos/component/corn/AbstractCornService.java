/*
 * Sends events through an EventService after a delay, either once or repeatedly, and keeps track
 * of what it scheduled. Each public schedule call builds a CornRecord and hands it to a private
 * method. That method registers at most one listener per message type, stores the record and
 * submits it to the executor. Subclasses provide the periodic submission. Every public method is
 * synchronized on the instance, and nothing is scheduled until start creates the executor. stop
 * shuts the executor down and removes listeners; a later start resubmits the periodic records kept
 * from before.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.LoggerName;
import com.ralrolia.saas.pos.component.corn.filter.CornFilter;
import com.ralrolia.saas.pos.component.corn.filter.CornFilterHolder;
import com.ralrolia.saas.pos.component.event.EventService;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCornService implements CornService {

    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.CORN);

    /**
     * Periodic records keyed by recordKey. scheduleWithFixedDelay ignores any record whose key is
     * already here.
     */
    protected final Map<String, CornRecord<?>> fixDelayRecords = MapUtil.newConcurrentHashMap();
    /**
     * One-shot records keyed by recordKey, kept so stop can remove their listeners. Only the first
     * record for each key is stored.
     */
    protected final Map<String, CornRecord<?>> onceRecords = MapUtil.newConcurrentHashMap();
    /**
     * Maps a period, as a string, to the keys of the periodic records with that period.
     * ArrayListMultimap keeps duplicate entries and their insertion order.
     */
    protected final Multimap<String, String> fixDelayRecordsTable = ArrayListMultimap.create();

    /**
     * Null before start and again after stop; started() relies on this.
     */
    protected ScheduledExecutorService executorService;
    private final EventService eventService;

    public AbstractCornService(EventService eventService) {
        this.eventService = eventService;
    }

    @Override
    public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data) {
        return schedule(delay, eventMessageType, data, null);
    }

    @Override
    public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data, EventBusListener<T> listener) {
        // 投放至定时任务模块
        return schedule(toScheduledRecord(delay, null, eventMessageType, data, listener));
    }

    @Override
    public synchronized <T> ScheduledFuture scheduleWithFixedDelay(int delay, int period, EventMessageType eventMessageType, T data) {
        return scheduleWithFixedDelay(delay, period, eventMessageType, data, null);
    }

    @Override
    public synchronized <T> ScheduledFuture scheduleWithFixedDelay(int delay, int period, EventMessageType eventMessageType, T data, EventBusListener<T> listener) {
        // 投放至定时任务模块
        return scheduleWithFixedDelay(toScheduledRecord(delay, period, eventMessageType, data, listener));
    }

    @Override
    public synchronized <T> void registerListener(EventMessageType type, EventBusListener<T> listener) {
        if (ObjectUtil.isNull(type) || ObjectUtil.isNull(listener)) {
            return;
        }

        if (eventService.containsListener(type, listener)) {
            return;
        }

        if (eventService.getListenersCount(type) > 0) {
            LoggerAsynUtil.warn(LOGGER,
                    "定时任务 {0} 已存在listener, 忽略注册", type);
            return;
        }

        eventService.registerListener(type, listener);
    }

    @Override
    public synchronized boolean started() {
        return executorService != null;
    }

    @Override
    public synchronized void start() {
        if (started()) {
            return;
        }

        // A single daemon thread runs tasks one at a time and never keeps the JVM alive.
        executorService = new ScheduledThreadPoolExecutor(1, new ThreadFactoryBuilder()
                .setNameFormat("schedule-trigger-thread-%d").setDaemon(true).build());

        // Both indexes are cleared before resubmitting, because scheduleWithFixedDelay would
        // reject keys that are still present. Each record is stored again as it is resubmitted. A
        // failure on one record is logged and the loop continues.
        Collection<CornRecord<?>> records = ListUtil.list(false, this.fixDelayRecords.values());
        this.fixDelayRecords.clear();
        this.fixDelayRecordsTable.clear();
        for (CornRecord corn : records) {
            try {
                if (corn.getPeriod() != null) {
                    scheduleWithFixedDelay(corn);
                }
            } catch (Throwable e) {
                LoggerAsynUtil.error(e, LOGGER,
                        "注册定时任务失败");
            }
        }
    }

    @Override
    public synchronized void stop() {
        if (!started()) {
            return;
        }

        // shutdownNow cancels pending tasks and interrupts any running one. Setting the field to
        // null makes later schedule calls return null.
        executorService.shutdownNow();
        executorService = null;

        // 移除监听
        for (CornRecord record : fixDelayRecords.values()) {
            eventService.removeListener(record.getEventMessageType(), record.getListener());
        }
        for (CornRecord record : onceRecords.values()) {
            eventService.removeListener(record.getEventMessageType(), record.getListener());
        }
    }

    @Override
    public synchronized void shutdown() {
        stop();
    }

    /**
     * Returns null without scheduling in replay mode, before start, or when the key is a
     * duplicate. Otherwise it stores the record in both indexes, registers its listener and lets
     * the subclass submit it.
     */
    private synchronized <T> ScheduledFuture scheduleWithFixedDelay(final CornRecord<T> record) {
        if (EmulateAssist.isReplayMode()) {
            return null;
        }
        if (!started()) {
            return null;
        }

        String cornKey = record.recordKey();

        if (fixDelayRecords.containsKey(cornKey)) {
            LoggerAsynUtil.warn(LOGGER,
                    "定时任务已经存在，忽略注册:{0}", record);
            return null;
        }

        fixDelayRecords.put(cornKey, record);
        fixDelayRecordsTable.put(record.getPeriod().toString(), cornKey);

        // 注册监听
        registerListener(record.getEventMessageType(), record.getListener());

        // 放入定时器
        ScheduledFuture future = doScheduleWithFixedDelay(record);
        LoggerAsynUtil.debug(LOGGER,
                "注册定时任务, cornKey={0}, cornType={1}, data={2}", cornKey, record.getEventMessageType(), record.getData());
        return future;
    }

    /**
     * Schedules a single sndEvent call, run after getDelay() seconds on the scheduler thread.
     */
    private synchronized <T> ScheduledFuture schedule(final CornRecord<T> record) {
        if (!started()) {
            return null;
        }

        // 放入定时器
        if (!onceRecords.containsKey(record.recordKey())) {
            onceRecords.put(record.recordKey(), record);
        }

        // 注册监听
        registerListener(record.getEventMessageType(), record.getListener());

        final ScheduledFuture future = executorService.schedule(new Runnable() {
            @Override
            public void run() {
                sndEvent("schedule", record);
            }
        }, record.getDelay(), TimeUnit.SECONDS);

        LoggerAsynUtil.info(LOGGER,
                "注册延迟任务, cornKey={0}, cornType={1}, data={2}",
                record.recordKey(), record.getEventMessageType(), record.getData());

        return future;
    }

    /**
     * Called with the lock held, after the record is stored. Implementations submit the periodic
     * task and return its future.
     */
    protected abstract <T> ScheduledFuture doScheduleWithFixedDelay(final CornRecord<T> record);

    /**
     * Sets a CORN trace context first, then returns early if the installed filter rejects the
     * message type. Otherwise it sends the data through the EventService. A send failure is logged
     * rather than rethrown, so the scheduled task does not end with an exception. The exec count
     * and trace cleanup run in the finally block.
     */
    protected <T> void sndEvent(String type, CornRecord<T> sr) {
        PosEagleEye.setTraceContext(TraceTypeEnum.CORN);

        final boolean isFilter = isFiltered(sr);
        if (isFilter) {
            PosEagleEye.clearTraceContext();
            return;
        }

        if (sr.canLogPrint()) {
            LoggerAsynUtil.info(LOGGER, "{0}, msgType={1}, data={2}, cnt:{3}", type, sr.getEventMessageType(), sr.getData(), sr.getExecCount());
        }
        try {
            // 发送事件
            eventService.snd(sr.getEventMessageType(), sr.getData());
        } catch (Throwable e) {
            // 记录日志
            LoggerAsynUtil.error(e, LOGGER,
                    "发送定时任务事件异常");
        } finally {
            // 更新统计数
            sr.incrementExecCount();
            PosEagleEye.clearTraceContext();
        }
    }

    /**
     * Only a true result from the filter drops the event. When no filter is installed, or the
     * filter throws, the event goes through.
     */
    private boolean isFiltered(CornRecord<?> sr) {
        CornFilter cornFilter = CornFilterHolder.get();
        if (ObjectUtil.isNull(cornFilter)) {
            return false;
        }

        Boolean res = Boolean.FALSE;
        try {
            res = cornFilter.filter(sr.getEventMessageType());
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "定时任务filter执行异常");
        }
        return res;
    }

    /**
     * 构建定时任务
     *
     * @param delay              延迟时间，秒
     * @param period             发送间隔，秒
     * @param eventMessageType   消息ID
     * @param data               消息内容
     * @return
     */
    private static <T> CornRecord<T> toScheduledRecord(Integer delay, Integer period, EventMessageType eventMessageType,
                                                    T data, EventBusListener<T> listener) {
        CornRecord<T> r = new CornRecord<T>();
        // System.nanoTime is only meaningful as a difference between two readings.
        r.setStartNao(System.nanoTime());
        /*********** 调度器相关属性 ***********/
        r.setDelay(delay);
        r.setPeriod(period);
        /*********** 事件中心相关属性 ***********/
        r.setEventMessageType(eventMessageType);
        r.setData(data);
        r.setListener(listener);
        /*********** 统计相关属性 ***********/
        r.setExecCount(0L);

        return r;
    }
}
