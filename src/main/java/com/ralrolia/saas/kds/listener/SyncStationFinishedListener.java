/*
 * Strikes off dishes of stations that no longer exist once station settings finish syncing, by
 * running BATCH_STROKE_BY_DELETED_STATION through the inherited execute. onMessage rejects a null
 * event or payload with a warning. Otherwise it passes the model to handle on a new named thread,
 * where exceptions are logged rather than propagated. handle sets the scope: a partial sync with a
 * station list limits the stroke to disabled kitchen stations in that list, while any other case
 * checks all stations only for a full sync.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.BatchStrokeByDeletedStationRequest;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.SyncStationFinishedEventModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 同步档口数据完成监听
 */
@Component
public class SyncStationFinishedListener extends KdsBizServiceTemplate implements EventBusListener<SyncStationFinishedEventModel> {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        EventServiceFactory.create().registerListener(EventTypeEnum.SYNC_SETTING_STATION_FINISHED, this);
    }

    @Override
    public void onMessage(EventMessage<SyncStationFinishedEventModel> event) {
        // Both the event and its payload are checked here, because a null would otherwise fail
        // later on the worker thread with less context.
        if (event ==null || event.getData() == null){
            LoggerAsynUtil.warn(logger,"[SyncStationFinishedListener.onMessage]数据不合法,message={0}", event==null?"null": JsonUtil.toJSONString(event));
            return;
        }
        SyncStationFinishedEventModel eventModel = event.getData();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Catching Exception keeps errors logged under this listener's tag instead of
                    // ending the thread unreported.
                    handle(eventModel);
                } catch (Exception e) {
                    LoggerAsynUtil.error(e,logger,"[SyncStationFinishedListener]批量划菜异常");
                }
            }
        };
        Thread processThread = new Thread(runnable);
        processThread.setName("batch_stroke_by_deleted_station");
        processThread.start();
    }

    private void handle(SyncStationFinishedEventModel eventModel) {
        BatchStrokeByDeletedStationRequest strokeByDeletedStationRequest = new BatchStrokeByDeletedStationRequest();
        strokeByDeletedStationRequest.setBrandId(LocalServerSpringHolder.get().getBrandId());
        strokeByDeletedStationRequest.setShopId(LocalServerSpringHolder.get().getShopId());
        // Example: PART_SYNC with stations (kitchen, flag not true), (kitchen, flag true) and
        // (non-kitchen, flag not true) leaves partStationIds holding only the first station's id.
        if (eventModel.getSyncMode()== SyncModeEnum.PART_SYNC && CollectionUtil.isNotEmpty(eventModel.getStationModelList())){
            List<Long> partStationIds = new ArrayList<>(eventModel.getStationModelList().size());
            for (KdsStationModel stationModel:eventModel.getStationModelList()) {
                if (StationTypeEnum.KITCHEN.getCode().equals(stationModel.getStationType()) && !YesOrNoEnum.isTrue(stationModel.getStatusFlag())){
                    partStationIds.add(stationModel.getId());
                }
            }
            // A partial sync with no disabled kitchen stations leaves nothing to strike off, so no
            // request is executed.
            if (CollectionUtil.isEmpty(partStationIds)){
                return;
            }
            // Inside this branch the mode is always PART_SYNC, so checkAllStation is set to true.
            strokeByDeletedStationRequest.setCheckAllStation(eventModel.getSyncMode()== SyncModeEnum.PART_SYNC );
            strokeByDeletedStationRequest.setPartStationIds(partStationIds);

        }else {
            // This branch covers ALL_SYNC, any other mode, and PART_SYNC with an empty station
            // list. checkAllStation is true only for ALL_SYNC, and the request is executed in
            // every case.
            strokeByDeletedStationRequest.setCheckAllStation(eventModel.getSyncMode() == SyncModeEnum.ALL_SYNC );
        }
        execute(strokeByDeletedStationRequest, KdsBizType.KDS_FULFILL, KdsBizAction.BATCH_STROKE_BY_DELETED_STATION);
    }
}
