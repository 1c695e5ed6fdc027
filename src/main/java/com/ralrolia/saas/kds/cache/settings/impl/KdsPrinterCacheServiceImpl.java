/*
 * Caches printer models under the PRINTER prefix, keyed by the printer id converted to a string.
 * Load and reload read every printer from the repository and push the list through put. In put, a
 * Y status flag stores the model and any other flag deletes its key. Single lookups return null
 * while the cache is turned off, and the list lookup calls the single lookup for each id and keeps
 * only the hits.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsPrinterCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsPrinterRepository;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsPrinterCacheServiceImpl extends BaseCacheService implements KdsPrinterCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    @Resource(name = "KdsSettingCacheIntegrationImpl")
    private KdsSettingCacheIntegration<KdsPrinterModel> kdsPrinterCache;

    @Autowired
    private KdsPrinterRepository printerRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        List<KdsPrinterModel> printerModelList = printerRepository.getAllPrinter();
        put(printerModelList);
    }

    /**
     * Same as load with no clearing step, so keys for printers the repository no longer returns
     * stay cached.
     */
    @Override
    protected void doReLoad() throws ActuatorException {
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_PRINTER_CACHE;
    }

    @Override
    public void put(KdsPrinterModel printerModel) {
        if (StringUtil.equals(printerModel.getStatusFlag(), YesOrNoEnum.Y.getCode())) {
            // The id goes through StringUtil.toString to form the key, so get(String) finds the
            // entry only when given that same string form.
            kdsPrinterCache.simplePut(CachePrefixEnum.PRINTER, StringUtil.toString(printerModel.getId()), printerModel);
        } else {
            kdsPrinterCache.simpleDel(CachePrefixEnum.PRINTER, StringUtil.toString(printerModel.getId()));
        }
    }

    @Override
    public void put(List<KdsPrinterModel> printerModels) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.PRINTER.getDesc(), CollectionUtil.size(printerModels));
        // Logged before this check, so empty input still logs.
        if (CollectionUtil.isEmpty(printerModels)) {
            return;
        }

        for (KdsPrinterModel kdsPrinterModel : printerModels) {
            put(kdsPrinterModel);
        }
    }

    @Override
    public KdsPrinterModel get(String id) {
        if (isTurnOffCache()) {
            return null;
        }
        final KdsPrinterModel kdsSettingsModel = kdsPrinterCache.simpleGetC(CachePrefixEnum.PRINTER, id, KdsPrinterModel.class);
        // Rebuilt by serializing the cached value to JSON and parsing it back as KdsPrinterModel.
        return JsonUtil.parseObject(JsonUtil.toJSONString(kdsSettingsModel), KdsPrinterModel.class);
    }

    @Override
    public List<KdsPrinterModel> get(final List<String> ids) {
        // Null or empty ids, or a turned-off cache, yield an empty list without touching the
        // cache.
        if (CollectionUtil.isEmpty(ids) || isTurnOffCache()) {
            return ListUtil.empty();
        }

        List<KdsPrinterModel> list = ListUtil.list(false);
        for (String id : ids) {
            // Misses are dropped, so the result can be shorter than ids and positions need not
            // line up, while a repeated id yields a repeated model; for example, ids [a, b, a]
            // with only a cached give two entries.
            KdsPrinterModel printerModel = get(id);
            if (ObjectUtil.isNotNull(printerModel)) {
                list.add(printerModel);
            }
        }

        return list;
    }

}
