/*
 * Stores, invalidates, reads and clears POS stroke records by delegating to
 * PosStrokeRecordRepository. Write methods turn the repository's affected-row count into a Boolean
 * that is true only when it is positive.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.PosStrokeRecordRepository;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PosStrokeRecordServiceImpl implements PosStrokeRecordService {

    @Autowired
    private PosStrokeRecordRepository posStrokeRecordRepository;

    @Override
    public Boolean insert(PosStrokeRecordModel posStrokeRecordModel) {
        return posStrokeRecordRepository.insert(posStrokeRecordModel) > 0;
    }

    @Override
    public Boolean batchInsert(List<PosStrokeRecordModel> posStrokeRecordModelList) {
        // An empty or null list returns false without calling the repository, the same result as
        // an insert that affected no rows.
        if (CollectionUtil.isEmpty(posStrokeRecordModelList)) {
            return false;
        }
        int ret = posStrokeRecordRepository.batchInsert(posStrokeRecordModelList);
        return ret > 0;
    }

    @Override
    public Boolean invalidByIds(List<String> ids) {
        return posStrokeRecordRepository.invalidByIds(ids) > 0;
    }

    @Override
    public List<PosStrokeRecordModel> selectByOrderItemIds(List<String> orderItemIds) {
        return posStrokeRecordRepository.selectByOrderItemIds(orderItemIds);
    }

    /**
     * Returns false when nothing matched the time, so false here does not by itself mean the
     * delete failed.
     */
    @Override
    public Boolean clearByTime(String time) {
        return posStrokeRecordRepository.deleteByTime(time) > 0;
    }
}
