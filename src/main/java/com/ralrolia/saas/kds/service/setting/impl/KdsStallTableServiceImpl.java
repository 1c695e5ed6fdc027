/*
 * Syncs the stall-to-table bindings in one repository, using the same delete, save and prune order
 * as the other setting syncs, with no cache involved. Delete-all returns the repository's result
 * unchanged.
 */
package com.ralrolia.saas.kds.service.setting.impl;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallTableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.setting.KdsStallTableRepository;
import com.ralrolia.saas.kds.service.setting.KdsStallTableService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsStallTableServiceImpl implements KdsStallTableService {

    @Autowired
    private KdsStallTableRepository kdsStallTableRepository;

    @Override
    public boolean deleteAll() {
        return kdsStallTableRepository.deleteAll();
    }

    @Override
    public void batchSyncStallTableData(List<KdsStallTableModel> kdsStallTableModels) {
        // An empty or null batch skips all three steps, so the invalid-row prune runs only when
        // there is something to save.
        if (CollectionUtil.isEmpty(kdsStallTableModels)) {
            return;
        }
        //删除本次同步的数据。
        kdsStallTableRepository.deleteStallTable(kdsStallTableModels);
        //保存本次同步的数据
        kdsStallTableRepository.batchSaveStallTable(kdsStallTableModels);
        //删除同步前，保存的部分无效数据。
        kdsStallTableRepository.deleteInvalidStallTable();
    }
}
