/*
 * Exercises the pos runtime components in one JVM without Android: the event service, the
 * scheduled manager, the unstoppable corn service, and the cache factory's simple, timed and hash
 * caches. Asynchronous paths are checked by counting down latches inside listeners and awaiting
 * them with a time bound. Expiry is checked by sleeping past it and reading again.
 */
package com.ralrolia.saas.pos.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.common.event.EventConfig;
import com.ralrolia.saas.kds.common.event.EventGroupEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CacheGroupsEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheService;
import com.ralrolia.saas.pos.component.cache.HashCache;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.impl.CacheFactoryImpl;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;
import com.ralrolia.saas.pos.component.event.EventGroup;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The event bus delivers what is sent to the registered listener, the scheduler fires once
 * and at a fixed rate, the unstoppable scheduler survives stop, and the caches keep, hash and
 * expire values as the KDS uses them.
 */
public class RuntimeComponentsJobTest {

    /** event types of this test alone, handled by the KDS common group */
    enum TestEvent implements EventMessageType {
        /**
         * SENT is for the direct send, ONCE and TICK for the one-shot and fixed-rate schedules.
         */
        SENT, ONCE, TICK;

        @Override
        public String getCode() {
            // The code is the constant's name with a TEST_ prefix, so TICK gives TEST_TICK.
            return "TEST_" + name();
        }

        @Override
        public String getDesc() {
            return name();
        }

        @Override
        public EventGroup getLevel() {
            // Every test type reports the KDS common group as its level.
            return EventGroupEnum.COMMON;
        }
    }

    @Test
    public void eventBusDeliversToListenerAndSchedulerFires() throws Exception {
        // EventConfig is initialised before the factory is first used; the factory then hands back
        // the same service on each call, as the next assertion checks.
        new EventConfig().init();
        EventService eventService = EventServiceFactory.create();
        assertSame(eventService, EventServiceFactory.create());

        // The listener may run off the test thread, so the received list is a CopyOnWriteArrayList
        // and the latch marks delivery.
        final List<Object> received = new CopyOnWriteArrayList<>();
        final CountDownLatch delivered = new CountDownLatch(1);
        eventService.registerListener(TestEvent.SENT, (EventMessage<String> message) -> {
            received.add(message.getData());
            delivered.countDown();
        });
        eventService.snd(TestEvent.SENT, "127.0.0.1");
        // Waits at most five seconds for delivery before reading what arrived.
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        assertEquals("127.0.0.1", received.get(0));

        // once after a second, then every second
        final CountDownLatch once = new CountDownLatch(1);
        // Set to two, so the check passes only when the fixed-rate task fires at least twice: at
        // delay 0 and again one period later.
        final CountDownLatch ticks = new CountDownLatch(2);
        ScheduledManager.getInstance().schedule(1, TestEvent.ONCE, "once",
            (EventMessage<String> message) -> once.countDown());
        ScheduledFuture future = ScheduledManager.getInstance().scheduleAtFixRate(0, 1, TestEvent.TICK, "tick",
            (EventMessage<String> message) -> ticks.countDown());
        assertTrue(once.await(5, TimeUnit.SECONDS));
        assertTrue(ticks.await(5, TimeUnit.SECONDS));
        // Stops the repeating task; false lets a run already in progress finish instead of
        // interrupting it.
        future.cancel(false);

        // the service that is never to be stopped keeps running when stop is called
        CornService unstoppable = CornFactoryFacade.createUnstoppable();
        unstoppable.stop();
        // started() is still true after stop, which is the behaviour this service must keep.
        assertTrue(unstoppable.started());
    }

    @Test
    public void cachesKeepHashAndExpire() throws Exception {
        CacheFactoryImpl factory = new CacheFactoryImpl();
        CacheService simple = factory.createSimpleCache(CacheGroupsEnum.FULFILL_ORDER, null);
        // Asking twice for the same group yields the same instance.
        assertSame(simple, factory.createSimpleCache(CacheGroupsEnum.FULFILL_ORDER, null));

        assertTrue(simple.put(CachePrefixEnum.FULFILL_ORDER, "o1", "ready").getSuccess());
        assertEquals("ready", simple.getC(CachePrefixEnum.FULFILL_ORDER, "o1", String.class).getData());
        // This entry gets a lifetime of 1 and is read again after the sleep below; "o1" has no
        // lifetime and must survive it.
        simple.put(CachePrefixEnum.FULFILL_ORDER, "short", "gone soon", 1);
        Result<String> missing = simple.getC(CachePrefixEnum.FULFILL_ORDER, "nothing", String.class);
        // A key that was never put comes back as an unsuccessful Result.
        assertFalse(missing.getSuccess());

        CacheConfig timed = new CacheConfig();
        // An expire time of 1; the value put next must be gone after the 1300 ms sleep.
        timed.setExpireTime(1);
        CacheService guava = factory.createCache(CacheGroupsEnum.BASIC_DISH, timed);
        guava.put(CachePrefixEnum.FULFILL_ORDER, "d1", 42);
        assertEquals(Integer.valueOf(42), guava.getC(CachePrefixEnum.FULFILL_ORDER, "d1", Integer.class).getData());

        HashCache<Integer> hash = factory.createHashCache(CacheGroupsEnum.FULFILL_ORDER, CachePrefixEnum.FULFILL_ORDER,
            null, new TypeReference<Integer>() {
            });
        hash.put("a", 1);
        hash.put("b", 2);
        assertEquals(Integer.valueOf(2), hash.get("b"));
        // Two distinct keys give a size of 2.
        assertEquals(2, hash.size());

        // 1300 ms must outlast both one-unit lifetimes, as the next two assertions require, while
        // the unlimited "o1" stays.
        TimeUnit.MILLISECONDS.sleep(1300);
        assertFalse(simple.getC(CachePrefixEnum.FULFILL_ORDER, "short", String.class).getSuccess());
        assertFalse(guava.getC(CachePrefixEnum.FULFILL_ORDER, "d1", Integer.class).getSuccess());
        assertTrue(simple.getC(CachePrefixEnum.FULFILL_ORDER, "o1", String.class).getSuccess());
    }
}
