/*
 * Holds one sync-down schedule entry: an interval and the set of module names it covers.
 * SyncDownRateModel keeps a list of these.
 */
package com.ralrolia.saas.pos.base.capability.client.model.sub;

import lombok.Getter;
import lombok.ToString;

import java.util.Set;

@Getter
@ToString(callSuper = true)
public class SyncDownModulesModel {
    private Integer interval;
    private Set<String> modules;

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public void setModules(Set<String> modules) {
        this.modules = modules;
    }
}
