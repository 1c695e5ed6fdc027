/*
 * Handles INSERT_KDS_ORDER_SYNC_RECORD_EVENT. When the disaster recovery switch from
 * OpsConfigService equals Y and KposVCHelper allows order sync, it stores one pending sync record
 * per order id in a single batchInsert. Each record gets a generated id, the local brand, shop and
 * env, shared creation and modification times, a zero retry count and sync status N. init
 * registers the listener unconditionally, with no master-device check.
 */
package com.ralrolia.saas.kds.listener;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.sync.InsertOrderSyncRecordModel;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InsertKdsOrderSyncRecordListener implements EventBusListener<MessageDTO> {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;
    @Autowired
    private OpsConfigService opsConfigService;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        EventServiceFactory.create().registerListener(EventTypeEnum.INSERT_KDS_ORDER_SYNC_RECORD_EVENT, this);
    }

    @Override
    public void onMessage(EventMessage<MessageDTO> message) {
        // The config value is compared as a string with the Y code; null or any other value stops
        // the insert.
        String disasterRecoverSwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        boolean allowOrderSync = KposVCHelper.allowOrderSync();
        // 开关未打开或者kpos版本不是1.30时不能进行订单同步操作
        if (!YesOrNoEnum.Y.getCode().equals(disasterRecoverSwitch) || !allowOrderSync) {
            LoggerUtil.info(logger, "KDS数据容灾开关：{0} 未打开或者kpos版本不是1.30", disasterRecoverSwitch);
            return;
        }
        // The event carries a MessageDTO whose own data is cast to InsertOrderSyncRecordModel; any
        // other payload type throws ClassCastException.
        InsertOrderSyncRecordModel insertOrderSyncRecordModel = (InsertOrderSyncRecordModel) message.getData().getData();
        // A null model or an empty id set is logged as an error and ignored rather than thrown.
        if (ObjectUtil.isNull(insertOrderSyncRecordModel) || CollectionUtil.isEmpty(insertOrderSyncRecordModel.getOrderIds())) {
            LoggerUtil.error(logger, "插入订单同步记录消息缺失参数!message:{0}", JsonUtil.toJSON(message));
            return;
        }
        Set<String> orderIds = insertOrderSyncRecordModel.getOrderIds();
        List<KdsOrderSyncRecordModel> models = new ArrayList<>();
        // One timestamp for the whole batch, so every record in it has identical create and modify
        // times.
        Date now = new Date();
        // Ids come from a Set, so each order gets at most one record per event.
        for (String orderId : orderIds) {
            models.add(buildModel(orderId, now));
        }
        // The boolean result is only logged; a false insert is not retried here.
        boolean insertResult = kdsOrderSyncService.batchInsert(models);
        LoggerUtil.info(logger, "插入结果:{0},订单ID：{1}", insertResult, orderIds.toString());

    }

    private KdsOrderSyncRecordModel buildModel(String orderId, Date now) {
        KdsOrderSyncRecordModel model = new KdsOrderSyncRecordModel();
        // Each record gets its own generated id, even within one batch.
        model.setId(IdGenerator.getInstance().generate(IdTypeEnum.KDS_ORDER_SYNC_RECORD, null));
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        model.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        model.setShopId(LocalServerSpringHolder.getContext().getShopId());
        model.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        model.setGmtCreate(now);
        model.setGmtModified(now);
        model.setOrderId(orderId);
        // New records start with retry count 0, sync status N and status flag Y.
        model.setRetryCount(0L);
        model.setSyncStatus(YesOrNoEnum.N.getCode());
        return model;
    }

}
