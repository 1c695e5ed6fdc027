/*
 * Concrete event service; all behaviour comes from AbstractEventService.
 */
package com.ralrolia.saas.pos.component.event;

public class DefaultOfflineEventService extends AbstractEventService {

    public DefaultOfflineEventService() {
        super();
    }

}
