/*
 * Lazily builds and caches one regular and one unstoppable cron service per factory instance,
 * under the instance lock.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class CornFactoryImpl implements CornFactory {

    private volatile CornService cornService;
    private volatile CornService unstoppableCornService;

    @Override
    public synchronized CornService createCornService() {
        if (ObjectUtil.isNull(this.cornService)) {
            cornService = new CornServiceImpl();
        }
        return cornService;
    }

    @Override
    public synchronized CornService createUnstableCornService() {
        if (ObjectUtil.isNull(this.unstoppableCornService)) {
            unstoppableCornService = new UnstoppableCornServiceImpl();
            // Only the unstoppable service is started here. The regular service is returned
            // without start being called.
            unstoppableCornService.start();
        }
        return unstoppableCornService;
    }
}
