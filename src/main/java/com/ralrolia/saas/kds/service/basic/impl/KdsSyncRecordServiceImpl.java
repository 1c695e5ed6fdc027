/*
 * Wraps the sync-record repository, stamping timestamps on writes and guarding lookups by id.
 * Inserts set both the creation and modification times, status updates refresh only the
 * modification time, and the remaining calls delegate directly.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncRecordRepository;
import com.ralrolia.saas.kds.service.basic.KdsSyncRecordService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsSyncRecordServiceImpl implements KdsSyncRecordService {
    @Autowired
    private KdsSyncRecordRepository kdsSyncRecordRepository;

    @Override
    public void insert(KdsSyncRecordModel model) {
        model.setGmtCreate(new Date());
        model.setGmtModified(new Date());
        kdsSyncRecordRepository.insert(model);
    }

    @Override
    public void failUnfinished() {
        kdsSyncRecordRepository.failUnfinished();
    }

    @Override
    public Integer queryCompleteCount() {
        return kdsSyncRecordRepository.queryCompleteCount();
    }

    @Override
    public void updateBySyncStatus(KdsSyncRecordModel model) {
        // Only the modified time changes; the model's creation time stays as the caller passed it.
        model.setGmtModified(new Date());
        kdsSyncRecordRepository.updateBySyncStatus(model);
    }

    @Override
    public KdsSyncRecordModel queryByRecordId(String recordId) {
        if (StringUtil.isNotBlank(recordId)) {
            return kdsSyncRecordRepository.queryByRecordId(recordId);
        }
        return null;
    }

    @Override
    public boolean checkHasSyncRecord() {
        return kdsSyncRecordRepository.checkHasSyncRecord() > 0;
    }

    @Override
    public int deleteAll() {
        // Returns the repository's count of removed rows.
        return kdsSyncRecordRepository.deleteAll();
    }
}
