/*
 * Syncs the stall-to-dish settings in one repository. An empty batch does nothing; otherwise the
 * incoming rows are deleted, saved again, and then the rows the repository treats as invalid are
 * pruned. Delete-all is passed straight through, and no cache is involved.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallDishModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallDishRepository;
import com.ralrolia.saas.kds.service.setting.KdsStallDishService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallDishServiceImpl implements KdsStallDishService {

    @Autowired
    private KdsStallDishRepository kdsStallDishRepository;

    @Override
    public boolean deleteAll() {
        return kdsStallDishRepository.deleteAll();
    }

    @Override
    public void batchSyncStallDishData(List<KdsStallDishModel> kdsStallDishModels) {
        // An empty or null batch returns before any repository call, so the invalid-row prune does
        // not run either.
        if (CollectionUtil.isEmpty(kdsStallDishModels)) {
            return;
        }
        //删除本次同步的数据。
        kdsStallDishRepository.deleteStallDish(kdsStallDishModels);
        //保存本次同步的数据
        kdsStallDishRepository.batchSaveStallDish(kdsStallDishModels);
        //删除同步前，保存的部分无效数据。
        kdsStallDishRepository.deleteInvalidStallDish();
    }
}
