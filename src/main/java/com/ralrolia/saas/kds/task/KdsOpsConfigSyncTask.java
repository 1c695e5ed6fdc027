/*
 * Keeps ops configuration switches in step across a remote ops service, the local settings table
 * and two in-memory maps. On the master node, doLoad first refills the maps from the settings
 * table and registers this object for BIZ_CONFIT_SYNC. It then publishes one event for an
 * immediate sync and schedules further events every 600 seconds. Each event sends the versions of
 * the locally cached configs to kdsOpsClient. Each returned model is applied in turn to
 * OPS_CONFIG_CACHE, to the static OpsConfigServiceImpl.CONFIG_CACHE and to the settings table. A
 * status of N removes the config from each of the three; any other status stores it.
 */
package com.ralrolia.saas.kds.task;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.ops.KdsOpsClient;
import com.ralrolia.saas.kds.model.ops.OpsConfigModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatRuleModel;
import com.ralrolia.saas.kds.model.ops.RemarkFormatSwitchModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.ops.impl.OpsConfigServiceImpl;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigBatchQueryDTO;
import com.ralrolia.saas.kposops.client.ops.dto.KposBizConfigVersionDTO;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;
import com.ralrolia.saas.pos.base.capability.manager.ScheduledManager;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.event.EventBusListener;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsOpsConfigSyncTask extends AbstractLifecycleActuator implements EventBusListener<Boolean> {

    @Autowired
    private KdsOpsClient kdsOpsClient;
    @Autowired
    private KdsSettingTransform kdsSettingTransform;
    @Autowired
    private KdsSettingsService kdsSettingsService;

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    private static final int PERIOD_SECOND = 600;
    /**
     * Config code to latest enabled model; its entries supply the code and version pairs sent in
     * the next query.
     */
    private Map<String, OpsConfigModel> OPS_CONFIG_CACHE = new HashMap<>();
    /**
     * App name sent in every query built by createBizConfigsQueryRequest.
     */
    private final String APP_NAME = "KdsLocalServer";


    @Override
    protected void doLoad() throws ActuatorException {
        if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isMaster())) {
            return;
        }
        //启动刷新缓存数据
        loadConfigFromDB();
        // The listener is registered before the startup event is sent, so that event has a
        // receiver.
        EventServiceFactory.create().registerListener(EventTypeEnum.BIZ_CONFIT_SYNC, this);
        // Sends one event right away, so the first remote sync does not wait for the first
        // 600-second tick.
        EventServiceFactory.create().snd(EventTypeEnum.BIZ_CONFIT_SYNC, true);
        ScheduledManager.getInstance().scheduleAtFixRate(PERIOD_SECOND,
                PERIOD_SECOND, EventTypeEnum.BIZ_CONFIT_SYNC, null, this);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        doLoad();
    }

    @Override
    public void onMessage(EventMessage<Boolean> eventMessage) {
        // The request carries the cached versions, and the returned list is applied through
        // refreshOpsConfig.
        KposBizConfigsQueryRequest queryRequest = createBizConfigsQueryRequest();
        List<OpsConfigModel> configModelList =
                kdsOpsClient.queryShopBizConfigSwitch(queryRequest);
        refreshOpsConfig(configModelList);
    }

    private void refreshOpsConfig(List<OpsConfigModel> configModelList) {
        if (CollectionUtil.isEmpty(configModelList)) {
            return;
        }
        // For each model, the two in-memory maps are updated before the database row.
        for (OpsConfigModel configModel : configModelList) {
            updateLocalCache(configModel);
            updateConfigCache(configModel);
            updateLocalDB(configModel);
        }
    }

    private void updateLocalDB(OpsConfigModel configModel) {
        // A disabled config has its stored setting deleted by code. Otherwise the whole model is
        // serialized to JSON and saved under its code, which loadConfigFromDB later parses back
        // into an OpsConfigModel.
        if(StringUtil.equals(configModel.getStatus(), YesOrNoEnum.N.getCode())){
            //关闭的部分则直接删除
            kdsSettingsService.deleteKdsSettingsByCode(configModel.getConfigCode());
            return;
        }
        KdsSettingsModel settingsModel = kdsSettingTransform.toKdsSettingsModel(configModel.getConfigCode(),
                JsonUtil.toJSONString(configModel));
        kdsSettingsService.saveKdsSetting(settingsModel);
    }

    private void updateLocalCache(OpsConfigModel configModel) {
        if(StringUtil.equals(configModel.getStatus(), YesOrNoEnum.N.getCode())){
            OPS_CONFIG_CACHE.remove(configModel.getConfigCode());
            return;
        }
        OPS_CONFIG_CACHE.put(configModel.getConfigCode(), configModel);
    }

    private void updateConfigCache(OpsConfigModel configModel) {
        // The map is static on OpsConfigServiceImpl, so changes made here are visible through that
        // class.
        Map<String, Object> configCache = OpsConfigServiceImpl.CONFIG_CACHE;
        if (ObjectUtil.isNull(configCache)) {
            configCache = new HashMap<>();
        }
        // The old entry is removed first, so a disabled config ends up absent rather than keeping
        // its previous value.
        configCache.remove(configModel.getConfigCode());
        if(StringUtil.equals(configModel.getStatus(), YesOrNoEnum.N.getCode())){
            //关闭状态不存入
            return;
        }
        // The stored value type depends on the code. The two remark-format codes are parsed from
        // JSON into their models, and any other code keeps the raw config value string.
        OpsConfigEnum byCode = OpsConfigEnum.getByCode(configModel.getConfigCode());
        switch (byCode) {
            case TAKEOUT_ORDER_REMARK_FORMAT:
                configCache.put(configModel.getConfigCode(), JsonUtil.parseObject(configModel.getConfigValue(),
                        RemarkFormatSwitchModel.class));
                break;
            case TAKEOUT_ORDER_REMARK_FORMAT_RULE:
                configCache.put(configModel.getConfigCode(), JsonUtil.parseObject(configModel.getConfigValue(),
                        RemarkFormatRuleModel.class));
                break;
            default:
                configCache.put(configModel.getConfigCode(), configModel.getConfigValue());
        }
    }

    private void loadConfigFromDB() {
        // Walks every OpsConfigEnum code and skips codes with no stored setting. It only fills the
        // two maps and writes nothing to the database.
        for (OpsConfigEnum value : OpsConfigEnum.values()) {
            KdsSettingsModel kdsSettingsByCode1 =
                    kdsSettingsService.getKdsSettingsByCode(value.getCode());
            if (ObjectUtil.isNotNull(kdsSettingsByCode1)) {
                OpsConfigModel configModel =
                        JsonUtil.parseObject(kdsSettingsByCode1.getModuleValue(), OpsConfigModel.class);
                updateLocalCache(configModel);
                updateConfigCache(configModel);
            }
        }
    }

    private KposBizConfigsQueryRequest createBizConfigsQueryRequest() {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        KposBizConfigsQueryRequest request = new KposBizConfigsQueryRequest();
        KposBizConfigBatchQueryDTO dto = new KposBizConfigBatchQueryDTO();
        dto.setAppName(APP_NAME);
        dto.setShopId(context.getShopId());
        dto.setAppVersion(context.getVersion());
        dto.setOsType(context.getOsType());
        dto.setDeviceId(context.getDeviceId());
        dto.setBrandId(context.getBrandId());
        // Only enabled configs are requested. The versions list starts empty and gets one entry
        // per cached code: a cache holding code A at version 3 yields versions [A:3]. An empty
        // cache sends an empty list.
        dto.setStatus(YesOrNoEnum.Y.getCode());
        dto.setVersions(new ArrayList<>());
        //基于localcache中的数据，查询version
        if (CollectionUtil.isNotEmpty(OPS_CONFIG_CACHE)) {
            for (Map.Entry<String, OpsConfigModel> entry : OPS_CONFIG_CACHE.entrySet()) {
                OpsConfigModel configModel = entry.getValue();
                KposBizConfigVersionDTO versionDTO = new KposBizConfigVersionDTO();
                versionDTO.setConfigCode(entry.getKey());
                versionDTO.setVersion(configModel.getVersion());
                dto.getVersions().add(versionDTO);
            }
        }
        request.setQuery(dto);
        return request;
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.DATA_SYNC_CHECK;
    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }
}
