/*
 * Serves KDS settings keyed by module code, plus the data-version records, over a settings
 * repository and a settings cache. Reads try the cache first, then the repository, then a built-in
 * default for a fixed set of codes. Writes go to the repository first and then refresh the cache
 * with the written models. Bulk sync and bulk delete keep the cache in step by pushing the
 * affected models after the repository calls. Data-version methods pass straight to their own
 * repository with no caching.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.settings.KdsSettingsCacheService;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.model.basic.SupplyAgreeModel;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.dish.KdsWarnModel;
import com.ralrolia.saas.kds.prod.common.constants.DishWarnConstants;
import com.ralrolia.saas.kds.prod.common.enums.DishTaskSortEnum;
import com.ralrolia.saas.kds.prod.common.enums.DivideDishFulfilTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSettingsRepository;
import com.ralrolia.saas.kds.repository.setting.KdsDataVersionRepository;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsSettingsServiceImpl implements KdsSettingsService {
    @Autowired
    private BasicDaoFactory       basicDaoFactory;
    /**
     * Lazily built JSON default for the agreement-info setting; getDefaultAgreementInfo fills it
     * on first use and reuses it after that.
     */
    private String                defaultAgreementInfo;
    /**
     * Lazily built JSON default for the dish-priority setting; getDefaultWarnValue fills it on
     * first use and reuses it after that.
     */
    private String                defaultWarnValue;
    @Autowired
    private KdsDataVersionRepository kdsDataVersionRepository;
    @Autowired
    private KdsSettingsRepository kdsSettingsRepository;
    @Autowired
    private KdsSettingsCacheService settingsCacheService;

    @Override
    public KdsSettingsModel getKdsSettingsByCode(String code) {
        KdsSettingsModel model = settingsCacheService.get(code);
        if (ObjectUtil.isNull(model)) {
            model = kdsSettingsRepository.getKdsSettingsByCode(code);
        }
        // Falls back to a default only when both the cache and the repository miss. Eight codes
        // have defaults, and any other code yields null. Defaults are built fresh on each call and
        // are neither stored nor cached, so a later save of the same code still takes the insert
        // branch. Example: DISH_TASK_SORT with no cache entry and no row returns a model whose
        // value is ORDER_TIME_SORT's code.
        if (ObjectUtil.isNull(model)) {
            if (StringUtil.equals(KdsSettingCodeEnum.BBQ_DISH_GROUP_TIME.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.BBQ_DISH_GROUP_TIME.getCode());
                model.setModuleValue(StringUtil.toString(
                    DishWarnConstants.DISH_GROUP_TIME));
            } else if (StringUtil.equals(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode());
                // The priority default is a JSON string, built once and shared by all later calls.
                model .setModuleValue(getDefaultWarnValue());
            } else if (StringUtil.equals(KdsSettingCodeEnum.DISH_TASK_SORT.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.DISH_TASK_SORT.getCode());
                model.setModuleValue(DishTaskSortEnum.ORDER_TIME_SORT.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.KDS_AGREEMENT_INFO.getCode());
                model.setModuleValue(getDefaultAgreementInfo());
            } else if (StringUtil.equals(KdsSettingCodeEnum.BBQ_DISH_MERGE_TYPE.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.BBQ_DISH_MERGE_TYPE.getCode());
                model.setModuleValue(MergeTypeEnum.MERGE_PERIOD.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.SWITCH_SMART_FULFILL.getCode());
                model.setModuleValue(YesOrNoEnum.N.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.DIVIDE_DISH_FULFILL_TYPE.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.DIVIDE_DISH_FULFILL_TYPE.getCode());
                model.setModuleValue(DivideDishFulfilTypeEnum.NONE.getCode());
            } else if (StringUtil.equals(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode(), code)) {
                model = new KdsSettingsModel();
                model.setModuleCode(KdsSettingCodeEnum.SWITCH_WORKER_FULFILL.getCode());
                model.setModuleValue(YesOrNoEnum.N.getCode());
            }
        }
        return model;
    }

    @Override
    public boolean deleteKdsSettingsByCode(String code) {
        kdsSettingsRepository.deleteSettingByCode(code);
        return Boolean.TRUE;
    }

    @Override
    public boolean saveKdsSetting(final KdsSettingsModel model) {
        if (ObjectUtil.isNull(kdsSettingsRepository.getKdsSettingsByCode(model
            .getModuleCode()))) {
            kdsSettingsRepository.insert(model);
        } else {
            kdsSettingsRepository.updateSettings(model);
        }
        settingsCacheService.put(model);
        return Boolean.TRUE;
    }

    @Override
    public void batchSyncData(final List<KdsSettingsModel> kdsSettingsModelList) {
        // Runs the whole sync in one transaction from the DAO factory. Rows matching the incoming
        // list are deleted and then rewritten, and invalid rows are purged. The cache is refreshed
        // last, so it is reached only when the repository steps did not throw.
        basicDaoFactory.getTransactionTemplate().execute(
            new TransactionExecuteCallback<Object>() {
                @Override
                public Boolean doAction() {
                    kdsSettingsRepository.delete(kdsSettingsModelList);
                    kdsSettingsRepository.batchSyncData(kdsSettingsModelList);

                    kdsSettingsRepository.deleteInvalid();
                    settingsCacheService.put(kdsSettingsModelList);
                    return Boolean.TRUE;
                }
            });
    }

    @Override
    public void deleteDataVersionAll() {
        kdsDataVersionRepository.deleteAll();
    }

    @Override
    public void deleteSettingsAll() {
        List<KdsSettingsModel> list = kdsSettingsRepository.queryAllKdsSettings();
        // Loads the rows before deleting them so the cache can be told about each one; with no
        // rows, nothing is deleted and the cache is left as it is.
        if (CollectionUtil.isNotEmpty(list)) {
            kdsSettingsRepository.deleteAllSettings();
            // Marks each loaded copy with status N before pushing it to the cache, so the cache
            // receives flagged models for every removed code.
            for(KdsSettingsModel model:list) {
                model.setStatusFlag(YesOrNoEnum.N.getCode());
            }
            settingsCacheService.put(list);
        }
    }

    @Override
    public void batchSyncDataVersion(List<KdsDataVersionModel> list) {
        kdsDataVersionRepository.batchSyncData(list);
    }

    @Override
    public PrintChannelEnum queryPrintChannel() {
        KdsSettingsModel kdsSettingsByCode = getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL
            .getCode());
        PrintChannelEnum pce = ObjectUtil.isNotNull(kdsSettingsByCode) ? PrintChannelEnum
            .toEnum(kdsSettingsByCode.getModuleValue()) : null;

        return ObjectUtil.isNull(pce) ? PrintChannelEnum.KDS : pce;
    }

    @Override
    public KdsDataVersionModel getKdsDataVersion() {
        return kdsDataVersionRepository.getDataVersion();
    }

    /**
     * Builds the default from the four warning constants, serialises it to JSON once, and returns
     * the memoised string on every later call.
     */
    private String getDefaultWarnValue() {
        if (defaultWarnValue == null) {
            KdsWarnModel model = new KdsWarnModel();
            model.setWorkPriority(DishWarnConstants.WORK_PRIORITY);
            model.setMakePriority(DishWarnConstants.MAKE_PRIORITY);
            model.setWarnLimit(DishWarnConstants.WARN_LIMIT);
            model.setOutTimeLimit(DishWarnConstants.OUT_TIME_LIMIT);
            defaultWarnValue = JsonUtil.toJSONString(model);
        }
        return defaultWarnValue;
    }

    /**
     * Serialises a SupplyAgreeModel with only its bar code set, and memoises it like the warn
     * default.
     */
    private String getDefaultAgreementInfo() {
        if (defaultAgreementInfo == null) {
            SupplyAgreeModel model = new SupplyAgreeModel();
            model.setBarCode("");
            defaultAgreementInfo = JsonUtil.toJSONString(model);
        }
        return defaultAgreementInfo;
    }
}
