/*
 * Caches settings models under the SHOP_SETTINGS prefix. put takes the key from the model: the
 * module code alone when the device id is blank, otherwise the module code and device id joined by
 * CONNECT_SYMBOL. This lets shop-wide and per-device settings for one module sit side by side. A Y
 * status flag stores the model under that key and any other flag deletes the same key, while load,
 * reload and the list lookup build on put and get.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsSettingsCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsSettingsCacheServiceImpl extends BaseCacheService implements KdsSettingsCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * Shares the bean name KdsSettingCacheIntegrationImpl with the printer cache; every call here
     * passes SHOP_SETTINGS as its prefix.
     */
    @Resource(name = "KdsSettingCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsSettingsModel> kdsSettingsCache;

    @Autowired
    private KdsSettingsRepository settingsRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        final List<KdsSettingsModel> kdsSettingsModelList = settingsRepository.queryAllKdsSettings();
        put(kdsSettingsModelList);
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload reuses load without clearing, so keys for rows the repository no longer returns
        // remain.
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_SETTINGS_CACHE;
    }

    @Override
    public void put(KdsSettingsModel kdsSettingsModel) {
        if (StringUtil.equals(kdsSettingsModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            // A blank device id means a shop-wide setting; the delete branches apply the same
            // test, so a model removes the key it was stored under.
            if (StringUtil.isNotBlank(kdsSettingsModel.getDeviceId())) {
                kdsSettingsCache.simplePut(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode() + CONNECT_SYMBOL + kdsSettingsModel
                        .getDeviceId(), kdsSettingsModel);
            } else {
                kdsSettingsCache.simplePut(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode(), kdsSettingsModel);
            }
        } else if (StringUtil.isNotBlank(kdsSettingsModel.getDeviceId())) {
            // device-specific settings are stored under "moduleCode-deviceId"
            kdsSettingsCache.simpleDel(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode() + CONNECT_SYMBOL + kdsSettingsModel
                    .getDeviceId());
        } else {
            kdsSettingsCache.simpleDel(CachePrefixEnum.SHOP_SETTINGS, kdsSettingsModel.getModuleCode());
        }
    }

    @Override
    public void put(List<KdsSettingsModel> kdsSettingsModels) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.SHOP_SETTINGS.getDesc(), CollectionUtil.size(kdsSettingsModels));
        // The size is logged before this check, so empty input still logs.
        if (CollectionUtil.isEmpty(kdsSettingsModels)) {
            return;
        }

        for (KdsSettingsModel kdsSettingsModel : kdsSettingsModels) {
            put(kdsSettingsModel);
        }

    }

    @Override
    public KdsSettingsModel get(String moduleCode) {
        if (isTurnOffCache()) {
            return null;
        }
        final KdsSettingsModel kdsSettingsModel = kdsSettingsCache.simpleGetC(CachePrefixEnum.SHOP_SETTINGS, moduleCode, KdsSettingsModel.class);
        // Rebuilt by serializing the cached value to JSON and parsing it back as KdsSettingsModel.
        return JsonUtil.parseObject(JsonUtil.toJSONString(kdsSettingsModel), KdsSettingsModel.class);
    }

    @Override
    public List<KdsSettingsModel> get(final List<String> moduleCodes) {
        // Null or empty codes, or a turned-off cache, give an empty list.
        if (CollectionUtil.isEmpty(moduleCodes) || isTurnOffCache()) {
            return ListUtil.empty();
        }
        List<KdsSettingsModel> kdsSettingsModelList = ListUtil.list(false);
        for (String moduleCode : moduleCodes) {
            KdsSettingsModel kdsSettingsModel = get(moduleCode);
            // Misses are skipped, so the list can be shorter than moduleCodes and keeps only the
            // hits in input order.
            if (ObjectUtil.isNull(kdsSettingsModel)) {
                continue;
            }
            kdsSettingsModelList.add(kdsSettingsModel);
        }
        return kdsSettingsModelList;
    }
}
