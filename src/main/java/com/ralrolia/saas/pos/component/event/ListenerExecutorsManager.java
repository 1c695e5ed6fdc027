/*
 * Keeps one thread pool per event group, keyed by the group's class name and code, so that a
 * group's executor can be looked up later. Registration is first-wins, and get returns null for a
 * group that was never registered.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ListenerExecutorsManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("EVENT_BUS");

    /**
     * The concurrent map lets get read without taking the lock that register holds.
     */
    private final Map<String, ThreadPoolExecutor> EXECUTOR_SERVICE_MAP = new ConcurrentHashMap<>();

    public ListenerExecutorsManager() {
    }

    /**
     * 生成groupCode作为key
     *
     * @param group 事件组
     * @return key 唯一标识
     */
    private String genKey(EventGroup group) {
        // The class name keeps groups from different EventGroup implementations apart even when
        // their codes match. For example, BOSS gives the enum's full class name followed by #BOSS.
        return group.getClass().getName() + "#" + group.getCode();
    }

    /**
     * 组注册
     *
     * @param group 事件组
     */
    public synchronized void register(EventGroup group, EagleEyeThreadPoolExecutor executor) {
        AssertUtil.notNull(group, "eventGroup can not be null");
        AssertUtil.notNull(executor, "executorService can not be null");

        String key = genKey(group);
        // A second registration for the same key is logged and dropped, and the first executor
        // stays in place. The rejected executor is neither stored nor shut down here.
        if (EXECUTOR_SERVICE_MAP.containsKey(key)) {
            LoggerAsynUtil.warn(LOGGER, "eventGroup {0} already registered executorService", group.getCode());
            return;
        }

        EXECUTOR_SERVICE_MAP.put(key, executor);
    }

    /**
     * 通过组条件，获取执行器
     *
     * @param group 事件组
     * @return executorService
     */
    public ThreadPoolExecutor get(EventGroup group) {
        AssertUtil.notNull(group, "eventGroup can not be null");
        String key = genKey(group);
        return EXECUTOR_SERVICE_MAP.get(key);
    }
}
