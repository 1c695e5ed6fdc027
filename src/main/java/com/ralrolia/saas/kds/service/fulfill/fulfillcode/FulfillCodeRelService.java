/*
 * Declares fulfill-code relation operations: batch insert and update, lookup by a list of kitchen
 * order item ids, and deletion keyed on a time string.
 */
package com.ralrolia.saas.kds.service.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import java.util.List;

public interface FulfillCodeRelService {

  int batchInsert(List<FulfillCodeRelModel> fulfillCodeRelModels);

  int batchUpdate(List<FulfillCodeRelModel> fulfillCodeRelModels);

  List<FulfillCodeRelModel> getByKitchenOrderItemIds(List<String> orderItemIds);

  int clearByTime(String toTime);
}
