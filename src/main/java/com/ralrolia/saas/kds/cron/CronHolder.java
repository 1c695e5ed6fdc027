/*
 * Lazily creates one shared CornService on the first call to get, starts it, and returns that same
 * instance to every later caller.
 */
package com.ralrolia.saas.kds.cron;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.corn.CornFactoryFacade;
import com.ralrolia.saas.pos.component.corn.CornService;

public final class CronHolder {
    private static volatile CornService cronService;

    private CronHolder() {
    }

    public static CornService get() {
        if (ObjectUtil.isNull(cronService)) {
            synchronized (CronHolder.class) {
                if (ObjectUtil.isNull(cronService)) {
                    CornService service = CornFactoryFacade.create();
                    service.start();
                    // The field is assigned only after start, so through this volatile field no
                    // caller can receive a service that has not been started.
                    cronService = service;
                }
            }
        }
        return cronService;
    }

}
