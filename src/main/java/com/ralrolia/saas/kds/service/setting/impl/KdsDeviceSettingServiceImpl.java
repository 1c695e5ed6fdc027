/*
 * Serves per-device KDS settings through a cache keyed "moduleCode-deviceId" in front of
 * KdsSettingsRepository, falling back to KdsDeviceSettingEnum defaults when no row exists. Both
 * read methods cache what they return, including defaults that were never stored.
 * saveDeviceSettings replaces rows in a transaction and then refreshes the cache. Each check
 * method reads one setting through queryDeviceSettingByKey, and three of them first consult a
 * shop-level switch that can force false.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.kds.cache.settings.KdsSettingsCacheService;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.KdsDeviceSettingEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.MultiStallDisplayEnum;
import com.ralrolia.saas.kds.prod.common.enums.setting.entity.CardInfoDisplayEntity;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;
import com.ralrolia.saas.pos.common.util.BooleanUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsDeviceSettingServiceImpl implements KdsDeviceSettingService {

    @Autowired
    private BasicDaoFactory basicDaoFactory;
    @Autowired
    private KdsSettingsCacheService kdsSettingsCacheService;
    @Autowired
    private KdsSettingsRepository kdsSettingsRepository;

    /**
     * Results come back as cache hits first, then repository rows and defaults, not in the order
     * of moduleCodeList, which must not be null.
     */
    @Override
    public List<KdsSettingsModel> queryDeviceSettings(String deviceId, List<String> moduleCodeList) {
        List<KdsSettingsModel> resultList = new ArrayList<>();
        List<String> modelCodeQueryList = new ArrayList<>();
        for (String moduleCode : moduleCodeList) {
            KdsSettingsModel settingsModel = kdsSettingsCacheService.get(moduleCode + "-" + deviceId);
            // ORDER_CARD_SIZE, FONT_SIZE and CARD_COLOR always go to the repository, even on a
            // cache hit. Example: with [FONT_SIZE, X] both cached, X goes into resultList and only
            // FONT_SIZE is queried.
            if (ObjectUtil.isNull(settingsModel)
                    || ("ORDER_CARD_SIZE".equals(moduleCode))
                    || ("FONT_SIZE".equals(moduleCode))
                    || ("CARD_COLOR".equals(moduleCode))) {
                modelCodeQueryList.add(moduleCode);
            } else {
                resultList.add(settingsModel);
            }
        }
        if (CollectionUtil.isEmpty(modelCodeQueryList)) {
            return resultList;
        }
        List<KdsSettingsModel> settingsList = kdsSettingsRepository.queryDeviceSettings(deviceId, modelCodeQueryList);
        List<String> unDbSetting = new ArrayList<>();
        if (CollectionUtil.isEmpty(settingsList)) {
            unDbSetting.addAll(modelCodeQueryList);
            settingsList = new ArrayList<>();
        } else if (modelCodeQueryList.size() > settingsList.size()) {
            List<String> dbSettings = new ArrayList<>();
            for (KdsSettingsModel item : settingsList) {
                dbSettings.add(item.getModuleCode());
            }
            for (String moduleCode : modelCodeQueryList) {
                if (!dbSettings.contains(moduleCode)) {
                    unDbSetting.add(moduleCode);
                }
            }
        }
        // 未落库的设置使用默认值
        for (String moduleCode : unDbSetting) {
            // Codes unknown to KdsDeviceSettingEnum get no default and are dropped from the
            // result.
            KdsDeviceSettingEnum kdsDeviceSettingEnum = KdsDeviceSettingEnum.getByCode(moduleCode);
            if (ObjectUtil.isNotNull(kdsDeviceSettingEnum)) {
                settingsList.add(buildDefaultSettingModel(kdsDeviceSettingEnum.getCode(), kdsDeviceSettingEnum.getDefaultValue(), deviceId));
            }
        }
        // Defaults are cached along with the rows, so later reads of codes outside the three
        // re-read ones get them without a repository call.
        kdsSettingsCacheService.put(settingsList);
        resultList.addAll(settingsList);
        return resultList;
    }

    /**
     * The delete is scoped to the deviceId argument and the module codes in the list, while the
     * insert writes the models as given. Returns true whenever no exception escapes; the cache is
     * updated only after the transaction block.
     */
    @Override
    public boolean saveDeviceSettings(List<KdsSettingsModel> kdsSettingsList, String deviceId) {
        List<String> moduleCodes = new ArrayList<>();
        for (KdsSettingsModel settings : kdsSettingsList) {
            moduleCodes.add(settings.getModuleCode());
        }
        // Delete and insert share one transaction so they commit or roll back together.
        basicDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {
            @Override
            public Boolean doAction() {
                //批量删除设置——先删后写
                kdsSettingsRepository.deviceSettingsBatchDelete(deviceId, moduleCodes);
                //批量写入设置
                kdsSettingsRepository.deviceSettingsBatchSave(kdsSettingsList);
                return true;
            }
        });
        kdsSettingsCacheService.put(kdsSettingsList);
        return true;
    }

    /**
     * Uses the same cache key as queryDeviceSettings but does not re-read the card-size, font and
     * colour codes. Returns null only if nothing is cached, no row exists and the code is unknown
     * to KdsDeviceSettingEnum.
     */
    @Override
    public KdsSettingsModel queryDeviceSettingByKey(String deviceId, String moduleCode) {
        String cacheKey = moduleCode + "-" + deviceId;
        KdsSettingsModel settingsModel = kdsSettingsCacheService.get(cacheKey);
        if(ObjectUtil.isNotEmpty(settingsModel)){
            return settingsModel;
        }

        settingsModel = kdsSettingsRepository.queryDeviceSetting(deviceId, moduleCode);
        if (ObjectUtil.isNull(settingsModel)) {
            KdsDeviceSettingEnum kdsDeviceSettingEnum = KdsDeviceSettingEnum.getByCode(moduleCode);
            if (ObjectUtil.isNotNull(kdsDeviceSettingEnum)) {
                settingsModel = buildDefaultSettingModel(kdsDeviceSettingEnum.getCode(), kdsDeviceSettingEnum.getDefaultValue(), deviceId);
            }
        }
        if (ObjectUtil.isNotNull(settingsModel)) {
            kdsSettingsCacheService.put(settingsModel);
        }
        return settingsModel;
    }

    /**
     * True only when the shop divide-items switch is not false and the device's
     * DISH_SINGLE_DISPLAY value is a Yes code; a false shop switch skips the device lookup.
     */
    @Override
    public boolean checkDivideItem(Long shopId, String deviceId) {
        //门店配置开关优先级高于设备配置
        if (BooleanUtil.isFalse(KdsVCHelper.isDivideItems(shopId))) {
            return false;
        }
        KdsSettingsModel settingsModel = queryDeviceSettingByKey(deviceId, KdsDeviceSettingEnum.DISH_SINGLE_DISPLAY.getCode());
        return ObjectUtil.isNotNull(settingsModel) && YesOrNoEnum.isTrue(settingsModel.getModuleValue());
    }

    /**
     * Reads the same MULTI_STALL_DISPLAY setting as checkMergeAllLane; the two differ only in
     * which MultiStallDisplayEnum code they compare against.
     */
    @Override
    public boolean checkShowAllLane(String deviceId) {
        KdsSettingsModel settingsModel = queryDeviceSettingByKey(deviceId, KdsDeviceSettingEnum.MULTI_STALL_DISPLAY.getCode());
        return ObjectUtil.isNotNull(settingsModel) && StringUtil.equals(settingsModel.getModuleValue(), MultiStallDisplayEnum.ALWAYS_DISPLAY.getCode());
    }

    @Override
    public boolean checkMergeAllLane(String deviceId) {
        KdsSettingsModel settingsModel = queryDeviceSettingByKey(deviceId, KdsDeviceSettingEnum.MULTI_STALL_DISPLAY.getCode());
        return ObjectUtil.isNotNull(settingsModel) && StringUtil.equals(settingsModel.getModuleValue(), MultiStallDisplayEnum.MERGE.getCode());
    }

    @Override
    public boolean checkOrderStrokedDishDisplay(Long shopId, String deviceId){
        //门店配置开关优先级高于设备配置， 先检查门店开关状态
        if (BooleanUtil.isFalse(KdsVCHelper.checkOrderStrokedDishDisplay(shopId))) {
            return false;
        }

        KdsSettingsModel settingsModel = queryDeviceSettingByKey(deviceId, KdsDeviceSettingEnum.ORDER_STROKED_DISH_DISPLAY.getCode());
        return ObjectUtil.isNotNull(settingsModel) && YesOrNoEnum.isTrue(settingsModel.getModuleValue());
    }

    /**
     * Gated by the same shop switch as checkOrderStrokedDishDisplay, but the device part is JSON
     * stored under CARD_INFO_DISPLAY.
     */
    @Override
    public boolean checkOrderStrokedNumDisplay(Long shopId, String deviceId){
        //门店配置开关优先级高于设备配置， 先检查门店开关状态
        if (BooleanUtil.isFalse(KdsVCHelper.checkOrderStrokedDishDisplay(shopId))) {
            return false;
        }

        KdsSettingsModel settingsModel = queryDeviceSettingByKey(deviceId, KdsDeviceSettingEnum.CARD_INFO_DISPLAY.getCode());
        if(settingsModel != null && !StringUtil.isEmpty(settingsModel.getModuleValue())){
            // Only the parsed strokedNum flag matters; an empty value or a null parse result
            // yields false.
            CardInfoDisplayEntity cardInfoDisplayEntity = JsonUtil.parseObject(settingsModel.getModuleValue(), CardInfoDisplayEntity.class);
            return ObjectUtil.isNotNull(cardInfoDisplayEntity) && YesOrNoEnum.isTrue(cardInfoDisplayEntity.getStrokedNum());

        }
        return false;
    }

    /**
     * Within this class the default model is only cached and returned, never written to the
     * repository.
     */
    private KdsSettingsModel buildDefaultSettingModel(String moduleCode, String moduleValue, String deviceId) {
        KdsSettingsModel kdsSettingsModel = new KdsSettingsModel();
        kdsSettingsModel.setDeviceId(deviceId);
        kdsSettingsModel.setModuleCode(moduleCode);
        kdsSettingsModel.setModuleValue(moduleValue);
        kdsSettingsModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        return kdsSettingsModel;
    }

}
