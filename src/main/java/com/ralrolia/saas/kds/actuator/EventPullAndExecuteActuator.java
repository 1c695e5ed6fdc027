/*
 * Startup module that starts background work by sending events through EventServiceFactory. It
 * sends a kpos kitchen-change event for order pulling, but only outside cloud mode, and a
 * fulfillment-event-change event in every mode. Both events carry an empty JSONObject, so the
 * event type alone selects the work. Reload and shutdown do nothing, so the events are sent once
 * per load.
 */
package com.ralrolia.saas.kds.actuator;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 加载 监听及action执行 模块
 */
@Component
public class EventPullAndExecuteActuator extends AbstractLifecycleActuator {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.START_UP_MODULE);

    @Override
    protected void doLoad() throws ActuatorException {
        //启动kpos拉单
        startPullOrder();

        //启动执行履约event
        startOperateFulfillEvent();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.START_PULL_EXECUTE_EVENT;
    }

    @Override
    protected void doReLoad() throws ActuatorException {

    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }

    /**
     * 启动拉单
     */
    private void startPullOrder() {
        //在线模式不启动拉单event
        if (LocalServerSpringHolder.get().isCloudMode()) {
            LoggerUtil.info(LOGGER,"在线模式，不启动kpos拉单服务");
            return;
        }

        EventServiceFactory.create().snd(EventTypeEnum.KPOS_KITCHEN_CHANGE, new JSONObject());
    }


    /**
     * 启动执行履约事件
     */
    private void startOperateFulfillEvent() {
        EventServiceFactory.create().snd(EventTypeEnum.KDS_FULFILL_EVENT_CHANGE, new JSONObject());
    }
}
