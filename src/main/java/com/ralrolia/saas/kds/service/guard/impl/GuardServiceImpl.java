/*
 * Implements the guard contract, but both methods return null, so callers receive neither a model
 * nor a Boolean result.
 */
package com.ralrolia.saas.kds.service.guard.impl;

import com.ralrolia.saas.kds.model.guard.OrderGuardModel;
import com.ralrolia.saas.kds.service.guard.GuardService;

public class GuardServiceImpl implements GuardService {
    @Override
    public OrderGuardModel downloadFulFillData(String dateTime, String orderId, Long version) {
        return null;
    }

    @Override
    public Boolean uploadFulfillData() {
        return null;
    }
}
