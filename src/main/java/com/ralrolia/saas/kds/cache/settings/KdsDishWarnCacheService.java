/*
 * Declares a cache of dish warning models keyed by SPU id, with single and bulk puts, bulk removal
 * and single lookup.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;

import java.util.List;

public interface KdsDishWarnCacheService {

    void put(KdsDishWarnModel kdsDishWarnModel);

    void put(List<KdsDishWarnModel> kdsDishWarnModels);

    void remove(List<KdsDishWarnModel> kdsDishWarnModels);

    KdsDishWarnModel get(String spuId);
}
