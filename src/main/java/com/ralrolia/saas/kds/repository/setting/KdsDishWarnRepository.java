/*
 * Declares storage for dish-warning settings looked up by spu id: removal of invalid, listed or
 * all rows, batch insert, and reads.
 */
package com.ralrolia.saas.kds.repository.setting;

import com.ralrolia.saas.kds.model.setting.dish.KdsDishWarnModel;

import java.util.List;

public interface KdsDishWarnRepository {

    void deleteInvalid();

    void delete(List<KdsDishWarnModel> dishWarns);

    void deleteAll();

    void batchSyncData(List<KdsDishWarnModel> dishWarns);

    /**
     * Returns a list, and the implementation returns null, not an empty list, when spuIds is null
     * or empty.
     */
    List<KdsDishWarnModel> queryDishWarnMap(List<String> spuIds);

    /**
     * 获取所有有效菜品预警
     * @return
     */
    List<KdsDishWarnModel> queryAllDishWarns();
}
