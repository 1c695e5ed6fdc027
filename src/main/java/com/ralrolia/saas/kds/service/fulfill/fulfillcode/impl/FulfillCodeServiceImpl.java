/*
 * Spring service that implements fulfill-code operations, each one a single delegation to
 * FulfillCodeRepository with arguments and results passed through unchanged.
 */
package com.ralrolia.saas.kds.service.fulfill.fulfillcode.impl;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRelRepository;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRepository;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillCodeServiceImpl implements FulfillCodeService {

  @Autowired
  private FulfillCodeRelRepository fulfillCodeRelRepository;

  @Autowired
  private FulfillCodeRepository fulfillCodeRepository;

  @Override
  public int batchInsert(List<FulfillCodeModel> fulfillCodeModels) {
    return fulfillCodeRepository.batchInsert(fulfillCodeModels);
  }

  @Override
  public List<FulfillCodeModel> getByIds(List<String> ids) {
    return fulfillCodeRepository.queryByIds(ids);
  }

  @Override
  public int clearByTime(String toTime) {
    // Only fulfill-code records are cleared here; relation records have their own clearByTime in
    // FulfillCodeRelService.
    return fulfillCodeRepository.deleteByTime(toTime);
  }

  @Override
  public List<String> getKitchenOrderItemIdsByCode(String fulfillCode) {
    // The code-to-item lookup is answered by the code repository rather than the relation
    // repository, so the result is whatever ids that query returns for the code.
    return fulfillCodeRepository.getKitchenOrderItemIdsByCode(fulfillCode);
  }
}
