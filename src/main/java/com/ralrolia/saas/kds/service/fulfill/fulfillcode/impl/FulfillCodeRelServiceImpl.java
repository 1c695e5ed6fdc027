/*
 * Spring service that implements the relation operations by passing each call unchanged to the
 * injected FulfillCodeRelRepository, so results such as the int counts come straight from that
 * repository.
 */
package com.ralrolia.saas.kds.service.fulfill.fulfillcode.impl;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRelRepository;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FulfillCodeRelServiceImpl implements FulfillCodeRelService {

  @Autowired
  private FulfillCodeRelRepository fulfillCodeRelRepository;

  @Override
  public int batchInsert(List<FulfillCodeRelModel> fulfillCodeRelModels) {
    return fulfillCodeRelRepository.batchInsert(fulfillCodeRelModels);
  }

  @Override
  public int batchUpdate(List<FulfillCodeRelModel> fulfillCodeRelModels) {
    return fulfillCodeRelRepository.batchUpdate(fulfillCodeRelModels);
  }

  @Override
  public List<FulfillCodeRelModel> getByKitchenOrderItemIds(List<String> orderItemIds) {
    // The whole id list is handed to a repository method with a singular name; nothing is iterated
    // or filtered here.
    return fulfillCodeRelRepository.queryByKitchenOrderItemId(orderItemIds);
  }

  @Override
  public int clearByTime(String toTime) {
    // Clearing maps to the repository's deleteByTime with the same string, so the accepted time
    // format is whatever that query expects.
    return fulfillCodeRelRepository.deleteByTime(toTime);
  }
}
