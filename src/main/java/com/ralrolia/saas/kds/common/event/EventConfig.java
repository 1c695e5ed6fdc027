/*
 * Sets up the event service's executors once the bean has been initialized; both PostConstruct
 * annotations are present so that either container style triggers init. One executor is registered
 * per event group. COMMON, FULFILL and PRINT each get one thread with a 1024-slot queue, so events
 * in a group run one at a time in arrival order and a slow handler delays the rest of its group.
 * DATA_SYNC gets one thread with one queue slot and discards overflow.
 */
package com.ralrolia.saas.kds.common.event;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

@Component
public class EventConfig {
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        EventService instance = EventServiceFactory.create();
        // Core and max size are both 1, so the group never runs two tasks at once; no rejection
        // policy is passed here, unlike DATA_SYNC.
        EagleEyeThreadPoolExecutor commonExecutor = new EagleEyeThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(1024), new ThreadFactoryBuilder().setNameFormat("eventBus-common-thread-%d").build());
        instance.registerExecutor(EventGroupEnum.COMMON, commonExecutor);
        // FULFILL events, such as every AccsEventEnum constant, run here apart from COMMON
        // traffic, so a backlog in one group does not hold up the other.
        EagleEyeThreadPoolExecutor fulfillExecutor = new EagleEyeThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(1024), new ThreadFactoryBuilder().setNameFormat("eventBus-fulfill-thread-%d").build());
        instance.registerExecutor(EventGroupEnum.FULFILL, fulfillExecutor);
        // Printing gets its own thread so a slow print job only delays other print events.
        EagleEyeThreadPoolExecutor printExecutor = new EagleEyeThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(1024), new ThreadFactoryBuilder().setNameFormat("eventBus-print-thread-%d").build());
        instance.registerExecutor(EventGroupEnum.PRINT, printExecutor);
        // single slot queue; extra sync requests are dropped while one is pending
        EagleEyeThreadPoolExecutor dataSyncExecutor = new EagleEyeThreadPoolExecutor(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(1), new ThreadFactoryBuilder().setNameFormat("sync-data-thread-%d").build(), new ThreadPoolExecutor.DiscardPolicy());
        // Example: with one sync running and one queued, a third DATA_SYNC task submitted before
        // either finishes is dropped without an exception.
        instance.registerExecutor(EventGroupEnum.DATA_SYNC, dataSyncExecutor);
    }
}
