/*
 * Stores notifications through two repositories, one for clean notifications looked up by station
 * and device and one for ordinary notification records. Methods delegate to repository calls and
 * turn affected-row counts into booleans.
 */
package com.ralrolia.saas.kds.service.fulfill.notify.impl;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.fulfill.CleanNotifyRecordRepository;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.kds.service.fulfill.notify.KdsNotifyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsNotifyServiceImpl implements KdsNotifyService {


    @Autowired
    private CleanNotifyRecordRepository cleanNotifyRecordRepository;
    @Autowired
    private NotifyRecordRepository notifyRecordRepository;


    @Override
    public Boolean saveCleanNotify(KdsCleanNotifyRecordModel kdsCleanNotifyRecordModel) {
        // invalidRecord runs with the same model before the insert, and the returned boolean
        // reflects only whether the insert affected a row.
        cleanNotifyRecordRepository.invalidRecord(kdsCleanNotifyRecordModel);
        return cleanNotifyRecordRepository.insert(kdsCleanNotifyRecordModel) > 0;

    }

    @Override
    public KdsCleanNotifyRecordModel queryCleanNotify(QueryFulfillNotifyModel queryFulfillNotifyModel) {
        // Only the station id and device id of the query model are used here.
        return cleanNotifyRecordRepository.queryByStationAndDeviceId(queryFulfillNotifyModel.getStationId(), queryFulfillNotifyModel.getDeviceId());
    }

    @Override
    public List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel queryFulfillNotifyModel) {
        return notifyRecordRepository.queryNotifyRecords(queryFulfillNotifyModel);
    }

    @Override
    public Boolean batchSaveNotify(List<KdsNotifyRecordModel> kdsNotifyRecordModelList) {
        // An empty list counts as success without a repository call.
        if (CollectionUtil.isEmpty(kdsNotifyRecordModelList)) {
            return true;
        }
        return notifyRecordRepository.batchInsert(kdsNotifyRecordModelList) > 0;
    }

    @Override
    public Boolean clearByTime(String format) {
        // Returns false when no rows were cleared, so false here does not by itself mean the call
        // failed.
        return notifyRecordRepository.clearByTime(format) > 0;
    }
}
