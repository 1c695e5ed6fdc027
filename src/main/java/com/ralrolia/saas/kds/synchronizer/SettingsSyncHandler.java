/*
 * Applies staged KDS settings rows to the local settings store and tells devices about the change.
 * syncData runs in one transaction, and a full sync first calls deleteDataVersionAll. Each staged
 * batch then goes to doConsume, which converts the rows and saves them with batchSyncData. If the
 * batch contains the smart or worker fulfilment switches, doConsume refreshes them, then pushes
 * DEVICE_SETTING_CHANGE events. These pushes are sent from inside the transaction callback, before
 * the transaction finishes.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.helper.KdsSettingsHelper;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SettingsSyncHandler extends AbstractSyncDownDataHandler {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_SETTING;
    }

    @Override
    public CommonBizResult syncData(SyncModeEnum syncMode) {
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                // Only ALL_SYNC clears existing data first. Other modes merge the staged rows into
                // what is there.
                if (ObjectUtil.equal(syncMode, SyncModeEnum.ALL_SYNC)) {
                    kdsSettingsService.deleteDataVersionAll();
                }
                //解析设置数据并保存数据
                fetchTempData(new FetchTempDataCallback<List<DataModuleItem>>() {
                    @Override
                    public void doAction(List<DataModuleItem> dataModuleItems) {
                        doConsume(dataModuleItems);
                    }
                });

                return Boolean.TRUE;
            }
        });
        return CommonBizResult.success(true);

    }

    /**
     * 消费数据
     * @param dataModuleItemList
     */
    private void doConsume(List<DataModuleItem> dataModuleItemList) {
        //1.检查数据
        //2.解析成model
        List<KdsSettingsModel> insertList = ListUtil.list(true);
        // Holds each distinct non-blank device id in the batch, so each such device gets one
        // notice however many of its settings changed.
        Set<String> deviceIdSet = new HashSet<>();
        for (DataModuleItem dataModuleItem : dataModuleItemList) {
            if (CollectionUtil.isEmpty(dataModuleItem.getData())) {
                continue;
            }
            for (SyncDataItem syncItem : dataModuleItem.getData()) {
                KdsSettingsModel insertOne = convert(syncItem);
                insertList.add(insertOne);
                if (StringUtil.isNotBlank(insertOne.getDeviceId())) {
                    deviceIdSet.add(insertOne.getDeviceId());
                }
            }
        }
        //3.入库
        kdsSettingsService.batchSyncData(insertList);

        //刷新分单开关状态
        refreshAllocationFlag(insertList);

        // 通知
        if (CollectionUtil.isNotEmpty(deviceIdSet)) {
            // 通知
            sendSettingChangeMsg(new ArrayList<>(deviceIdSet));
        }
    }

    /**
     * 刷新分单开关状态
     *
     * @param insertList
     */
    private void refreshAllocationFlag(List<KdsSettingsModel> insertList) {
        if (CollectionUtil.isEmpty(insertList)) {
            return;
        }
        Boolean sendChangeMsg = Boolean.FALSE;
        // Settings in the batch are looked up by code, and each fulfilment switch found refreshes
        // its matching flag in the allocation service.
        Map<String, KdsSettingsModel> settingsModelMap = KdsSettingsHelper.getMapByCode(insertList);
        KdsSettingsModel orderModel = settingsModelMap.get(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());
        if (ObjectUtil.isNotNull(orderModel)) {
            smartAllocationService.refreshSmartFlag(orderModel);
            sendChangeMsg = Boolean.TRUE;
        }
        KdsSettingsModel orderAllocationModel = settingsModelMap.get(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
        if (ObjectUtil.isNotNull(orderAllocationModel)) {
            smartAllocationService.refreshWorkerFlag(orderAllocationModel);
            sendChangeMsg = Boolean.TRUE;
        }
        // Example: a batch holding SWITCH_SMART_FULFILL for device A runs refreshSmartFlag and
        // sends a notice here to every channel device. doConsume then sends a second notice to A
        // alone. The channel list passed here may be null when none is present.
        if (sendChangeMsg) {
            // 通知
            sendSettingChangeMsg(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        }
    }

    /**
     * 将kpos数据，转换成kds数据
     *
     * @param syncData
     * @return
     */
    private static KdsSettingsModel convert(SyncDataItem syncData) {
        // Only dataId is overwritten on the bound model; all other fields come from the row JSON
        // as is.
        KdsSettingsModel model = JsonUtil.parseObject(syncData.getRowJson(), KdsSettingsModel.class);
        model.setDataId(syncData.getDataId());
        return model;
    }

    /**
     * Builds one push message of type DEVICE_SETTING_CHANGE, addressed to the given devices and
     * carrying a fresh random message id. It is sent as a PUSH_KDS_CLIENT event, and the device
     * list is passed on unchanged, including null.
     */
    private void sendSettingChangeMsg(List<String> deviceIdList) {
        // 发送设备变更通知
        MessageDTO<Void> messageDTO = new MessageDTO();
        messageDTO.setBizType(MessageBizTypeEnum.DEVICE_SETTING_CHANGE);
        messageDTO.setDeviceIdList(deviceIdList);
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        EventServiceFactory.create().snd(EventTypeEnum.PUSH_KDS_CLIENT, messageDTO);
    }
}
