/*
 * Static access point that hands each call to EventServiceFactory.create. The private constructor
 * blocks instantiation.
 */
package com.ralrolia.saas.pos.common.event;

import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

/**
 * 事件总线入口：取进程内唯一的事件服务
 */
public class EventManager {

    private EventManager() {
    }

    public static EventService getEventService() {
        return EventServiceFactory.create();
    }
}
