/*
 * Sync strategy for one business name and domain: an interval and a strategy code, both nullable
 * Integers.
 */
package com.ralrolia.saas.kds.model.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class SyncStrategyModel {
    @Getter
    private String busiName;
    @Getter
    private String domain;
    @Getter
    private Integer interval;
    @Getter
    private Integer strategy;
}
