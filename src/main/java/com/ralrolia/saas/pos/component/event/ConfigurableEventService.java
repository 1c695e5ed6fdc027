/*
 * Adds live thread-pool reconfiguration, for the boss pool or a consumer group, to EventService.
 */
package com.ralrolia.saas.pos.component.event;

public interface ConfigurableEventService extends EventService {

    //可以更新boss线程池配置，也能更新消费group线程池配置
    void setOrUpdateThreadConfig(EventThreadConfig config);
}
