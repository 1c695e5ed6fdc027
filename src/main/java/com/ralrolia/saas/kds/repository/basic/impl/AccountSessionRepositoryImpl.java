/*
 * Stores account sessions through a DAO built by the injected factory in init, converting with
 * SessionConvert. Removal by identity or by token is done through DAO update calls stamped with
 * the current time. wipe hands a caller-given time to the DAO's delete. queryAll converts the
 * DAO's full list.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.SessionConvert;
import com.ralrolia.saas.kds.dao.basic.AccountSessionDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.AccountSessionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountSessionRepositoryImpl implements AccountSessionRepository {

    private AccountSessionDAO accountSessionDAO;

    @Autowired
    private BasicDaoFactory daoFactory;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        accountSessionDAO = daoFactory.createDao(AccountSessionDAO.class);
    }


    @Override
    public void insert(SessionModel sessionModel) {
        // A null model is ignored without any log or error.
        if (ObjectUtil.isNull(sessionModel)) {
            return;
        }
        AccountSessionDO accountSessionDO = SessionConvert.INSTANCE.convert(sessionModel);
        accountSessionDAO.insert(accountSessionDO);
    }

    @Override
    public void deleteByIdentity(List<String> identityId) {
        // One timestamp is taken before the loop, so every update in this call gets the same
        // value. The DAO is called once per entry, and a null list throws NullPointerException in
        // the for-each.
        long now = System.currentTimeMillis();
        for (String identity : identityId) {
            accountSessionDAO.updateByIdentity(now, identity);
        }
    }

    @Override
    public void deleteByToken(List<String> token) {
        // Same pattern as deleteByIdentity: one shared timestamp and one DAO update per token.
        long now = System.currentTimeMillis();
        for (String tokenValue : token) {
            accountSessionDAO.updateByToken(now, tokenValue);
        }
    }

    @Override
    public void wipe(long nowTime) {
        // The time is passed straight through; which rows go is decided by the DAO's delete query.
        accountSessionDAO.delete(nowTime);
    }

    @Override
    public List<SessionModel> queryAll() {
        List<AccountSessionDO> list = accountSessionDAO.queryAll();
        // The DAO list goes to the mapper with no empty check, so what an empty table returns is
        // decided by convertModelList.
        return SessionConvert.INSTANCE.convertModelList(list);
    }
}
