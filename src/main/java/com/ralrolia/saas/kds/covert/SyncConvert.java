/*
 * Translates sync module DTOs for the POS sync SDK. It builds local sync records from them, wraps
 * them into a polling sync request, and maps the SDK's module configuration into a config model
 * with one strategy model per configured module. Every method is static and keeps no state. The
 * record path and the request path read the same DTO fields under different target names, and only
 * the request carries the strategy.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.sync.SyncModuleDTO;
import com.ralrolia.saas.kds.model.sync.SyncConfigModel;
import com.ralrolia.saas.kds.model.sync.SyncRecordModel;
import com.ralrolia.saas.kds.model.sync.SyncStrategyModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleSyncStrategyCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.TriggerType;

import java.util.List;

public class SyncConvert {
    /**
     * Copies version, busi and domain; the DTO's strategy is not kept in the record.
     */
    public static SyncRecordModel toSyncRecordModel(SyncModuleDTO syncModuleDTO) {
        if (ObjectUtil.isNull(syncModuleDTO)) {
            return null;
        }
        SyncRecordModel syncRecordModel = new SyncRecordModel();
        syncRecordModel.setVersion(syncModuleDTO.getVersion());
        syncRecordModel.setBusi(syncModuleDTO.getBusi());
        syncRecordModel.setDomain(syncModuleDTO.getDomain());
        return syncRecordModel;
    }

    public static List<SyncRecordModel> toSyncRecordModel(List<SyncModuleDTO> syncModuleDTOS) {
        // A null or empty input gives ListUtil.empty(). After that, items that convert to null
        // (null DTOs) are skipped, so the result can be shorter than the input.
        if (CollectionUtil.isEmpty(syncModuleDTOS)) {
            return ListUtil.empty();
        }
        List<SyncRecordModel> syncRecordModels = ListUtil.list(true);
        for (SyncModuleDTO syncModuleDTO : syncModuleDTOS) {
            SyncRecordModel syncRecordModel = toSyncRecordModel(syncModuleDTO);
            if (ObjectUtil.isNotNull(syncRecordModel)) {
                syncRecordModels.add(syncRecordModel);
            }
        }
        return syncRecordModels;
    }

    /**
     * Iterates the list without a null check, and buildDataModule dereferences each element. The
     * caller must therefore pass a non-null list with no null elements. Modules keep the input
     * order.
     */
    public static SyncDataRequest toSyncDataRequest(List<SyncModuleDTO> syncModuleDTOS, boolean includeInvalid) {
        List<DataModule> modules = ListUtil.list(true);
        for (SyncModuleDTO syncModuleDTO : syncModuleDTOS) {
            modules.add(buildDataModule(syncModuleDTO));
        }
        SyncDataRequest syncDataRequest = new SyncDataRequest();
        // The trigger type is always POLLING, whatever the caller's context.
        syncDataRequest.setTriggerType(TriggerType.POLLING.getType());
        syncDataRequest.setIncludeInvalid(includeInvalid);
        // The request id is the current trace id, so the sync call can be matched to the
        // surrounding trace.
        syncDataRequest.setRequestId(PosEagleEye.getTraceId());
        syncDataRequest.setModules(modules);
        return syncDataRequest;
    }

    /**
     * Maps busi to busiName and version to dataVersion, and also carries the strategy, which the
     * record conversion leaves out.
     */
    private static DataModule buildDataModule(SyncModuleDTO syncModuleDTO) {
        DataModule dataModule = new DataModule();
        dataModule.setBusiName(syncModuleDTO.getBusi());
        dataModule.setDomain(syncModuleDTO.getDomain());
        dataModule.setStrategy(syncModuleDTO.getStrategy());
        dataModule.setDataVersion(syncModuleDTO.getVersion());
        return dataModule;
    }

    public static SyncConfigModel toSyncConfigModel(DataModuleConfig dataModuleConfig) {
        if (ObjectUtil.isNull(dataModuleConfig)) {
            return null;
        }
        SyncConfigModel configModel = new SyncConfigModel();
        configModel.setDefaultInterval(dataModuleConfig.getDefaultInterval());
        // The strategy list is created before the check below, so a config with no strategy
        // entries still yields a list the caller can add to.
        configModel.setStrategyModels(ListUtil.list(true));
        if (CollectionUtil.isNotEmpty(dataModuleConfig.getSyncStrategyCfg())) {
            // One SyncStrategyModel per strategy entry, in order: two entries give two models,
            // carrying interval, busiName, domain and strategy.
            for (DataModuleSyncStrategyCfg dataModuleSyncStrategyCfg : dataModuleConfig.getSyncStrategyCfg()) {
                SyncStrategyModel syncStrategyModel = new SyncStrategyModel();
                syncStrategyModel.setInterval(dataModuleSyncStrategyCfg.getInterval());
                syncStrategyModel.setBusiName(dataModuleSyncStrategyCfg.getBusiName());
                syncStrategyModel.setDomain(dataModuleSyncStrategyCfg.getDomain());
                syncStrategyModel.setStrategy(dataModuleSyncStrategyCfg.getStrategy());
                configModel.getStrategyModels().add(syncStrategyModel);
            }
        }
        return configModel;
    }
}
