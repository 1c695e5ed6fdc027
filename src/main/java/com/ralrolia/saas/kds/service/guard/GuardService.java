/*
 * Contract for downloading one order's fulfilment data by date-time and version, and for uploading
 * fulfilment data.
 */
package com.ralrolia.saas.kds.service.guard;

import com.ralrolia.saas.kds.model.guard.OrderGuardModel;

public interface GuardService {

    OrderGuardModel downloadFulFillData(String dateTime, String orderId, Long version);

    Boolean uploadFulfillData();
}
