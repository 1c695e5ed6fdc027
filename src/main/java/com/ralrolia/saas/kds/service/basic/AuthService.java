package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.RoleModel;

import java.util.List;

/**
 * 提供账户鉴权服务
 */
public interface AuthService {

  /**
   * 删除账户角色信息
   */
  void deleteAll();

  /**
   * 保存账户角色信息
   */
  void save(List<RoleModel> roleModelList);
}
