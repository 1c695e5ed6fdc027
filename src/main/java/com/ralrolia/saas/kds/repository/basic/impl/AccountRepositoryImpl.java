/*
 * Implements account storage on a DAO that the injected factory builds in init, converting between
 * AccountModel and AccountDO with AccountConvert. Inserts, queries, the count and deleteAll call
 * DAO methods directly. Deletes of listed or invalid rows execute SQL text that SyncDataDeleteUtil
 * generates for the alsc_saas_pos_account table. init must run before any method that reaches the
 * DAO, since it sets the only DAO field.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.dao.basic.AccountDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.AccountRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountRepositoryImpl implements AccountRepository {

    protected final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    private AccountDAO accountDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    /**
     * Carries both the Android-Spring and the javax PostConstruct annotations, so init runs after
     * daoFactory is injected under whichever annotation processor is in use.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        accountDAO = daoFactory.createDao(AccountDAO.class);
    }

    @Override
    public void insert(List<AccountModel> accountList) {
        // An empty list, as CollectionUtil judges it, only logs a warning and returns, so no empty
        // batch reaches the DAO.
        if (CollectionUtil.isEmpty(accountList)) {
            LoggerUtil.warn(LOGGER, "account is empty when insert");
            return;
        }

        List<AccountDO> accountDOList = AccountConvert.INSTANCE.convert(accountList);
        accountDAO.batchInsert(accountDOList);
    }

    @Override
    public void deleteInvalid() {
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("alsc_saas_pos_account");
        accountDAO.execute(sql);
    }

    @Override
    public List<AccountModel> queryAll() {
        List<AccountDO> accountDOList = accountDAO.queryAll();
        // An empty result yields null rather than an empty list, so callers must check for null.
        if (CollectionUtil.isEmpty(accountDOList)) {
            return null;
        }

        return AccountConvert.INSTANCE.convertModel(accountDOList);
    }

    @Override
    public Integer queryCount() {
        return accountDAO.queryCount();
    }

    @Override
    public void delete(List<AccountModel> accountList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("alsc_saas_pos_account", accountList);
        // A blank SQL string from genDeleteSql is skipped rather than executed.
        if (StringUtil.isNotBlank(sql)) {
            accountDAO.execute(sql);
        }
    }


    @Override
    public void deleteAll() {
        accountDAO.deleteAll();
    }

    @Override
    public AccountModel queryByAccountId(String accountId) {
        // A blank id returns null without querying.
        if (StringUtil.isBlank(accountId)) {
            return null;
        }

        List<AccountDO> accountDOList = accountDAO.queryByAccountId(accountId);
        if (CollectionUtil.isEmpty(accountDOList)) {
            return null;
        }

        // Only the first matching row is converted; any further rows are ignored.
        return AccountConvert.INSTANCE.convertModel(accountDOList.get(0));
    }
}
