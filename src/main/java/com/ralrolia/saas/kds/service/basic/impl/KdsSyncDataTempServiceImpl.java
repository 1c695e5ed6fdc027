/*
 * Thin delegate that passes sync-temp operations straight to the repository, with no checks or
 * caching of its own. Records can be queried by business and data type with a row limit, added one
 * at a time, and removed either by type pair or by an explicit list. Both removals return the
 * repository's count.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.repository.basic.KdsSyncDataTempRepository;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsSyncDataTempServiceImpl implements KdsSyncDataTempService {
    @Autowired
    private KdsSyncDataTempRepository kdsSyncDataTempRepository;

    @Override
    public List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String bizType, String dataType, Integer limit) {
        return kdsSyncDataTempRepository.queryKdsSyncDataTempList(bizType, dataType, limit);
    }

    @Override
    public void addKdsSyncDataTemp(KdsSyncDataTempModel model) {
        kdsSyncDataTempRepository.insert(model);
    }

    @Override
    public Integer deleteKdsSyncDataTemp(String bizType, String dataType) {
        return kdsSyncDataTempRepository.deleteKdsSyncDataTemp(bizType, dataType);
    }

    @Override
    public Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> list) {
        return kdsSyncDataTempRepository.deleteKdsSyncDataTemp(list);
    }
}
