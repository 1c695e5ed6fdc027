/*
 * Saves and queries notify records through a DAO that the extra-DAO factory creates in init, with
 * the notify transform converting in both directions. Reads select records by the operate time
 * carried in the query model. Clearing removes records by a time string that goes straight to the
 * DAO.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.FulfillExtraDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.NotifyRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyRecordModel;
import com.ralrolia.saas.kds.model.fulfill.notify.QueryFulfillNotifyModel;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NotifyRecordRepositoryImpl implements NotifyRecordRepository {


    @Autowired
    private FulfillExtraDaoFactory fulfillExtraDaoFactory;

    private NotifyRecordDAO notifyRecordDAO;

    @Autowired
    private NotifyBarrageTransform notifyTransform;

    @Autowired
    private ShopConfig shopConfig;

    /**
     * Both PostConstruct annotations lead here, and the DAO field is null until this runs.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.notifyRecordDAO = fulfillExtraDaoFactory.createDao(NotifyRecordDAO.class);
    }

    @Override
    public int insert(KdsNotifyRecordModel model) {
        KdsNotifyRecordDO knrdo = notifyTransform.toNotifyRecordDO(model);
        return notifyRecordDAO.insert(knrdo);
    }

    @Override
    public int batchInsert(List<KdsNotifyRecordModel> list) {
        // No emptiness check is made here, so a null or empty list reaches the transform and the
        // DAO as given.
        List<KdsNotifyRecordDO> dos = notifyTransform.toNotifyRecordDOs(list);
        return notifyRecordDAO.batchInsert(dos);
    }

    @Override
    public List<KdsNotifyRecordModel> queryNotifyRecords(QueryFulfillNotifyModel model) {
        // Only the operate time from the query model filters the result; its other fields are not
        // read.
        List<KdsNotifyRecordDO> dos = notifyRecordDAO.selectByOperateTime(model.getOperateTime());
        return notifyTransform.toNotifyRecordModels(dos);
    }

    @Override
    public int clearByTime(String time) {
        return notifyRecordDAO.deleteByTime(time);
    }
}
