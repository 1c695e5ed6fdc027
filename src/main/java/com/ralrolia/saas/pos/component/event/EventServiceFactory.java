/*
 * Chooses one EventService implementation class when this class loads, preferring the offline one
 * over the cloud one. create then lazily builds a single shared instance of it on first use. If
 * neither class exists, class initialization fails, so create can never run.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 事件服务的选择
 */
public class EventServiceFactory {
    /**
     * Volatile so that a thread passing the unlocked check in create sees a fully constructed
     * instance, not a partly published one.
     */
    private static volatile EventService EVENT_SERVICE;

    private static final Logger LOGGER = LoggerFactory.getLogger("EVENT_BUS");

    private static Class<? extends EventService> CLASS;

    static {
        try {
            // The offline implementation wins when both are present; a missing class is ignored so
            // that the cloud fallback below can be tried.
            CLASS = (Class<? extends EventService>) Class.forName("com.ralrolia.saas.pos.component.event.DefaultOfflineEventService");
        } catch (ClassNotFoundException ignore) {
        }
        if (ObjectUtil.isNull(CLASS)) {
            try {
                CLASS = (Class<? extends EventService>) Class.forName("com.ralrolia.saas.pos.component.event.DefaultCloudEventService");
            } catch (ClassNotFoundException ignore2) {
            }
        }

        // Neither implementation was found. Thrown from the static initializer, this surfaces as
        // an ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError.
        if (ObjectUtil.isNull(CLASS)) {
            throw new CommonBizException(ErrCodes.SYSTEM_ERROR, "无法加载eventService，检查依赖是否正确");
        }
    }

    private EventServiceFactory() {
        // 私有
    }

    @SneakyThrows
    public static EventService create() {
        // In this double-checked locking, the unlocked check keeps the common path lock-free, and
        // the second check inside the lock stops two racing threads from each building an
        // instance.
        if (ObjectUtil.isNull(EVENT_SERVICE)) {
            synchronized (EventServiceFactory.class) {
                if (ObjectUtil.isNull(EVENT_SERVICE)) {
                    try {
                        // Needs a public no-argument constructor. Reflective failures propagate
                        // unchecked, and the field stays null, so a later call tries again.
                        EVENT_SERVICE = CLASS.getConstructor().newInstance();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        return EVENT_SERVICE;
    }
}
