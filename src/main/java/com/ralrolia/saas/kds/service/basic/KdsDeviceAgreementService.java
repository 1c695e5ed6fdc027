/*
 * Declares syncing, lookup by device id and full deletion of KDS device agreement records.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;

import java.util.List;

public interface KdsDeviceAgreementService {

  /**
   * 同步 kds 设备协议信息
   */
  void syncData(List<KdsDeviceAgreementModel> modelList);

  KdsDeviceAgreementModel queryByDeviceId(String deviceId);

  void deleteAll();
}
