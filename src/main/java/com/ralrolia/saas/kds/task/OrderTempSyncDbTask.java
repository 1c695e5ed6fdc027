/*
 * Persists orders that have not reached the database yet, on a repeating timer that runs only on
 * the master KDS. doLoad registers this object as the listener for the ORDER_TEMP_SYNC_DB_TASK
 * event and schedules that event with a null payload, so each tick arrives here as onMessage.
 * onMessage merges the unsaved order ids reported by OrderTempService and by OrderCacheService,
 * removes duplicates and saves each order on its own. The static TASK_COUNT is shared by every
 * run, so only the first pass asks doSaveToDb for its first-run behaviour.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 订单DB兜底同步任务，定时将文件和缓存中未入库的订单同步到数据库
 **/
@Component
public class OrderTempSyncDbTask extends AbstractLifecycleActuator implements EventBusListener<Object> {

    protected final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Seconds to wait before the first scheduled run.
     */
    private static final int ORDER_TEMP_SCHEDULE_DELAY = 30;

    /**
     * Seconds between runs: 5 * 60 = 300, so one pass every five minutes after the first.
     */
    private static final int ORDER_TEMP_SCHEDULE_PERIOD = 5 * 60;

    /**
     * Number of finished passes. It stays 0 until the first onMessage ends, so TASK_COUNT <= 0 is
     * true only on that first pass.
     */
    private static int TASK_COUNT = 0;

    @Autowired
    private OrderCacheService orderCacheService;

    @Autowired
    private OrderTempService orderTempService;

    @Override
    protected void doLoad() throws ActuatorException {
        // 对于订单信息的临时存储，只有主KDS收到数据后，负责进行存储动作
        if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
            // A non-master device neither registers nor schedules, so this task never runs there.
            return;
        }
        // The listener is registered first, then the scheduler below publishes this same event
        // type to it on each tick.
        EventServiceFactory.create().registerListener(EventTypeEnum.ORDER_TEMP_SYNC_DB_TASK, this);
        // 延迟ORDER_TEMP_SCHEDULE_DELAY秒 间隔ORDER_TEMP_SCHEDULE_PERIOD秒执行
        ScheduledManager.getInstance().scheduleAtFixRate(ORDER_TEMP_SCHEDULE_DELAY, ORDER_TEMP_SCHEDULE_PERIOD,
                EventTypeEnum.ORDER_TEMP_SYNC_DB_TASK, null, this);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Runs the master check, the listener registration and the scheduling again.
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.ORDER_TEMP_SYNC_DB;
    }

    @Override
    public void onMessage(EventMessage<Object> message) {

        // Ids from both sources are collected here, and a null or empty result from either source
        // is skipped.
        List<String> orderIds = new ArrayList<>();
        List<String> dbOrderIds = orderTempService.queryUnSaveDbOrderIds();
        List<String> unSaveDbOrderIds = orderCacheService.getUnSaveDbOrderIds();
        if (CollectionUtil.isNotEmpty(dbOrderIds)) {
            orderIds.addAll(dbOrderIds);
        }
        if (CollectionUtil.isNotEmpty(unSaveDbOrderIds)) {
            orderIds.addAll(unSaveDbOrderIds);
        }

        // Drops ids reported by both sources, for example [A, B] and [B, C] become {A, B, C};
        // HashSet gives no fixed save order.
        Set<String> uniqueOrderIds = new HashSet<>(orderIds);
        // The log shows the merged list before duplicates are removed.
        LoggerUtil.info(LOGGER, "订单文件兜底同步数据库任务开始，orderIds:{0}", JsonUtil.toJSONString(orderIds));
        for (String orderId : uniqueOrderIds) {
            // Each order is saved inside its own try, so one failing order is logged and the
            // remaining orders are still saved.
            try {
                orderTempService.doSaveToDb(orderId, TASK_COUNT <= 0);
            } catch (Exception e) {
                LoggerUtil.error(e, LOGGER, "订单兜底同步数据库任务失败:{0}", orderId);
            }
        }
        // Counted after every pass, even when some saves failed, so the first-run flag is passed
        // only once.
        TASK_COUNT++;
        LoggerUtil.info(LOGGER, "订单文件兜底同步数据库任务结束");
    }
}
