/*
 * Writes, reads and clears merchant organisation rows through a DAO created at startup, converting
 * them with MerchantOrgConvert. Insert converts the whole list first and then issues one DAO
 * insert per element. queryShopInfo returns a single converted row.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.covert.MerchantOrgConvert;
import com.ralrolia.saas.kds.dao.basic.MerchantOrgDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.repository.basic.MerchantOrgRepository;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MerchantOrgRepositoryImpl implements MerchantOrgRepository {
    /**
     * Writes to the named service log and is used here only for the warning on an empty insert.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private BasicDaoFactory daoFactory;

    private MerchantOrgDAO merchantOrgDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // Runs after injection, so daoFactory is available. merchantOrgDAO is null before this
        // point.
        this.merchantOrgDAO = daoFactory.createDao(MerchantOrgDAO.class);
    }

    @Override
    public void insert(List<MerchantOrgModel> list) {

        // A null or empty list is logged as a warning, and nothing is written.
        if (CollectionUtil.isEmpty(list)) {
            LoggerUtil.warn(LOGGER, "merchant org is empty when insert");
            return;
        }

        List<MerchantOrgDO> doList = MerchantOrgConvert.INSTANCE.convertDoList(list);

        // Rows go in one at a time, so an exception on one element stops the loop and later
        // elements are never attempted.
        for (MerchantOrgDO each : doList) {
            merchantOrgDAO.insert(each);
        }
    }

    @Override
    public void deleteAll() {
        merchantOrgDAO.deleteAll();
    }

    @Override
    public MerchantOrgModel queryShopInfo() {
        MerchantOrgDO merchantOrgDO = merchantOrgDAO.queryShopInfo();
        return MerchantOrgConvert.INSTANCE.convertModel(merchantOrgDO);
    }

}
