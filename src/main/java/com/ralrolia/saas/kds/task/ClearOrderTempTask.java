/*
 * On the master node only, clears temporary data for finished orders on a timer and evicts those
 * orders from the order caches. doLoad registers this object as the listener for ORDER_TEMP_CLEAR
 * and has ScheduledManager publish that event after 300 seconds and then every 1800 seconds. Each
 * delivery asks OrderTempRepository to clear finished orders with an hour argument of 2. It then
 * removes every returned order id from three order caches. doReLoad repeats the same registration,
 * and doShutDown does nothing.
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
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @desc ClearOrderTempTask
 */
@Component
public class ClearOrderTempTask extends AbstractLifecycleActuator implements EventBusListener<Object> {

    @Autowired
    private OrderCacheService orderCacheService;
    @Autowired
    private OrderTempRepository orderTempRepository;


    /**
     * Period and initial delay in seconds: the first event fires 5 minutes after load, then every
     * 30 minutes.
     */
    private static final int PERIOD_SECOND = 1800;
    private static final int PERIOD_SECOND_DELAY = 300;

    /**
     * Hour argument handed to clearFulfillFinishOrder on every run.
     */
    private static final int CLEAR_HOUR = 2;

    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);


    @Override
    protected void doLoad() throws ActuatorException {
        // Non-master nodes return here, so they neither schedule the event nor listen for it.
        if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.ORDER_TEMP_CLEAR, this);
        // The arguments are the initial delay, the period, the event type, a null payload and this
        // listener; onMessage ignores the payload.
        ScheduledManager.getInstance().scheduleAtFixRate(PERIOD_SECOND_DELAY,
                PERIOD_SECOND, EventTypeEnum.ORDER_TEMP_CLEAR, null, this);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        doLoad();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.ORDER_TEMP_CLEAR;
    }

    @Override
    public void onMessage(EventMessage<Object> message) {

        // The order ids returned by the repository drive cache eviction; an empty result skips
        // both the log and the loop.
        List<String> orderIds = orderTempRepository.clearFulfillFinishOrder(CLEAR_HOUR);
        if (CollectionUtil.isNotEmpty(orderIds)) {
            LoggerUtil.info(LOGGER, "ClearOrderTempTask-> 开始删除订单缓存，orderId:{0}",
                    JsonUtil.toJSONString(orderIds));
            // Each id is removed from the saved-DB, fulfilling and complete order caches, so none
            // of the three still holds an order the repository has cleared.
            for (String orderId : orderIds) {
                orderCacheService.delSavedDbOrderId(orderId);
                orderCacheService.delFulfillingOrderId(orderId);
                orderCacheService.delCompleteOrder(orderId);
            }
        }

    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }
}
