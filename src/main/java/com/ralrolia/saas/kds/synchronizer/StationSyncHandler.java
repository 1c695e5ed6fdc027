/*
 * Applies KDS station settings sent down by sync and announces the change with a
 * SYNC_SETTING_STATION_FINISHED event. syncData makes one transaction template call. For ALL_SYNC
 * it deletes every station, passes the fetched modules to doConsume, and then sends an event
 * carrying only the mode. For PART_SYNC, doConsume writes the list, sends an event holding the
 * filtered stations, and then updates the smart allocator. Other modes write the list and send no
 * event.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.SyncStationFinishedEventModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 档口同步 <br>
 *
 */
@Component
public class StationSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory  basicDaoFactory;
    @Autowired
    private KdsStationService kdsStationService;
    /**
     * Receives the converted stations after a partial sync, once the event has been sent.
     */
    @Autowired
    private SmartAllocationService   smartAllocationService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_STATION;
    }

    @Override
    public CommonBizResult syncData(final SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {

                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    //全量同步
                    kdsStationService.deleteAll();
                }

                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> data) {
                        doConsume(data, syncMode);
                    }
                });

                // This event is sent after fetchTempData returns, whether or not any station rows
                // arrived, and it carries no station list.
                if(syncMode == SyncModeEnum.ALL_SYNC) {
                    sendSyncFinishedEvent(SyncModeEnum.ALL_SYNC, null);
                }

                return true;
            }
        });

        return CommonBizResult.success(true);
    }

    private void doConsume(List<DataModuleItem> data, SyncModeEnum syncMode) {
        List<KdsStationModel> list = ListUtil.list(true);
        for (DataModuleItem dataModuleItem : data) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncDataItem : dataModuleItem.getData()) {
                list.add(convert(syncDataItem));
            }
        }
        // The store is written first, then the event is sent, then the allocator is updated, so
        // listeners get the event only after batchSyncData has returned.
        kdsStationService.batchSyncData(list);

        if(ObjectUtil.equal(syncMode, SyncModeEnum.PART_SYNC)) {
            sendSyncFinishedEvent(SyncModeEnum.PART_SYNC, list);
            //部分同步时，更新smart 分配器的档口信息
            smartAllocationService.updateStationInfo(list);
        }
    }

    private void sendSyncFinishedEvent(SyncModeEnum syncModeEnum, List<KdsStationModel> stationModelList) {
        // A full sync sends the event unconditionally with no station list. A partial sync sends
        // only when at least one station passes the filter below.
        if(syncModeEnum == SyncModeEnum.ALL_SYNC) {
            //全量同步时，无指定档口；直接发送，设置完成处理的流程
            SyncStationFinishedEventModel eventModel = new SyncStationFinishedEventModel();
            eventModel.setSyncMode(SyncModeEnum.ALL_SYNC);
            EventServiceFactory.create().snd(EventTypeEnum.SYNC_SETTING_STATION_FINISHED, eventModel);
        } else {
            //部分同步时，指定档口的；此时要发送
            if(CollectionUtil.isEmpty(stationModelList)) {
                //未变更的档口数据时，不发送
                return;
            }
            List<KdsStationModel> validList = new LinkedList<>();
            for(KdsStationModel stationModel : stationModelList) {
                // A station is kept only when its type equals the KITCHEN code and
                // YesOrNoEnum.isTrue returns false for its status flag. For example, given a
                // kitchen station with a non-true flag, a kitchen station with a true flag and a
                // station of another type, only the first is kept.
                if(StationTypeEnum.KITCHEN.getCode().equals(stationModel.getStationType()) && !YesOrNoEnum.isTrue(stationModel.getStatusFlag())) {
                    validList.add(stationModel);
                }
            }

            if(CollectionUtil.isEmpty(validList)) {
                //有效档口无变化。不发送。
                return;
            }

            SyncStationFinishedEventModel eventModel = new SyncStationFinishedEventModel();
            eventModel.setSyncMode(SyncModeEnum.PART_SYNC);
            // Only the filtered stations go into the event, not the full list that was written to
            // the store and given to the allocator.
            eventModel.setStationModelList(validList);
            EventServiceFactory.create().snd(EventTypeEnum.SYNC_SETTING_STATION_FINISHED, eventModel);
        }

    }

    private static KdsStationModel convert(SyncDataItem dataItem) {
        // dataId comes from the sync item and replaces any value parsed from the row JSON.
        KdsStationModel kdsStationModel = JsonUtil.parseObject(dataItem.getRowJson(), KdsStationModel.class);
        kdsStationModel.setDataId(dataItem.getDataId());

        return kdsStationModel;
    }

}
