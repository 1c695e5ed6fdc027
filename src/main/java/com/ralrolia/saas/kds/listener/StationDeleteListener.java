/*
 * Strikes off the orders of a deleted station when a STATION_DELETE event arrives, by running
 * FULFILL_STROKE_BY_STATION through the inherited KdsBizServiceTemplate.execute. The work runs on
 * a new thread for each event, so onMessage returns at once and the event bus thread is not held
 * up by the fulfilment call.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeByStationRequest;
import com.ralrolia.saas.kds.model.setting.station.DeleteStationEventModel;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class StationDeleteListener extends KdsBizServiceTemplate implements EventBusListener<DeleteStationEventModel> {
    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        EventServiceFactory.create().registerListener(EventTypeEnum.STATION_DELETE, this);
    }

    @Override
    public void onMessage(EventMessage<DeleteStationEventModel> event) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                DeleteStationEventModel model = event.getData();
                //将要删掉的档口订单划菜
                StrokeByStationRequest request = new StrokeByStationRequest();
                request.setStationId(model.getStationId());
                // Brand, shop and device are read from the local server context, not from the
                // event; only the station id and user info come from the model.
                request.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
                request.setShopId(LocalServerSpringHolder.getContext().getShopId());
                request.setDeviceId(LocalServerSpringHolder.getContext().getDeviceId());
                request.setUserInfo(model.getUserInfo());
                // The result of execute is discarded and no exception is caught, so a failure ends
                // only this thread.
                execute(request, KdsBizType.KDS_FULFILL, KdsBizAction.FULFILL_STROKE_BY_STATION);
            }
        };
        // A new unpooled thread is started for each event, so several deletes in quick succession
        // run at the same time.
        Thread processThread = new Thread(runnable);
        processThread.setName("stroke_by_station");
        processThread.start();
    }
}
