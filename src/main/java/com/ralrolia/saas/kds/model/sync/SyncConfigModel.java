/*
 * Holds a default interval and a list of sync strategies, one per business, with Lombok accessors
 * and toString.
 */
package com.ralrolia.saas.kds.model.sync;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class SyncConfigModel {
    private Integer defaultInterval;
    private List<SyncStrategyModel> strategyModels;
}
