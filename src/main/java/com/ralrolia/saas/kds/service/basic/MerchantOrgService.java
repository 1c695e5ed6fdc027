package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;

import java.util.List;

/**
 * Merchant organization data synced to the device. dataSynced reports whether it has been loaded
 * yet.
 */
public interface MerchantOrgService {

  /**
   * 保存商家组织信息
   *
   * @param values 组织信息列表
   */
  void insert(List<MerchantOrgModel> values);

  /**
   * 获取门店信息
   *
   * @return MerchantOrgModel 组织信息
   */
  MerchantOrgModel getShopInfo();

  /**
   * 判断商家组织信息数据是否同步完成
   */
  boolean dataSynced();

  /**
   * 刷新商家组织信息缓存
   */
  void refreshCache();

  /**
   * 删除所有商家信息/组织结构
   */
  void deleteAll();
}
