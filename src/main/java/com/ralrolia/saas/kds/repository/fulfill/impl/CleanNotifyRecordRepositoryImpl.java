/*
 * Persists and reads clean-notify records through a DAO built at startup by the extra-DAO factory.
 * The notify transform converts between the model and the row object on each insert and lookup.
 * The DAO field stays null until init runs after injection, so every repository call relies on
 * that lifecycle step. Invalidation and time-based deletion pass their keys straight to the DAO
 * with no conversion.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.FulfillExtraDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.CleanNotifyRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsCleanNotifyRecordModel;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.CleanNotifyRecordRepository;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CleanNotifyRecordRepositoryImpl implements CleanNotifyRecordRepository {
    private CleanNotifyRecordDAO cleanNotifyRecordDAO;

    @Autowired
    private FulfillExtraDaoFactory fulfillExtraDaoFactory;

    @Autowired
    private NotifyBarrageTransform notifyTransform;

    @Autowired
    private ShopConfig shopConfig;

    /**
     * Carries both PostConstruct annotations, so either annotation type triggers DAO creation
     * after injection; until then cleanNotifyRecordDAO is null.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.cleanNotifyRecordDAO = fulfillExtraDaoFactory.createDao(CleanNotifyRecordDAO.class);
    }


    @Override
    public int insert(KdsCleanNotifyRecordModel model) {
        KdsCleanNotifyRecordDO kcnrdo = notifyTransform.toCleanNotifyRecordDO(model);
        return cleanNotifyRecordDAO.insert(kcnrdo);
    }

    @Override
    public int invalidRecord(KdsCleanNotifyRecordModel model) {
        // Only the station id and device id of the model are used; its other fields are ignored.
        return cleanNotifyRecordDAO.invalidCleanNotify(model.getStationId(), model.getDeviceId());
    }

    @Override
    public KdsCleanNotifyRecordModel queryByStationAndDeviceId(Long stationId, String deviceId) {
        KdsCleanNotifyRecordDO kcnrdo = cleanNotifyRecordDAO.queryByStationIdAndDeviceId(stationId, deviceId);
        // The DAO row goes to the transform as is, with no null check here, so the no-match result
        // is whatever the transform returns for it.
        return notifyTransform.toCleanNotifyRecordModel(kcnrdo);
    }

    @Override
    public int clearByTime(String time) {
        return cleanNotifyRecordDAO.deleteByTime(time);
    }
}
