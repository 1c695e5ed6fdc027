/*
 * Keeps printer settings in a repository with a cache in front of it. Sync and delete-all write
 * the repository first and then push the same models to the cache. Single and batch lookups read
 * the cache and fall back to the repository on a miss. Batch lookup reuses the single lookup for
 * each id, so blank ids and ids found in neither store drop out of the result. The data check only
 * asks whether the repository holds any printer id.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.cache.settings.KdsPrinterCacheService;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.setting.KdsPrinterRepository;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsPrinterServiceImpl implements KdsPrinterService {

    @Autowired
    private KdsPrinterRepository kdsPrinterRepository;
    @Autowired
    private KdsPrinterCacheService printerCacheService;

    @Override
    public void deleteAll() {
        // The printers are read before the repository is cleared, because afterwards nothing would
        // be left to tell the cache which ids to drop.
        List<KdsPrinterModel> printers = kdsPrinterRepository.getAllPrinter();
        kdsPrinterRepository.deleteAll();
        //删除缓存数据：状态为N时，缓存按id删除
        for (KdsPrinterModel printer : printers) {
            printer.setStatusFlag(YesOrNoEnum.N.getCode());
        }
        // The whole list is pushed once, after every flag has been set, so the cache sees each
        // printer as inactive.
        printerCacheService.put(printers);
    }

    /**
     * No empty-list check is made here. Whatever list arrives goes through all four calls in
     * order: delete the incoming rows, save them, prune the rows the repository treats as invalid,
     * then refresh the cache.
     */
    @Override
    public void batchSyncData(List<KdsPrinterModel> kdsPrinterModels) {
        //删除本次同步的数据。
        kdsPrinterRepository.delete(kdsPrinterModels);
        //保存本次同步的数据。
        kdsPrinterRepository.batchSyncData(kdsPrinterModels);
        //删除同步前，保存的部分无效数据。
        kdsPrinterRepository.deleteInvalid();
        //更新缓存
        printerCacheService.put(kdsPrinterModels);
    }

    @Override
    public KdsPrinterModel getPrinterById(String isvPrinterId) {
        // A blank id returns null without touching the cache or the repository.
        if (StringUtil.isBlank(isvPrinterId)) {
            return null;
        }
        KdsPrinterModel printerModel = printerCacheService.get(isvPrinterId);
        if (ObjectUtil.isNull(printerModel)) {
            // On a cache miss the repository result is returned but not written back to the cache
            // here, so repeated misses reach the repository each time.
            printerModel = kdsPrinterRepository.getPrinterById(isvPrinterId);
        }
        return printerModel;
    }

    @Override
    public List<KdsPrinterModel> getPrinterByIds(List<String> printerIds) {
        if (CollectionUtil.isEmpty(printerIds)) {
            return ListUtil.empty();
        }
        // The result follows the order of printerIds. A duplicate id yields a duplicate model, and
        // ids that resolve to null are skipped, so the result can be shorter than the input.
        List<KdsPrinterModel> printers = ListUtil.list(false);
        for (String printerId : printerIds) {
            KdsPrinterModel printerModel = getPrinterById(printerId);
            if (ObjectUtil.isNotNull(printerModel)) {
                printers.add(printerModel);
            }
        }
        return printers;
    }

    @Override
    public List<String> queryPrinterIdList() {
        return kdsPrinterRepository.queryPrinterIdList();
    }

    @Override
    public boolean checkPrinterData() {
        // The full id list is built only to test it for emptiness.
        return CollectionUtil.isNotEmpty(kdsPrinterRepository.queryPrinterIdList());
    }

}
