/*
 * Lombok-built value holder for five string settings, stored per appender type by SlsConfigHolder.
 */
package com.ralrolia.saas.pos.component.log.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProjConfig {
    private String logStore;
    private String project;
    private String endPoint;
    private String ak;
    private String aks;

    /**
     * Builds a new instance carrying the same five field references, so later setters on either
     * object don't affect the other.
     */
    public ProjConfig copy() {
        return ProjConfig.builder().aks(this.aks).ak(this.ak)
                .logStore(this.logStore).project(this.project).endPoint(this.endPoint).build();
    }
}
