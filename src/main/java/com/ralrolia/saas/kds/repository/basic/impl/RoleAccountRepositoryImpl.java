/*
 * Bulk inserts and clears role-to-account links. Models become DO entities through the injected
 * RoleAccountTransform and are written in one batch by a DAO created at startup. Insert returns
 * the DAO's batch count.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.basic.RoleAccountDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.basic.RoleAccountRepository;
import com.ralrolia.saas.kds.transform.base.RoleAccountTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 角色帐户关联实现类
 */
@Component
public class RoleAccountRepositoryImpl implements RoleAccountRepository {

    @Autowired
    private BasicDaoFactory daoFactory;

    private RoleAccountDAO roleAccountDAO;

    @Autowired
    private RoleAccountTransform roleAccountTransform;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // Runs after injection, so daoFactory is available. roleAccountDAO stays null until then.
        this.roleAccountDAO = daoFactory.createDao(RoleAccountDAO.class);
    }

    @Override
    public int insert(List<RoleAccountModel> roleAccountModels) {

        // A null or empty list returns 0 without calling the transform or the DAO.
        if (CollectionUtil.isEmpty(roleAccountModels)) {
            return 0;
        }

        List<RoleAccountDO> roleAccountDOS = roleAccountTransform.transToRoleAccountDOS(roleAccountModels);

        return roleAccountDAO.batchInsert(roleAccountDOS);

    }

    @Override
    public int deleteAll() {
        // Removes every role-account row and returns the DAO's count.
        return roleAccountDAO.deleteAll();
    }
}
