/*
 * Schedules a recurring cron event and, each time it fires, submits an automatic partial sync for
 * the current shop and brand to DataSyncService. init runs once after construction. It passes 600
 * and 7200 seconds (10 and 120 minutes) to the cron holder, with this bean as the listener for
 * KDS_DATA_SYNC_CRON.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.cron.CronHolder;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc: 定时触发自动同步
 */
@Service
public class DataSyncCronSyncServiceImpl implements EventBusListener<Void> {

    @Autowired
    private DataSyncService dataSyncService;

    @PostConstruct
    public void init() {
        CronHolder.get().scheduleWithFixedDelay((int) TimeUnit.MINUTES.toSeconds(10), (int) TimeUnit.MINUTES.toSeconds(120), EventTypeEnum.KDS_DATA_SYNC_CRON, null, this);
    }

    @Override
    public void onMessage(EventMessage<Void> eventMessage) {
        LocalServerSpringContext springContext = LocalServerSpringHolder.get();

        DataSyncEvent event = new DataSyncEvent();
        // With AUTO_SYNC plus PART_SYNC, DataSyncServiceImpl.onMessage records the final status as
        // COMPLETE even when a handler failed.
        event.setSyncMode(SyncModeEnum.PART_SYNC);
        event.setSyncType(SyncTypeEnum.AUTO_SYNC);
        event.setShopId(springContext.getShopId());
        event.setBrandId(springContext.getBrandId());
        // The business list is whatever SyncBusiEnum.filterValues returns when given only
        // SYNC_ORDER.
        event.setBusi(SyncBusiEnum.filterValues(Collections.singletonList(SyncBusiEnum.SYNC_ORDER)));

        dataSyncService.sync(event);
    }

}
