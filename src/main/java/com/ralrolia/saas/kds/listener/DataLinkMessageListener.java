/*
 * Turns sync notifications into DataSyncEvent objects and hands each one to DataSyncService. It
 * has two sources: pushed messages handled through AccsMsgHandler, declared for the ACTION type
 * and SAAS_DATA_LINK business type, whose JSON content is parsed; and local KDS_LOCAL_SYNC events
 * that carry an already-typed SyncMsgModel. Both paths build a real-time, partial-sync event with
 * shop, brand and message id. Both append SYNC_VERSION after the business items whenever any were
 * supplied. init gates only the local event subscription on the device being master.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.kds.context.enums.AccsBusiTypeEnum;
import com.ralrolia.saas.kds.context.enums.AccsTypeEnum;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.kds.model.sync.SyncMsgModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncDomainEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.synchronizer.DataSyncEvent;
import com.ralrolia.saas.kds.synchronizer.DataSyncService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;
import com.ralrolia.saas.pos.sync.KMessage;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DataLinkMessageListener implements AccsMsgHandler, EventBusListener<SyncMsgModel> {

    private static final Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private DataSyncService dataSyncService;


    /**
     * 实时数据同步
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        // On a non-master device init returns before registering, so this listener receives no
        // KDS_LOCAL_SYNC events there.
        if (BooleanUtil.isFalse(DeviceManager.getInstance().getActivationInfo().getMaster())) {
            LoggerUtil.info(LOGGER, "非主KDS，不启动履约时间处理服务");
            return;
        }
        EventServiceFactory.create().registerListener(EventTypeEnum.KDS_LOCAL_SYNC, this);
    }

    /**
     * Together with getBusiType, this declares the kind of pushed message this handler accepts.
     */
    @Override
    public AccsTypeEnum getType() {
        return AccsTypeEnum.ACTION;
    }

    @Override
    public AccsBusiTypeEnum getBusiType() {
        return AccsBusiTypeEnum.SAAS_DATA_LINK;
    }

    @Override
    public void onReceivedMessage(String type, String businessType, KMessage msg) {
        LoggerUtil.info(LOGGER, "onReceivedMessage type:{0},busi:{1},message:{2}", type, businessType, msg.toString());
        // convert returns null when the content is blank or parsing fails, and that null is still
        // passed to sync.
        DataSyncEvent event = convert(msg);
        dataSyncService.sync(event);
    }

    @Override
    public void onMessage(EventMessage<SyncMsgModel> event) {
        // Unlike the push path, this conversion is not wrapped in a try block, so an exception
        // from parseContent propagates out of onMessage.
        DataSyncEvent dataSyncEvent = parseContent(event.getMsgId(), event.getData());
        dataSyncService.sync(dataSyncEvent);
    }

    /**
     * Returns null for blank content; any Throwable thrown while parsing is logged and also yields
     * null, so the conversion step never throws out of onReceivedMessage.
     */
    private DataSyncEvent convert(KMessage msg) {
        final String jsonContent = msg.getContent();
        if (StringUtil.isBlank(jsonContent)) {
            return null;
        }
        try {
            return parseContent(msg.getMsgUniqueId(), jsonContent);
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "convertSyncEventFailed");
        }
        return null;
    }

    /**
     * Reads shopId, brandId, domain and a data array whose elements are objects with a busi code.
     * For example, if the array has two entries and only the first code resolves in the domain,
     * the result is that one item followed by SYNC_VERSION; an empty or missing array gives an
     * empty list with no SYNC_VERSION.
     */
    private DataSyncEvent parseContent(String msgId, String jsonContent) {
        JSONObject jsonObject = JsonUtil.parseObject(jsonContent);

        DataSyncEvent dataSyncEvent = new DataSyncEvent();
        dataSyncEvent.setSyncType(SyncTypeEnum.REAL_TIME);
        dataSyncEvent.setSyncMode(SyncModeEnum.PART_SYNC);
        dataSyncEvent.setShopId(jsonObject.getString("shopId"));
        dataSyncEvent.setBrandId(jsonObject.getString("brandId"));
        dataSyncEvent.setMessageId(msgId);

        //同步数据域
        SyncDomainEnum domain = SyncDomainEnum.getByCode(jsonObject.getString("domain"));

        //同步数据
        List<SyncBusiEnum> dataList = ListUtil.list(true);
        JSONArray dataArray = jsonObject.getJSONArray("data");
        if (ObjectUtil.isNotNull(dataArray) && dataArray.size() > 0) {
            for (Object busi : dataArray) {
                // Each element is cast to JSONObject, so a non-object entry throws
                // ClassCastException, which convert catches and turns into null.
                JSONObject busiJson = (JSONObject) busi;
                SyncBusiEnum data = SyncBusiEnum.getByCode(busiJson.getString("busi"), domain);
                // Lookups that return null are skipped rather than added.
                if (ObjectUtil.isNotNull(data)) {
                    dataList.add(data);
                }
            }
            // Appended once, after the loop, whenever the array had entries, even if none of them
            // resolved.
            dataList.add(SyncBusiEnum.SYNC_VERSION);
        }
        dataSyncEvent.setBusi(dataList);
        return dataSyncEvent;
    }

    /**
     * Has the same shape as the JSON variant but takes typed business items, so there is no domain
     * lookup or filtering; items are copied in order as given.
     */
    private DataSyncEvent parseContent(String msgId,SyncMsgModel model) {

        DataSyncEvent dataSyncEvent = new DataSyncEvent();
        dataSyncEvent.setSyncType(SyncTypeEnum.REAL_TIME);
        dataSyncEvent.setSyncMode(SyncModeEnum.PART_SYNC);
        dataSyncEvent.setShopId(model.getShopId());
        dataSyncEvent.setBrandId(model.getBrandId());
        dataSyncEvent.setMessageId(msgId);

        //同步数据
        List<SyncBusiEnum> dataList = ListUtil.list(true);
        if (CollectionUtil.isNotEmpty(model.getData())) {
            for (SyncBusiEnum busi : model.getData()) {
                dataList.add(busi);
            }
            // Appended only when the model's data is non-empty, as in the JSON path.
            dataList.add(SyncBusiEnum.SYNC_VERSION);
        }
        dataSyncEvent.setBusi(dataList);
        return dataSyncEvent;
    }

}
