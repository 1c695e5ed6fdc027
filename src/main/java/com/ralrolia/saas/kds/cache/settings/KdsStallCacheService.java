/*
 * Declares a cache of stall models, stored singly or in bulk and fetched by a Long id or a list of
 * ids.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;

import java.util.List;

public interface KdsStallCacheService {
    void put(KdsStallModel stremma);

    void put(List<KdsStallModel> stremma);

    KdsStallModel get(Long id);

    List<KdsStallModel> get(List<Long> ids);
}
