/*
 * Runs an in-process asynchronous event bus on Guava's AsyncEventBus. snd wraps data in an
 * EventMessage and posts it. One "boss" pool dispatches each message to EventBusHandler, which
 * looks up the listeners for the message type in listenerMap and submits one task per listener to
 * the executor registered for the type's group. An optional EventHolder filters listeners, is told
 * of each success, and gets the list of failed listeners once every listener has been counted. The
 * boss pool and the group pools can be resized while running. The started flag gates sending,
 * executor registration and config updates after shutDown.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.trace.executor.ResizeableLinkedBlockingQueue;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.event.enums.BossEventGroupEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionHandlerEnum;
import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionPolicy;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.google.common.eventbus.AsyncEventBus;
import com.google.common.eventbus.Subscribe;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.eventbus.SubscriberExceptionHandler;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractEventService implements ConfigurableEventService {

    private static final Logger LOGGER = LoggerFactory.getLogger("EVENT_BUS");
    /**
     * One second. printMessageLog needs strictly more than this and printSunfireLog needs at least
     * this, so an event of exactly 1000 ms reaches the monitor record but not the info log.
     */
    private static final long SLOW_EVENT_LIMIT = TimeUnit.SECONDS.toMillis(1);
    /**
     * Config keep-alive values are read in milliseconds both when a pool is built and when it is
     * updated.
     */
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.MILLISECONDS;

    /**
     * Boss pool that the AsyncEventBus dispatches on. It is built in the constructor, and later
     * config changes resize it in place, so the bus keeps working on the same executor object.
     */
    private ThreadPoolExecutor eventBusExecutor;
    private EventBusHandler eventBusHandler;

    /**
     * Volatile so the double-checked lazy creation in getAsyncEventBus publishes a fully
     * registered bus to other threads.
     */
    private volatile AsyncEventBus asyncEventBus = null;

    /**
     * When null, each listener is consumed once, with no retry, no filtering and no begin or end
     * callbacks.
     */
    private EventHolder eventHolder = null;

    /**
     * Group executors. The handler picks one by the message type's level, so a group's executor
     * must be registered before messages of that group are dispatched.
     */
    private final ListenerExecutorsManager executorsManager = new ListenerExecutorsManager();

    //key: msgType; value: Collection<EventBusListener>
    private final ConcurrentMap<EventMessageType, CopyOnWriteArraySet<EventBusListener<?>>> listenerMap = new ConcurrentHashMap<EventMessageType, CopyOnWriteArraySet<EventBusListener<?>>>();
    private volatile boolean started = false;

    /**
     * Builds the default boss pool (1 thread, queue of 1024) before marking the service started.
     * The bus itself is created later, on the first snd.
     */
    public AbstractEventService() {
        //初始化boss线程池，
        setOrUpdateBossThreadConfig(getDefaultBossThreadConfig());
        started = true;
    }

    @Override
    public void registerConsumerHolder(EventHolder eventHolder) {
        this.eventHolder = eventHolder;
    }

    /**
     * The first call creates the boss pool and later calls resize it. The lock serialises these
     * calls with the other synchronized config paths.
     */
    private synchronized void setOrUpdateBossThreadConfig(EventThreadConfig eventThreadConfig) {
        if (ObjectUtil.isNull(eventBusExecutor)) {
            eventBusExecutor = createThreadPoll(eventThreadConfig);
        } else {
            //更新boss线程池配置
            updateThreadPoolConfig(eventBusExecutor, eventThreadConfig);
        }
    }

    /**
     * Creates and registers a pool for a group the first time it is configured, and resizes the
     * existing pool after that.
     */
    private synchronized void setOrUpdateConsumerGroupThreadConfig(EventThreadConfig eventThreadConfig) {
        EventGroup eventGroup = eventThreadConfig.getGroup();
        if (ObjectUtil.isNull(executorsManager.get(eventGroup))) {
            EagleEyeThreadPoolExecutor eagleEyeThreadPoolExecutor = createThreadPoll(eventThreadConfig);
            executorsManager.register(eventGroup, eagleEyeThreadPoolExecutor);
        } else {
            //update group config
            updateThreadPoolConfig(executorsManager.get(eventGroup), eventThreadConfig);
        }

    }

    @Override
    public <T> void snd(EventMessageType type, T data) {
        checkState();
        // postMs is the start point for both bossQueueRt and eventRt, which the handler measures
        // later.
        long postMs = System.currentTimeMillis();
        EventMessage<T> message = new EventMessage<T>();
        message.setPostMs(postMs);
        message.setData(data);
        message.setEventType(type);
        message.setMsgId(UUID.randomUUID().toString());
        getAsyncEventBus().post(message);
    }

    /**
     * A null msgId gets a random UUID. The restart, dead and special-consumer values are stored
     * exactly as given, nulls included.
     */
    @Override
    public <T> void snd(EventMessageType type, T data, String msgId, Boolean isRestartMessage, Boolean isDeadMessage, Set<String> specialConsumers) {
        checkState();
        long postMs = System.currentTimeMillis();
        EventMessage<T> message = new EventMessage<T>();
        message.setPostMs(postMs);
        message.setData(data);
        message.setEventType(type);
        message.setMsgId(msgId == null ? UUID.randomUUID().toString() : msgId);
        message.setIsRestartMessage(isRestartMessage);
        message.setIsDeadMessage(isDeadMessage);
        message.setSpecialConsumers(specialConsumers);
        getAsyncEventBus().post(message);
    }

    @Override
    public synchronized void registerExecutor(EventGroup group, EagleEyeThreadPoolExecutor executor) {
        checkState();
        executorsManager.register(group, executor);
    }

    /**
     * Null arguments are ignored. The type key is dropped once its set becomes empty, so
     * getListeners then returns null for that type.
     */
    @Override
    public synchronized void removeListener(EventMessageType type, EventBusListener<?> listener) {
        if (ObjectUtil.isNull(type) || ObjectUtil.isNull(listener)) {
            return;
        }
        CopyOnWriteArraySet<EventBusListener<?>> set = listenerMap.get(type);
        if (CollectionUtil.isNotEmpty(set)) {
            set.remove(listener);
            if (set.isEmpty()) {
                listenerMap.remove(type);
            }
        }
    }

    /**
     * Null arguments fail the assertions. The method is synchronized like removeListener, so
     * creating a new set and emptying one cannot interleave for the same type.
     */
    @Override
    public synchronized <T> void registerListener(EventMessageType type, EventBusListener<T> listener) {
        AssertUtil.notNull(type, "eventType can not be null");
        AssertUtil.notNull(listener, "listener can not be null");
        CopyOnWriteArraySet<EventBusListener<?>> set = listenerMap.get(type);
        if (ObjectUtil.isNotNull(set)) {
            set.add(listener);
            return;
        }
        set = listenerMap.get(type);
        if (ObjectUtil.isNull(set)) {
            set = new CopyOnWriteArraySet<EventBusListener<?>>();
            listenerMap.put(type, set);
        }
        set.add(listener);
    }

    @Override
    public boolean containsListener(EventMessageType type, EventBusListener<?> listener) {
        if (ObjectUtil.isNull(listener) || ObjectUtil.isNull(type)) {
            return false;
        }
        CopyOnWriteArraySet<EventBusListener<?>> set = listenerMap.get(type);
        if (CollectionUtil.isEmpty(set)) {
            return false;
        }
        return set.contains(listener);
    }

    @Override
    public int getListenersCount(EventMessageType type) {
        CopyOnWriteArraySet<EventBusListener<?>> set = listenerMap.get(type);
        if (CollectionUtil.isEmpty(set)) {
            return 0;
        }
        return set.size();
    }

    @Override
    public Set<EventBusListener<?>> getListeners(EventMessageType type) {
        return listenerMap.get(type);
    }

    @Override
    public void setOrUpdateThreadConfig(EventThreadConfig config) {
        checkState();
        EventGroup group = config.getGroup();
        if (ObjectUtil.isNull(group)) {
            return;
        }
        if (ObjectUtil.equals(group, BossEventGroupEnum.BOSS)) {
            //更新boss线程池配置
            setOrUpdateBossThreadConfig(config);
        } else {
            //消费线程池配置
            setOrUpdateConsumerGroupThreadConfig(config);
        }
    }

    @Override
    public synchronized void shutDown() {
        if (BooleanUtil.isFalse(started)) {
            LoggerAsynUtil.info(LOGGER, "eventBus bas been stop");
            return;
        }
        started = false;
    }

    private void checkState() throws CommonBizException {
        if (BooleanUtil.isFalse(started)) {
            throw new CommonBizException(ErrCodes.INVALID_STATE, "eventBus bas been stop");
        }
    }

    /**
     * Subject ：用于接收消息
     * 消息发送者，将消息给消息中心，消息中心转发给订阅者，从而避免发送者和订阅者之间的耦合
     *
     * @return AsyncEventBus
     */
    private AsyncEventBus getAsyncEventBus() {
        // Double-checked locking: the lock is taken only on the first sends. The bus is assigned
        // to the volatile field only after the handler is registered.
        if (asyncEventBus == null) {
            synchronized (this) {
                if (asyncEventBus == null) {
                    eventBusHandler = new EventBusHandler();
                    // Exceptions thrown inside onMessage on the boss thread, such as a failed
                    // executor assertion, are logged here and never reach the sender.
                    AsyncEventBus bus = new AsyncEventBus(eventBusExecutor, new SubscriberExceptionHandler() {

                        @Override
                        public void handleException(Throwable exception, SubscriberExceptionContext context) {
                            LoggerAsynUtil.error(exception, LOGGER, "event bus：handleException event:{0}", context.getEvent());
                        }
                    });
                    bus.register(eventBusHandler);
                    asyncEventBus = bus;
                }
            }
        }
        return asyncEventBus;
    }

    /**
     * Threads are named "eventBus-<group code in lower case>-thread-N". The queue capacity, pool
     * sizes, keep-alive and rejection handler all come from the config.
     */
    private EagleEyeThreadPoolExecutor createThreadPoll(EventThreadConfig eventThreadConfig) {
        ResizeableLinkedBlockingQueue<Runnable> linkedBlockingQueue = new ResizeableLinkedBlockingQueue<Runnable>(eventThreadConfig.getQueueSize());
        ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("eventBus-" + eventThreadConfig.getGroup().getCode().toLowerCase() + "-thread-%d").build();
        return new EagleEyeThreadPoolExecutor(eventThreadConfig.getCorePoolSize(), eventThreadConfig.getMaximumPoolSize(),
                eventThreadConfig.getKeepAliveTime(), KEEP_ALIVE_TIME_UNIT, linkedBlockingQueue,
                threadFactory, eventThreadConfig.getPolicy().getHandler());
    }

    // 更新ThreadPool的配置信息
    private synchronized void updateThreadPoolConfig(final ThreadPoolExecutor threadPoolExecutor, final EventThreadConfig threadPoolConfig) {
        LoggerAsynUtil.info(LOGGER, "开始更新EventBus线程池配置, config:{0}", threadPoolConfig);
        if (ObjectUtil.isNull(threadPoolExecutor) || ObjectUtil.isNull(threadPoolConfig)) {
            LoggerAsynUtil.info(LOGGER, "配置为空或找不到executor");
            return;
        }
        //校验
        if (threadPoolConfig.getCorePoolSize() > threadPoolConfig.getMaximumPoolSize() || threadPoolConfig.getQueueSize() < 0 ||
                threadPoolConfig.getCorePoolSize() < 0 || threadPoolConfig.getMaximumPoolSize() < 0) {
            LoggerAsynUtil.info(LOGGER, "配置参数不正确");
            return;
        }
        if (!ObjectUtil.equals(threadPoolExecutor.getMaximumPoolSize(), threadPoolConfig.getMaximumPoolSize())
                || !ObjectUtil.equals(threadPoolExecutor.getCorePoolSize(), threadPoolConfig.getCorePoolSize())) {
            //需要区分是调大还是调小
            int minCorePoolSize = Math.min(threadPoolConfig.getCorePoolSize(), threadPoolConfig.getMaximumPoolSize());
            minCorePoolSize = Math.min(minCorePoolSize, threadPoolExecutor.getCorePoolSize());
            minCorePoolSize = Math.min(minCorePoolSize, threadPoolExecutor.getMaximumPoolSize());
            if (!ObjectUtil.equals(minCorePoolSize, threadPoolExecutor.getCorePoolSize())) {
                threadPoolExecutor.setCorePoolSize(minCorePoolSize);
            }

            int maxMumPoolSize = Math.max(threadPoolConfig.getCorePoolSize(), threadPoolConfig.getMaximumPoolSize());
            maxMumPoolSize = Math.max(maxMumPoolSize, threadPoolExecutor.getCorePoolSize());
            maxMumPoolSize = Math.max(maxMumPoolSize, threadPoolExecutor.getMaximumPoolSize());
            if (!ObjectUtil.equals(maxMumPoolSize, threadPoolExecutor.getMaximumPoolSize())) {
                threadPoolExecutor.setMaximumPoolSize(maxMumPoolSize);
            }

            if (!ObjectUtil.equals(threadPoolExecutor.getCorePoolSize(), threadPoolConfig.getCorePoolSize())) {
                threadPoolExecutor.setCorePoolSize(threadPoolConfig.getCorePoolSize());
            }
            if (!ObjectUtil.equals(threadPoolExecutor.getMaximumPoolSize(), threadPoolConfig.getMaximumPoolSize())) {
                threadPoolExecutor.setMaximumPoolSize(threadPoolConfig.getMaximumPoolSize());
            }
        }

        if (!ObjectUtil.equals(threadPoolExecutor.getKeepAliveTime(KEEP_ALIVE_TIME_UNIT), threadPoolConfig.getKeepAliveTime())) {
            threadPoolExecutor.setKeepAliveTime(threadPoolConfig.getKeepAliveTime(), KEEP_ALIVE_TIME_UNIT);
        }
        // Needs the executor's queue to be a ResizeableLinkedBlockingQueue, as createThreadPoll
        // builds it. An executor passed in with another queue type makes this cast throw
        // ClassCastException.
        ResizeableLinkedBlockingQueue<Runnable> blockingQueue = (ResizeableLinkedBlockingQueue<Runnable>) threadPoolExecutor.getQueue();
        if (!ObjectUtil.equals(blockingQueue.getCapacity(), threadPoolConfig.getQueueSize())) {
            blockingQueue.setCapacity(threadPoolConfig.getQueueSize());
        }
        // A null policy keeps the current rejection handler.
        if (ObjectUtil.isNotNull(threadPoolConfig.getPolicy())) {
            threadPoolExecutor.setRejectedExecutionHandler(threadPoolConfig.getPolicy().getHandler());
        }
        LoggerAsynUtil.info(LOGGER, "更新EventBus线程池配置结束,当前配置: corePoolSize:{0},  maximumPoolSize:{1},  keepAliveTime(ms):{2} queueSize:{3} remainingCapacity:{4} handler:{5}",
                threadPoolExecutor.getCorePoolSize(), threadPoolExecutor.getMaximumPoolSize(), threadPoolExecutor.getKeepAliveTime(KEEP_ALIVE_TIME_UNIT),
                blockingQueue.getCapacity(), blockingQueue.remainingCapacity(), threadPoolExecutor.getRejectedExecutionHandler().getClass().getSimpleName());
    }

    /**
     * A single boss thread, so messages are dispatched one at a time in posting order, while
     * consumption runs in parallel on the group pools. Zero keep-alive, a queue of 1024 and the
     * DEFAULT policy.
     */
    private static EventThreadConfig getDefaultBossThreadConfig() {
        return new EventThreadConfig() {
            @Override
            public EventGroup getGroup() {
                return BossEventGroupEnum.BOSS;
            }

            @Override
            public RejectedExecutionPolicy getPolicy() {
                return RejectedExecutionHandlerEnum.DEFAULT;
            }

            @Override
            public int getCorePoolSize() {
                return 1;
            }

            @Override
            public long getKeepAliveTime() {
                return 0;
            }

            @Override
            public int getMaximumPoolSize() {
                return 1;
            }

            @Override
            public int getQueueSize() {
                return 1024;
            }
        };
    }


    /**
     * Registered on the bus, which calls onMessage for every posted EventMessage. It reads the
     * outer listenerMap, executorsManager and eventHolder each time it runs.
     */
    private final class EventBusHandler {

        @Subscribe
        public void onMessage(final EventMessage<?> eventMessage) {
            // If a type has no listeners, the message is only warned about, and neither eventBegin
            // nor eventEnd is called.
            CopyOnWriteArraySet<EventBusListener<?>> set = listenerMap.get(eventMessage.getEventType());
            if (CollectionUtil.isEmpty(set)) {
                LoggerAsynUtil.warn(LOGGER, "未找到消费者: {0}", eventMessage.getEventType());
                return;
            }
            if (eventHolder != null) {
                eventHolder.eventBegin(eventMessage);
            }

            // Time the message waited between snd and boss dispatch. Every listener task reuses
            // this value.
            final long bossQueueRt = System.currentTimeMillis() - eventMessage.getPostMs();

            // eventEnd fires from whichever task brings the finished count to this size. Listeners
            // skipped by needSend still count. A task rejected at submission counts as a failed
            // listener.
            final int listenSize = set.size();
            // Counts finished listeners across the group-pool tasks. incrementAndGet returns each
            // count once, so exactly one caller sees listenSize and calls eventEnd.
            final AtomicInteger atomicInteger = new AtomicInteger();
            //一定要使用线程安全的list,有多线程读写
            final List<EventBusListener<?>> failedListeners = Collections.synchronizedList(new ArrayList<EventBusListener<?>>());
            for (final EventBusListener<?> listener : set) {
                // Every listener of a message goes to the same executor, the one for the type's
                // level. A missing executor fails the assertion outside the try, and the bus's
                // exception handler logs it.
                EventGroup eventGroup = eventMessage.getEventType().getLevel();
                ExecutorService executorService = executorsManager.get(eventGroup);
                AssertUtil.notNull(executorService, "eventGroup " + eventGroup.getCode() + " 未注册executorService");
                try {
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Without a holder there is one attempt and no counting.
                            if (eventHolder == null) {
                                consume(listener, eventMessage, bossQueueRt);
                            } else {
                                // Up to three attempts. Example: fail, fail, succeed reports one
                                // success and adds nothing to failedListeners. Three failures add
                                // the listener once. A listener for which needSend returns false
                                // is counted but neither consumed nor marked failed.
                                if (eventHolder.needSend(eventMessage, listener)) {
                                    // 失败，要进行重试，最多重试2次
                                    for (int i = 0; i < 3; i++) {
                                        if (consume(listener, eventMessage, bossQueueRt)) {
                                            eventHolder.singleEventConsumeSuccess(eventMessage, listener);
                                            break;
                                        }
                                        // 执行三次仍然出错，记录失败的消费者
                                        if (i == 2) {
                                            failedListeners.add(listener);
                                        }
                                    }
                                }
                                if (atomicInteger.incrementAndGet() == listenSize) {
                                    eventHolder.eventEnd(eventMessage, failedListeners);
                                }
                            }
                        }
                    });
                } catch (Throwable e) {
                    // 线程池满了，异常
                    LoggerAsynUtil.error(LOGGER, "err when submit, eventId:{0}, type:{1}, msg:{2}", eventMessage.getMsgId(), eventMessage.getEventType(), e.getMessage());
                    if (eventHolder != null) {
                        failedListeners.add(listener);
                        if (atomicInteger.incrementAndGet() == listenSize) {
                            eventHolder.eventEnd(eventMessage, failedListeners);
                        }
                    }
                }
            }


        }

        /**
         * 处理队列消息
         *
         * @param eventMessage
         */
        private boolean consume(EventBusListener<?> listener, EventMessage eventMessage,  long bossQueueRt) {
            long beginTime = System.currentTimeMillis();
            boolean success = true;
            String errorMsg = null;
            try {
                // Listeners are stored with wildcard types; the raw cast lets any listener receive
                // the message.
                @SuppressWarnings("unchecked")
                EventBusListener<Object> tempListener = (EventBusListener<Object>) listener;
                tempListener.onMessage(eventMessage);
            } catch (final Throwable e) {
                success = false;
                // If logging the failure itself throws, the timing logs are still written with
                // success false, and the logging error is rethrown to the task.
                try {
                    errorMsg = e.getMessage();
                    LoggerAsynUtil.error(e, LOGGER, "eventType:{0} eventId:{1},event listener consume failed", eventMessage.getEventType(), eventMessage.getMsgId());
                    LoggerAsynUtil.debug(e, LOGGER, "eventType:{0},eventMessage:{1},event listener consume failed", eventMessage.getEventType(), eventMessage);
                } catch (Throwable logError) {
                    long endTime = System.currentTimeMillis();
                    //注意处理异常的情况
                    long execRt = endTime - beginTime;
                    long eventRt = endTime - eventMessage.getPostMs();
                    long executorQueueRt = eventRt - execRt - bossQueueRt;

                    printMessageLog("event end", eventMessage, bossQueueRt, executorQueueRt, execRt, eventRt);
                    printSunfireLog(eventMessage.getEventType().getCode(), bossQueueRt, executorQueueRt, execRt, eventRt, false, errorMsg);
                    throw logError;
                }
            }
            long endTime = System.currentTimeMillis();

            long execRt = endTime - beginTime;
            long eventRt = endTime - eventMessage.getPostMs();
            long executorQueueRt = eventRt - execRt - bossQueueRt;

            printMessageLog("event end", eventMessage, bossQueueRt, executorQueueRt, execRt, eventRt);
            printSunfireLog(eventMessage.getEventType().getCode(), bossQueueRt, executorQueueRt, execRt, eventRt, success, errorMsg);
            return success;
        }

        /**
         * Logs only events slower than SLOW_EVENT_LIMIT.
         */
        private void printMessageLog(String pre, EventMessage<?> eventMessage, long bossQueueRt, long executorQueueRt, long execRt, long eventRt) {
            if (eventRt > SLOW_EVENT_LIMIT) {
                LoggerAsynUtil.info(LOGGER, "{0}, eventType:{1} eventId:{2}, boss排队耗时:{3}, 执行排队耗时:{4}, 执行耗时:{5}, 事件耗时:{6}",
                        pre, eventMessage.getEventType(), eventMessage.getMsgId(), bossQueueRt, executorQueueRt, execRt, eventRt);
            }
        }

        /**
         * Writes a monitor record for a failure or a slow event. The record holds total event time
         * as rt, execution time as extra1, boss queue time as extra2 and executor queue time as
         * property. Failures also get the SYSTEM_ERROR code and the exception message.
         */
        private void printSunfireLog(String bizCategory, long bossQueueRt, long executorQueueRt, long execRt, long eventRt, boolean success, String errorMsg) {
            if (!success || eventRt >= SLOW_EVENT_LIMIT) {
                SunfireLog sunfireLog = new SunfireLog();
                sunfireLog.setBizAction(SunfireMonitorEnum.EVENT_MONITOR.getCode());
                sunfireLog.setBizCategory(bizCategory);
                sunfireLog.setStatus(success ? "Y" : "N");
                sunfireLog.setRt(String.valueOf(eventRt));
                sunfireLog.setBizExtra1(String.valueOf(execRt));
                sunfireLog.setBizExtra2(String.valueOf(bossQueueRt));
                sunfireLog.setBizProperty(String.valueOf(executorQueueRt));
                if (!success) {
                    sunfireLog.setErrorCode(success ? null : ErrCodes.SYSTEM_ERROR.getCode());
                    sunfireLog.setErrorMessage(errorMsg);
                }
                SunfireLoggerUtil.info(sunfireLog, null);
            }
        }
    }
}
