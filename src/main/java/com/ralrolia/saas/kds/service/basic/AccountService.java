package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.AccountModel;

import java.util.List;

/**
 * Account data synced to the device. The query methods read an in-memory cache, so they reflect
 * the data only after refreshCache has run.
 */
public interface AccountService {

  /**
   * 判断商家账户信息数据是否同步完成
   */
  boolean dataSynced();

  /**
   * 更新商家账户信息
   *
   * @param accountModels 账户信息列表
   */
  void syncData(List<AccountModel> accountModels);

  /**
   * 判断是否为商家管理员
   *
   * @param accountId 商家账户id
   */
  boolean isAdmin(String accountId);

  /**
   * 刷新缓存
   */
  void refreshCache();

  /**
   * 删除所有账户信息
   */
  void deleteAll();

  /**
   * 校验账户名密码，返回账户信息
   *
   * @param accountId 账户id
   * @param password  账户登陆密码
   * @return 账户信息
   */
  AccountModel checkPwdAndGet(String accountId, String password);

  /**
   * 查询账户信息（有缓存）
   *
   * @param accountId 账户id
   */
  AccountModel query(String accountId);

  /**
   * 查询账户信息（有缓存）
   *
   * @param accountIdList 账户id集合
   */
  List<AccountModel> queryList(List<String> accountIdList);

  /**
   * 查询所有账户信息（缓存）
   */
  List<AccountModel> queryAll();
}
