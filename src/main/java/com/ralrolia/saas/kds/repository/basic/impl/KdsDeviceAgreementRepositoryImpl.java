/*
 * Persists device agreements for the kds_device_agreement table through a DAO created by the
 * injected factory in init. The injected KdsDeviceTransform maps between models and DO entities in
 * both directions. Batch inserts, lookups by device id and deleteAll call DAO methods. Deletes of
 * invalid or listed rows run SQL text built by SyncDataDeleteUtil, executed only when it is
 * non-blank.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.dao.basic.KdsDeviceAgreementDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.KdsDeviceAgreementRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.device.KdsDeviceTransform;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDeviceAgreementRepositoryImpl implements KdsDeviceAgreementRepository {

    protected final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Injected mapper that converts both lists and single records between model and DO form.
     */
    @Autowired
    private KdsDeviceTransform deviceTransform;

    private KdsDeviceAgreementDAO kdsDeviceAgreementDAO;

    /**
     * Both PostConstruct annotations make init run after injection, and every method that reaches
     * the DAO depends on it having run.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        kdsDeviceAgreementDAO = daoFactory.createDao(KdsDeviceAgreementDAO.class);
    }

    @Override
    public int batchInsert(List<KdsDeviceAgreementModel> agreementList) {
        // An empty list returns 0 without calling the DAO; otherwise the DAO's int result is
        // returned as is.
        if (CollectionUtil.isEmpty(agreementList)) {
            return 0;
        }

        List<KdsDeviceAgreementDO> agreementDOList = deviceTransform.toDeviceAgreementList(agreementList);
        return kdsDeviceAgreementDAO.batchInsert(agreementDOList);
    }

    @Override
    public KdsDeviceAgreementModel queryByDeviceId(String deviceId) {
        // The DAO result goes to the transform unchanged, so what a missing device yields is
        // decided by toDeviceAgreementModel.
        KdsDeviceAgreementDO agreementDO = kdsDeviceAgreementDAO.queryByDeviceId(deviceId);
        return deviceTransform.toDeviceAgreementModel(agreementDO);
    }

    @Override
    public void deleteInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("kds_device_agreement");
        // A blank SQL string is skipped rather than executed.
        if (StringUtil.isNotBlank(sql)) {
            kdsDeviceAgreementDAO.execute(sql);
        }
    }

    @Override
    public void delete(List<KdsDeviceAgreementModel> deleteList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("kds_device_agreement", deleteList);
        // A blank SQL string from genDeleteSql is skipped rather than executed.
        if (StringUtil.isNotBlank(sql)) {
            kdsDeviceAgreementDAO.execute(sql);
        }
    }

    @Override
    public void deleteAll() {
        kdsDeviceAgreementDAO.deleteAll();
    }
}
