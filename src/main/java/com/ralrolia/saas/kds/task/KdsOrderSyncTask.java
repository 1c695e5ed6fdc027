/*
 * On the master node, periodically pushes orders to the kitchen through the disaster-recovery
 * path. doLoad registers this object for KDS_ORDER_SYNC and schedules that event after 60 seconds
 * and then every 60 seconds. Each event checks the DISASTER_RECOVERY_SWITCH config and
 * KposVCHelper.allowOrderSync, and calls kdsOrderSyncService.disasterRecoveryToKitchen only when
 * neither blocks it. doReLoad repeats the load, and doShutDown does nothing.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsOrderSyncTask extends AbstractLifecycleActuator implements EventBusListener<Boolean> {

    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    @Autowired
    private OpsConfigService opsConfigService;

    /**
     * Used as both the initial delay and the period, in seconds.
     */
    private static final int PERIOD_SECOND = 60;
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Override
    protected void doLoad() throws ActuatorException {
        // Non-master nodes return before registering, so they never run the sync.
        if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_ORDER_SYNC, this);
        ScheduledManager.getInstance().scheduleAtFixRate(PERIOD_SECOND,
                PERIOD_SECOND, EventTypeEnum.KDS_ORDER_SYNC, null, this);
    }

    @Override
    public void onMessage(EventMessage<Boolean> eventMessage) {
        String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        boolean allowSync = KposVCHelper.allowOrderSync();
        // Only an exact N switch value or a false allowSync stops the sync. A switch of Y with
        // allowSync true syncs, a switch of N returns, and a missing switch (null) with allowSync
        // true still syncs.
        if (YesOrNoEnum.N.getCode().equals(disasterRecoverySwitch) || !allowSync) {
            return;
        }
        kdsOrderSyncService.disasterRecoveryToKitchen();
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload registers the listener and schedules the event again, exactly as on first load.
        doLoad();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.KDS_ORDER_SYNC;
    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }
}
