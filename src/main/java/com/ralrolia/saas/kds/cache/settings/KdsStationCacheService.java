/*
 * Declares a cache of station models with several ways to look them up. A station can be found by
 * device id, by station id or list of ids, or by one or more types. Stall lookups return station
 * ids rather than models, as a set for one stall or for several stalls combined.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;

import java.util.List;
import java.util.Set;

public interface KdsStationCacheService {

    void put(KdsStationModel stremma);

    void put(List<KdsStationModel> stremma);

    /**
     * 根据deviceId获取站点配置信息
     *
     * @param deviceId
     * @return
     */
    KdsStationModel getByDeviceId(String deviceId);

    KdsStationModel get(Long shopStationId);

    List<KdsStationModel> get(List<Long> stallIds);

    /**
     * 根据站口获取种类站点信息
     *
     * @return
     */
    List<KdsStationModel> getByType(String type);

    /**
     * 根据站口获取种类站点信息列表
     *
     * @param types
     * @return
     */
    List<KdsStationModel> getByTypes(List<String> types);

    /**
     * 获取档口下站点信息
     *
     * @param stallId
     * @return
     */
    Set<Long> getStallStationIds(Long stallId);

    /**
     * Takes several stall ids and returns their station ids together in a single set.
     */
    Set<Long> getStallsStationIds(List<Long> stallIds);

    /**
     * 清理脏数据站点，适用于站点删除数据
     */
    void cleanStationCache();
}
