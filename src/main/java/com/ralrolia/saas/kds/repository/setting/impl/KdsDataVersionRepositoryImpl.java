/*
 * Backs the data-version repository with a DAO that BasicDaoFactory creates when the bean is
 * initialized. Writes convert models to data objects through KdsSettingsConvert and insert them in
 * one batch. Reads fetch the stored row and convert it back to a model. init must run before the
 * other methods, since they use the DAO field it sets.
 */
package com.ralrolia.saas.kds.repository.setting.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.KdsSettingsConvert;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.dao.setting.KdsDataVersionDAO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.setting.KdsDataVersionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class KdsDataVersionRepositoryImpl implements KdsDataVersionRepository {

    @Autowired
    private BasicDaoFactory basicDaoFactory;

    private KdsDataVersionDAO kdsDataVersionDAO;

    /**
     * 初始化dao资源
     * @throws Exception
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // init carries PostConstruct annotations from two packages, and kdsDataVersionDAO stays
        // null until one of them triggers this call.
        kdsDataVersionDAO = basicDaoFactory.createDao(KdsDataVersionDAO.class);
    }

    /**
     * 删除旧数据
     */
    @Override
    public void deleteAll() {
        kdsDataVersionDAO.deleteAll();
    }


    /**
     * 同步版本
     * @param dataVersions
     */
    @Override
    public void batchSyncData(List<KdsDataVersionModel> dataVersions) {
        // A null or empty list returns here, so no conversion runs and the DAO is not called.
        if (CollectionUtil.isEmpty(dataVersions)) {
            return;
        }

        List<KdsDataVersionDO> dataVersionDOS = KdsSettingsConvert.INSTANCE.convertDataVersions(dataVersions);
        kdsDataVersionDAO.batchInsert(dataVersionDOS);
    }


    /**
     * 查询版本
     * @return
     */
    @Override
    public KdsDataVersionModel getDataVersion(){
        KdsDataVersionDO dataVersionDO = kdsDataVersionDAO.getKdsDataVersion();
        return KdsSettingsConvert.INSTANCE.convert(dataVersionDO);
    }
}
