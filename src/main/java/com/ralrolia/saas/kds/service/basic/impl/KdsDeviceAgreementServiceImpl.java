/*
 * Passes device agreement storage to its repository: sync replaces the given rows and then drops
 * invalid ones, lookup fetches by device id, and deleteAll empties the table.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.model.basic.KdsDeviceAgreementModel;
import com.ralrolia.saas.kds.repository.basic.KdsDeviceAgreementRepository;
import com.ralrolia.saas.kds.service.basic.KdsDeviceAgreementService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsDeviceAgreementServiceImpl implements KdsDeviceAgreementService {

  @Autowired
  private KdsDeviceAgreementRepository deviceAgreementRepository;

  @Override
  public void syncData(List<KdsDeviceAgreementModel> modelList) {
    /**全量更新*/
    deviceAgreementRepository.delete(modelList);
    // The insert follows the delete of the same models so they are replaced; unlike the account
    // sync, there is no empty-list check here, so the list goes straight to the repository.
    deviceAgreementRepository.batchInsert(modelList);
    deviceAgreementRepository.deleteInvalid();
  }

  @Override
  public KdsDeviceAgreementModel queryByDeviceId(String deviceId) {
    return deviceAgreementRepository.queryByDeviceId(deviceId);
  }

  @Override
  public void deleteAll() {
    deviceAgreementRepository.deleteAll();
  }
}
