/*
 * Manages two related stores through two DAOs that are created together at startup. Sync version
 * rows hold one max version per domain and busi pair, and sync record rows track individual sync
 * runs. Version rows get their timestamps and status set here before insert, and their modified
 * time is refreshed on each max-version update. KdsSyncRecordConvert converts both kinds of row.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.KdsSyncRecordConvert;
import com.ralrolia.saas.kds.dao.basic.KdsSyncRecordDAO;
import com.ralrolia.saas.kds.dao.basic.KdsSyncVersionDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.model.basic.KdsSyncVersionModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.repository.basic.KdsSyncRecordRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 上下文操作实现类
 */
@Component
public class KdsSyncRecordRepositoryImpl implements KdsSyncRecordRepository {

    @Autowired
    private BasicDaoFactory daoFactory;

    private KdsSyncRecordDAO kdsSyncRecordDAO;

    private KdsSyncVersionDAO kdsSyncVersionDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // Both DAOs are assigned in init, so a method of either kind fails if it is called before
        // init runs.
        this.kdsSyncRecordDAO = daoFactory.createDao(KdsSyncRecordDAO.class);

        this.kdsSyncVersionDAO = daoFactory.createDao(KdsSyncVersionDAO.class);
    }

    @Override
    public int insertSyncVersion(KdsSyncVersionModel model) {
        KdsSyncVersionDO ksvdo = KdsSyncRecordConvert.INSTANCE.convertSyncVersion(model);

        // One Date feeds both timestamps, so a new row has equal create and modified times. The
        // status is forced to Y whatever the model held.
        Date date = new Date();
        ksvdo.setGmtCreate(date);
        ksvdo.setGmtModified(date);
        ksvdo.setStatusFlag(YesOrNoEnum.Y.getCode());
        return kdsSyncVersionDAO.insert(ksvdo);
    }

    @Override
    public int updateSyncVersion(String domain, String busi, Long maxVersion) {
        // The current time is formatted with DateUtil's default pattern and passed along with the
        // new max version.
        return kdsSyncVersionDAO.updateMaxVersion(domain, busi, maxVersion,
                DateUtil.format(new Date()));
    }

    @Override
    public KdsSyncVersionModel querySyncVersion(String domain, String busi) {
        KdsSyncVersionDO ksvdo = kdsSyncVersionDAO.query(domain, busi);
        return KdsSyncRecordConvert.INSTANCE.convertSyncVersion(ksvdo);
    }

    @Override
    public int deleteSyncVersion(String domain, String busi) {
        return kdsSyncVersionDAO.delete(domain, busi);
    }

    @Override
    public void insert(KdsSyncRecordModel model) {
        KdsSyncRecordDO ksrdo = KdsSyncRecordConvert.INSTANCE.convert(model);
        kdsSyncRecordDAO.insert(ksrdo);
    }

    @Override
    public void updateBySyncStatus(KdsSyncRecordModel model) {
        KdsSyncRecordDO ksrdo = KdsSyncRecordConvert.INSTANCE.convert(model);
        kdsSyncRecordDAO.updateBySyncStatus(ksrdo);
    }

    @Override
    public void failUnfinished() {
        // Builds a template holding only the explanation "restart", progress 0 and the current
        // time. The DAO's failUnfinished receives it as the values to write.
        KdsSyncRecordDO ksrdo = new KdsSyncRecordDO();
        ksrdo.setSyncExplain("restart");
        ksrdo.setGmtModified(new Date());
        ksrdo.setSyncProgressBar(0);
        kdsSyncRecordDAO.failUnfinished(ksrdo);
    }

    @Override
    public KdsSyncRecordModel queryByRecordId(String recordId) {
        List<KdsSyncRecordDO> list = kdsSyncRecordDAO.queryByRecordId(recordId);
        // No match returns null, and when several rows match only the first in DAO order is
        // converted.
        if (CollectionUtil.isEmpty(list)) {
            return null;
        }
        return KdsSyncRecordConvert.INSTANCE.convertModel(list.get(0));
    }

    @Override
    public int checkHasSyncRecord() {
        // Counts sync version rows, not sync record rows, so a nonzero result means some
        // domain/busi version exists.
        return kdsSyncVersionDAO.queryDataCount();
    }

    @Override
    public Integer queryCompleteCount() {
        return kdsSyncRecordDAO.queryCompleteCount();
    }

    @Override
    public int deleteAll() {
        // Clears only the sync record rows. Version rows remain until deleteSyncVersion removes
        // them, one domain and busi pair at a time.
        return kdsSyncRecordDAO.deleteAll();
    }
}
