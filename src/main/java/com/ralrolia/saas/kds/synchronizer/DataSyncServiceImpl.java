/*
 * Runs sync tasks one at a time from an in-memory queue. sync turns a DataSyncEvent into a record,
 * queues it and posts a KDS_DATA_SYNC event. onMessage takes the running task and stores its
 * record. For each registered handler of the task's businesses it calls download and then
 * saveSyncData, updating status and progress along the way. It then writes the final status,
 * removes the task, and posts another event if work remains. Handlers are looked up lazily from
 * the Spring context and keyed by business, and all stored records are deleted at startup.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncStatusEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.common.synchronizer.BaseSynchronizer;
import com.ralrolia.saas.kds.common.synchronizer.SyncDownDataHandler;
import com.ralrolia.saas.kds.common.synchronizer.SynchronizerHolder;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.KdsSyncRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventService;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DataSyncServiceImpl implements DataSyncService, EventBusListener<Void> {

    private static final Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    /**
     * Built lazily on first use. It is volatile so the double-checked lock in getDataSyncHandler
     * sees the fully built map.
     */
    private volatile Map<SyncBusiEnum, SyncDownDataHandler> dataSyncHandlers;

    private EventService eventService;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    /**
     * Created in init rather than injected, so sync and onMessage share this one private instance.
     */
    private volatile DataSyncMemQueue syncQueue;

    @Autowired
    private KdsSyncRecordService syncRecordService;

    /**
     * Deleting all records at startup means queryByRecordId finds no task from before a restart.
     */
    @PostConstruct
    public void init() {
        syncQueue = new DataSyncMemQueue();
        eventService = EventServiceFactory.create();
        eventService.registerListener(EventTypeEnum.KDS_DATA_SYNC, this);
        syncRecordService.deleteAll();
    }

    @Override
    public void onMessage(EventMessage<Void> eventMessage) {

        // These defaults assume success, and the catch blocks below overwrite them on failure.
        boolean result = true;
        String msg = SyncStatusEnum.COMPLETE.getDesc();
        SyncStatusEnum syncStatus = SyncStatusEnum.COMPLETE;

        // takeTask does not remove the task. Extra events that arrive after the queue has drained
        // find null here and return.
        KdsSyncRecordModel task = syncQueue.takeTask();
        if (ObjectUtil.isNull(task)) {
            LoggerUtil.info(LOGGER, "onMessage task is null");
            return;
        }

        // The record is inserted before any status update, because updateBySyncStatus updates the
        // stored row.
        syncRecordService.insert(task);

        try {

            //同步中。。
            updateBySyncStatus(task, SyncStatusEnum.LOADING.name(), 0, SyncStatusEnum.LOADING.getDesc());

            SyncTypeEnum syncType = SyncTypeEnum.getByCode(task.getSyncType());
            SyncModeEnum syncMode = SyncModeEnum.getByCode(task.getSyncSubType());
            String messageId = task.getMessageId();

            // Businesses with no registered handler are skipped silently, in the order of the
            // task's list.
            List<SyncDownDataHandler> dataSyncHandlers = this.getDataSyncHandler(task.getBusi());
            if (CollectionUtil.isNotEmpty(dataSyncHandlers)) {
                for (SyncDownDataHandler dataSyncHandler : dataSyncHandlers) {
                    // Each handler takes two progress steps, one for download and one for save.
                    // nextSyncProgressBar divides by twice the business count, so with 3
                    // businesses a count of 3 out of 6 gives 50.
                    updateBySyncStatus(task, SyncStatusEnum.LOADING.name(), nextSyncProgressBar(task), "正在下载" + dataSyncHandler.getBusi().getDesc() + "数据");

                    //拉取数据
                    CommonBizResult<Long> downResult = dataSyncHandler.download(syncType, syncMode, messageId);
                    // If this assertion throws, the catch below skips the remaining handlers and
                    // the error message becomes the record's explanation.
                    AssertUtil.isTrue(downResult.isSuccess(), CommonErrorCode.SYNC_ERROR, "下载" + dataSyncHandler.getBusi().getDesc() + "数据失败");
                    // The handler's own temp id is passed on to its saveSyncData call.
                    Long tempId = downResult.getData();

                    updateBySyncStatus(task, SyncStatusEnum.LOADING.name(), nextSyncProgressBar(task), "正在同步" + dataSyncHandler.getBusi().getDesc() + "数据");

                    //同步数据
                    AssertUtil.isTrue(dataSyncHandler.saveSyncData(syncMode, tempId).isSuccess(), CommonErrorCode.SYNC_ERROR, "同步" + dataSyncHandler.getBusi().getDesc() + "数据失败");

                }
            }
        } catch (CommonBizException e) {
            // A CommonBizException keeps its own message, while any other Throwable records the
            // generic SYNC_ERROR message.
            LoggerUtil.error(e, LOGGER, "fetchAsync error");
            msg = e.getErrorMsg();
            result = false;
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "fetchAsync error");
            msg = CommonErrorCode.SYNC_ERROR.getMsg();
            result = false;
        }

        try {
            syncStatus = BooleanUtil.isFalse(result) ? SyncStatusEnum.FAIL : syncStatus;
            // An automatic partial sync is reported as COMPLETE at 100, even after a failure. The
            // explanation still carries the error text.
            if (StringUtil.equals(task.getSyncType(), SyncTypeEnum.AUTO_SYNC.getCode())
                    && StringUtil.equals(task.getSyncSubType(), SyncModeEnum.PART_SYNC.getCode())) {
                updateBySyncStatus(task, SyncStatusEnum.COMPLETE.name(), 100, msg);
            } else {
                updateBySyncStatus(task, syncStatus.name(), 100, msg);
            }

            //全量同步
            if (StringUtil.equals(task.getSyncSubType(), SyncModeEnum.ALL_SYNC.getCode())) {
                smartAllocationService.resetCache();
                //重置履约中订单
                if (YesOrNoEnum.isTrue(opsConfigService.getConfig(OpsConfigEnum.SYNC_FULFILLING_ORDER_ID.getCode()))) {
                    orderService.resetFulfillingOrderIds();
                }
            }
            // Pushes a setting-change message after every task, whether it succeeded or failed,
            // unless an earlier step in this block throws.
            sendSettingChangeMsg();
        } catch (Throwable e) {
            // Errors here are only logged, so the finally block still advances the queue.
            LoggerUtil.error(e, LOGGER, "fetchAsync updateBySyncStatus error");
        } finally {
            // This must always run; otherwise the finished task stays in the running slot and
            // would be taken again.
            syncQueue.remove();
        }
        // Re-posting lets the promoted waiting task run without needing a new sync call.
        if (syncQueue.isNotEmpty()) {
            eventService.snd(EventTypeEnum.KDS_DATA_SYNC, null);
        }
    }

    @Override
    public KdsSyncRecordModel queryByRecordId(String recordId) {
        // The running and the waiting task are answered from memory. Other ids go to the store.
        KdsSyncRecordModel sync = syncQueue.queryTask(recordId);
        if (ObjectUtil.isNotNull(sync)) {
            return KdsSyncRecordConvert.INSTANCE.convertKdsSyncRecordModel(sync);
        }
        return syncRecordService.queryByRecordId(recordId);
    }

    @Override
    public Integer queryCompleteCount() {
        return syncRecordService.queryCompleteCount();
    }

    /**
     * A null event returns null. Otherwise the task is queued and an event is posted. The returned
     * record is the one the queue holds, so after a merge its recordId belongs to the earlier
     * waiting task, not to this request.
     */
    @Override
    public KdsSyncRecordModel sync(DataSyncEvent dataSyncEvent) {
        if (ObjectUtil.isNull(dataSyncEvent)) {
            LoggerUtil.warn(LOGGER, "DataSyncEventIsNull");
            return null;
        }
        KdsSyncRecordModel task = convert2Task(dataSyncEvent);
        KdsSyncRecordModel tempTask = syncQueue.addTask(task);
        eventService.snd(EventTypeEnum.KDS_DATA_SYNC, null);
        return KdsSyncRecordConvert.INSTANCE.convertKdsSyncRecordModel(tempTask);
    }

    /**
     * The device list may be null when the channel has none, because of orNull.
     */
    private void sendSettingChangeMsg() {
        MessageDTO messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.SETTING_CHANGE);
        messageDTO.setDeviceIdList((List) ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        EventServiceFactory.create().snd(EventTypeEnum.PUSH_KDS_CLIENT, messageDTO);
    }

    /**
     * Mutates the in-memory model as well as the store, so queryByRecordId for a running task sees
     * the same status.
     */
    private void updateBySyncStatus(KdsSyncRecordModel kdsSyncRecordModel, String syncStatus, Integer syncProgress, String explain) {
        LoggerUtil.info(LOGGER, "updateSyncStatus messageId:{0},recordId:{1},syncStatus:{2},syncProgress:{3}",
                kdsSyncRecordModel.getMessageId(), kdsSyncRecordModel.getRecordId(), syncStatus, syncProgress);
        kdsSyncRecordModel.setSyncStatus(syncStatus);
        kdsSyncRecordModel.setSyncProgressBar(syncProgress);
        kdsSyncRecordModel.setSyncExplain(explain);
        syncRecordService.updateBySyncStatus(kdsSyncRecordModel);
    }

    /**
     * Returns 100 when the totals are missing or the ratio falls outside 0 to 100. Otherwise the
     * percentage is truncated by the int cast.
     */
    private int nextSyncProgressBar(KdsSyncRecordModel kdsSyncRecordModel) {
        if (kdsSyncRecordModel.getSyncTotalCount() == null || kdsSyncRecordModel.getCount() == null) {
            return 100;
        }
        Integer count = kdsSyncRecordModel.nextCount();
        Integer totalCount = kdsSyncRecordModel.getSyncTotalCount() * 2;
        double progressBar = NumberUtil.mul(NumberUtil.div(count.doubleValue(), totalCount.doubleValue()), 100.0);
        if (progressBar > 100 || progressBar < 0) {
            return 100;
        }
        return (int) progressBar;
    }

    /**
     * Uses double-checked locking so initSync runs at most once across threads. The result follows
     * the order of busiEnums.
     */
    private List<SyncDownDataHandler> getDataSyncHandler(List<SyncBusiEnum> busiEnums) {
        if (ObjectUtil.isNull(dataSyncHandlers)) {
            synchronized (this) {
                if (ObjectUtil.isNull(dataSyncHandlers)) {
                    initSync();
                }
            }
        }
        List<SyncDownDataHandler> dataSyncHandlerList = ListUtil.list(true);
        for (SyncBusiEnum busiEnum : busiEnums) {
            SyncDownDataHandler dataSyncHandler = dataSyncHandlers.get(busiEnum);
            if (ObjectUtil.isNotNull(dataSyncHandler)) {
                dataSyncHandlerList.add(dataSyncHandler);
            }
        }
        return dataSyncHandlerList;
    }

    /**
     * Installs the global synchronizer before scanning for handlers. The first pass registers
     * handlers that do not overwrite for the cloud. In cloud mode, the second pass replaces them
     * with cloud-overwrite handlers for the same business. Outside cloud mode, cloud-overwrite
     * handlers are never registered.
     */
    private void initSync() {
        SynchronizerHolder.setSynchronizer(new BaseSynchronizer(SaaGwOfflineFactory.getSaasGwClient()));
        LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
        List<SyncDownDataHandler> dataSyncHandlers = localServerSpringContext.getBeansOfType(SyncDownDataHandler.class);
        if (CollectionUtil.isNotEmpty(dataSyncHandlers)) {
            Map<SyncBusiEnum, SyncDownDataHandler> tempDataSyncHandlers = MapUtil.newHashMap(dataSyncHandlers.size());

            //先灌本地的
            for (SyncDownDataHandler syncDownDataHandler : dataSyncHandlers) {
                if (BooleanUtil.isFalse(syncDownDataHandler.cloudOverwrite())) {
                    tempDataSyncHandlers.put(syncDownDataHandler.getBusi(), syncDownDataHandler);
                }
            }

            //如果当前是云端模式，则覆盖为云端的执行器
            boolean isCloudMode = BooleanUtil.isTrue(localServerSpringContext.isCloudMode());
            for (SyncDownDataHandler syncDownDataHandler : dataSyncHandlers) {
                if (isCloudMode && BooleanUtil.isTrue(syncDownDataHandler.cloudOverwrite())) {
                    tempDataSyncHandlers.put(syncDownDataHandler.getBusi(), syncDownDataHandler);
                }
            }
            this.dataSyncHandlers = tempDataSyncHandlers;
        }
    }

    /**
     * Each task gets a new random recordId, status DOWN, progress 0 and count 0, with the total
     * count equal to the number of businesses. The event's sync type, mode and business list must
     * all be non-null.
     */
    private KdsSyncRecordModel convert2Task(DataSyncEvent dataSyncEvent) {
        KdsSyncRecordModel record = new KdsSyncRecordModel();
        record.setRecordId(UUIDUtil.generateRandomUUID());
        record.setMessageId(dataSyncEvent.getMessageId());
        record.setSyncStatus(SyncStatusEnum.DOWN.name());
        record.setSyncType(dataSyncEvent.getSyncType().getCode());
        record.setSyncSubType(dataSyncEvent.getSyncMode().getCode());
        record.setSyncProgressBar(0);
        record.setSyncExplain(SyncStatusEnum.DOWN.getDesc());
        record.setStatusFlag(YesOrNoEnum.Y.getCode());
        record.setSyncTotalCount(dataSyncEvent.getBusi().size());
        record.setCount(0);
        record.setBusi(dataSyncEvent.getBusi());
        return record;
    }
}
