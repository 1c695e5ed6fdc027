package com.ralrolia.saas.pos.base.capability.manager;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;

import java.util.concurrent.ScheduledFuture;

/**
 * @description 定时任务管理
 */
public class ScheduledManager {

    /**
     * Created lazily by the double-checked getters; volatile so other threads never see a
     * half-built service.
     */
    private static volatile ScheduledService INSTANCE;
    private static volatile ScheduledService FOREVER_INSTANCE;

    /**
     * Replay mode returns before either service is touched. The getters already start a service
     * when they first create it, so on first use cornService.start() is reached twice.
     */
    public static void start() {
        // 回放模式下, 不启动定时器
        if (EmulateAssist.isReplayMode()) {
            return;
        }

        getInstance().start();
        getForeverInstance().start();
    }

    /**
     * 只停止普通定时器, 常驻定时器继续运行
     */
    public static void halfStop() {
        getInstance().stop();
    }

    public static void stop() {
        getInstance().stop();
        getForeverInstance().stop();
    }

    /**
     * Creates and starts the service on first call even in replay mode, because only start()
     * checks the mode; calling stop() first likewise creates and starts before stopping.
     */
    public static ScheduledService getInstance() {
        if (INSTANCE == null) {
            synchronized (ScheduledManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ScheduledService(CornFactoryFacade.create());
                    INSTANCE.start();
                }
            }
        }
        return INSTANCE;
    }

    public static ScheduledService getForeverInstance() {
        if (FOREVER_INSTANCE == null) {
            synchronized (ScheduledManager.class) {
                if (FOREVER_INSTANCE == null) {
                    // Built from the unstoppable factory; halfStop() leaves this service running.
                    FOREVER_INSTANCE = new ScheduledService(CornFactoryFacade.createUnstoppable());
                    FOREVER_INSTANCE.start();
                }
            }
        }
        return FOREVER_INSTANCE;
    }

    /**
     * Every method locks this service instance, so scheduling, registration, start and stop calls
     * on one instance run one at a time.
     */
    public static class ScheduledService{

        private final CornService cornService;

        private ScheduledService(CornService cornService) {
            this.cornService = cornService;
        }

        public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data) {
            return cornService.schedule(delay, eventMessageType, data);
        }

        /**
         * Despite the method name, this delegates to scheduleWithFixedDelay.
         */
        public synchronized <T> ScheduledFuture scheduleAtFixRate(int delay, int cycle, EventMessageType eventMessageType, T data) {
            return cornService.scheduleWithFixedDelay(delay, cycle, eventMessageType, data);
        }

        public synchronized <T> ScheduledFuture schedule(int delay, EventMessageType eventMessageType, T data, EventBusListener<T> listener) {
            return cornService.schedule(delay, eventMessageType, data, listener);
        }

        public synchronized <T> ScheduledFuture scheduleAtFixRate(int delay, int cycle, EventMessageType eventMessageType, T data, EventBusListener<T> listener) {
            return cornService.scheduleWithFixedDelay(delay, cycle, eventMessageType, data, listener);
        }

        public synchronized <T> void registerListener(EventMessageType eventMessageType, EventBusListener<T> listener) {
            cornService.registerListener(eventMessageType, listener);
        }

        private synchronized void start() {
            cornService.start();
        }

        private synchronized void stop() {
            cornService.stop();
        }

    }
}
