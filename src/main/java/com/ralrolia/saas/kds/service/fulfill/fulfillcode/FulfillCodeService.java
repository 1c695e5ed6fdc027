/*
 * Declares fulfill-code operations: batch insert, lookup by ids, deletion keyed on a time string,
 * and resolving one code to kitchen order item ids.
 */
package com.ralrolia.saas.kds.service.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import java.util.List;

public interface FulfillCodeService {

  int batchInsert(List<FulfillCodeModel> fulfillCodeModels);

  List<FulfillCodeModel> getByIds(List<String> ids);

  int clearByTime(String toTime);

  List<String> getKitchenOrderItemIdsByCode(String fulfillCode);
}
