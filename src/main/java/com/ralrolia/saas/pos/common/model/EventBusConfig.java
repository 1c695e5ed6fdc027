/*
 * Lombok @Data bean for one thread pool: queue size, core and maximum pool sizes, keep-alive,
 * group and policy.
 */
package com.ralrolia.saas.pos.common.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EventBusConfig {
    private String note;
    private Integer queueSize;
    private Integer corePoolSize;

    private Integer maximumPoolSize;
    private Long keepAliveTime;

    private String group;
    private String policy;
}
