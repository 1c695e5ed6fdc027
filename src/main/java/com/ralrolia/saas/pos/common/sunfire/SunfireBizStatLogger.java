/*
 * Aggregates stat logs in memory per action code, sub key, third key and source, and pushes the
 * totals in batches. info stamps a log and sends it as a BIZ_STAT event. onMessage, synchronized
 * on the singleton, adds each log to the matching SunfireStatInfo counters, which getIfAbsent
 * creates on first use. A message without data flushes every counter through pushCloudAndReset.
 * The constructor registers a fixed-delay BIZ_STAT task with a null payload, and a shutdown hook
 * that calls onMessage(null).
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.sunfire.enums.SunfireEventTypesEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 间隔时间超过 {@value SunfireStatInfo#UPLOAD_LIMIT_MS} 或日志数量超过 {@value MAX_STAT_LOGS_SIZE} 触发上报
 */
final class SunfireBizStatLogger implements EventBusListener<SunfireStatLog> {

    private static SunfireBizStatLogger instance;
    /**
     * Compared with the number of keys in the map, not the number of logs; because the check is
     * strictly greater-than, the flush happens once 501 keys exist.
     */
    private static final int MAX_STAT_LOGS_SIZE = 500;
    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");
    /**
     * Touched only inside onMessage, directly or through getIfAbsent, so that method's lock guards
     * this HashMap.
     */
    private final Map<String, SunfireStatInfo> STAT_LOGS = new HashMap<>();
    private final EventService eventService = EventServiceFactory.create();

    private SunfireBizStatLogger() {
        // Delay and period are the upload limit converted to whole seconds, truncating any
        // fraction; e.g. 90500 ms gives 90 s.
        CornFactoryFacade.create().scheduleWithFixedDelay(
                (int) TimeUnit.MILLISECONDS.toSeconds(SunfireStatInfo.UPLOAD_LIMIT_MS),
                (int) TimeUnit.MILLISECONDS.toSeconds(SunfireStatInfo.UPLOAD_LIMIT_MS), SunfireEventTypesEnum.BIZ_STAT, null, this);
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                // Flushes whatever is still counted when the JVM shuts down.
                onMessage(null);
            }
        });
    }

    @Override
    public synchronized void onMessage(EventMessage<SunfireStatLog> eventMessage) {
        boolean schedule = STAT_LOGS.size() > MAX_STAT_LOGS_SIZE;
        // A null message or a null payload is a flush signal, not data to record.
        boolean isComplete = ObjectUtil.isNull(eventMessage) || ObjectUtil.isNull(eventMessage.getData());
        // When the size limit triggers, the map is flushed first and the log carried by this
        // message is then added.
        if (isComplete || schedule) {
            Collection<SunfireStatInfo> values = STAT_LOGS.values();
            if (CollectionUtil.isNotEmpty(values)) {
                LoggerAsynUtil.info(LOGGER, "schedule push bisStat to cloud,size:{0}", values.size());
                for (SunfireStatInfo statInfo : values) {
                    statInfo.pushCloudAndReset();
                }
            }
            // Only the size-triggered flush empties the map; timed and shutdown flushes reset
            // counters but keep their keys.
            if (schedule) {
                STAT_LOGS.clear();
            }
        }
        if (!isComplete) {
            SunfireStatLog statLog = eventMessage.getData();
            List<SunfireStatInfo> statInfos = getIfAbsent(statLog);
            if (CollectionUtil.isNotEmpty(statInfos)) {
                for (SunfireStatInfo statInfo : statInfos) {
                    statInfo.add(statLog);
                }
            }
        }
    }

    /**
     * The first call also starts the timer and registers the shutdown hook, through the
     * constructor.
     */
    public static SunfireBizStatLogger getInstance() {
        if (ObjectUtil.isNull(instance)) {
            synchronized (SunfireBizStatLogger.class) {
                if (ObjectUtil.isNull(instance)) {
                    instance = new SunfireBizStatLogger();
                }
            }
        }
        return instance;
    }

    public void info(SunfireStatLog statLog) {
        if (ObjectUtil.isNull(statLog)) return;
        try {
            // The timestamp is set here even when the caller already set one.
            statLog.setTs(System.currentTimeMillis());
            eventService.snd(SunfireEventTypesEnum.BIZ_STAT, statLog);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "bizStatInfo failed");
        }
    }

    /**
     * Returns one counter per third key, so a log with third keys [a, b] updates two counters. The
     * map key concatenates action code, sub key, third key and source.
     */
    private List<SunfireStatInfo> getIfAbsent(SunfireStatLog statLog) {
        List<SunfireStatInfo> statInfos = ListUtil.list(true);
        for (String thirdKey : statLog.getThirdKey()) {
            String key = StringUtil.builder(statLog.getKey().getCode())
                    .append(statLog.getSubKey())
                    .append(thirdKey)
                    .append(statLog.getOptSource())
                    .toString();
            SunfireStatInfo statInfo = STAT_LOGS.get(key);
            if (ObjectUtil.isNull(statInfo)) {
                statInfo = new SunfireStatInfo(statLog.getKey().getCode(), statLog.getSubKey(), thirdKey, statLog.getOptSource());
                STAT_LOGS.put(key, statInfo);
            }
            statInfos.add(statInfo);
        }
        return statInfos;
    }
}
