/*
 * Stores account-role and role-permission rows taken from role models, and clears both tables
 * together.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.RoleModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.basic.RoleAccountRepository;
import com.ralrolia.saas.kds.repository.basic.RolePermissionRepository;
import com.ralrolia.saas.kds.service.basic.AuthService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供账户鉴权服务
 */
@Service
public class AuthServiceImpl implements AuthService {

  @Autowired
  private RoleAccountRepository roleAccountRepository;
  @Autowired
  private RolePermissionRepository rolePermissionRepository;

  @Override
  public void deleteAll() {
    // 删除角色账户表和角色权限表
    roleAccountRepository.deleteAll();
    rolePermissionRepository.deleteAll();
  }

  @Override
  public void save(List<RoleModel> roleModelList) {
    // An empty list writes nothing; save only inserts, so replacing the roles needs deleteAll to
    // run first.
    if (CollectionUtil.isEmpty(roleModelList)) {
      return;
    }
    for (RoleModel roleModel : roleModelList) {
      // Each role writes its account links and then its permission links, one insert per
      // repository per role.
      roleAccountRepository.insert(roleModel.getRoleAccountModels());
      rolePermissionRepository.insert(roleModel.getRolePermissionModels());
    }
  }

}
