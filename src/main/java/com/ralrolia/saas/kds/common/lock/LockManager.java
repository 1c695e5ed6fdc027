/*
 * Creates one LockServiceImpl when the class loads and hands that same instance to every caller,
 * including AbstractProcessor.
 */
package com.ralrolia.saas.kds.common.lock;

import com.ralrolia.saas.kds.common.lock.service.LockService;
import com.ralrolia.saas.kds.common.lock.service.impl.LockServiceImpl;

public class LockManager {

    private static final LockService lockService = new LockServiceImpl();

    public static LockService getLockService() {
        return lockService;
    }
}
