/*
 * Wraps a list of SyncDownModulesModel entries. PosBaseConfigEnums maps both its sync-down rate
 * key and its process-status key to this type.
 */
package com.ralrolia.saas.pos.base.capability.client.model.sub;

import lombok.Getter;
import lombok.ToString;

import java.util.List;

@Getter
@ToString(callSuper = true)
public class SyncDownRateModel {
    private List<SyncDownModulesModel> rateModules;

    public void setRateModules(List<SyncDownModulesModel> rateModules) {
        this.rateModules = rateModules;
    }
}
