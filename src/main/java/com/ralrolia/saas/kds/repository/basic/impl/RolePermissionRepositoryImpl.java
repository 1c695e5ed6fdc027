/*
 * Bulk inserts and clears role-to-permission links. Models become DO entities through the injected
 * RolePermissionTransform and go to the DAO created at startup in one batch insert, whose count is
 * returned.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.basic.RolePermissionDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.basic.RolePermissionRepository;
import com.ralrolia.saas.kds.transform.base.RolePermissionTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 角色权限关联操作实现类
 */
@Component
public class RolePermissionRepositoryImpl implements RolePermissionRepository {

    @Autowired
    private BasicDaoFactory daoFactory;

    private RolePermissionDAO rolePermissionDAO;

    @Autowired
    private RolePermissionTransform rolePermissionTransform;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        // Runs after field injection, so daoFactory is set. rolePermissionDAO is null until this
        // runs.
        this.rolePermissionDAO = daoFactory.createDao(RolePermissionDAO.class);
    }

    @Override
    public int insert(List<RolePermissionModel> rolePermissionModels) {


        // Null or empty input returns 0 with no transform or DAO call, matching the meaning of "no
        // rows inserted".
        if (CollectionUtil.isEmpty(rolePermissionModels)) {
            return 0;
        }

        List<RolePermissionDO> rolePermissionDOS = rolePermissionTransform.transToRolePermissionDOS(rolePermissionModels);

        return rolePermissionDAO.batchInsert(rolePermissionDOS);

    }

    @Override
    public int deleteAll() {
        // Clears all role-permission rows, and the result is the DAO's count.
        return rolePermissionDAO.deleteAll();
    }
}
