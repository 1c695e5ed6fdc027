package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import java.util.List;

/**
 * Relations are read both by kitchen order item ids and by code id, and pruned through
 * deleteByTime with a string cutoff, not a Date.
 */
public interface FulfillCodeRelRepository {

    /**
     * 批量新增
     * @param fulfillCodeRelList
     */
    int batchInsert(List<FulfillCodeRelModel> fulfillCodeRelList);

    /**
     * 批量更新
     * @param codeRelModels
     * @return
     */
    int batchUpdate(List<FulfillCodeRelModel> codeRelModels);

    /**
     * 批量查询
     * @param kitchenOrderItemIds
     * @return
     */
    List<FulfillCodeRelModel> queryByKitchenOrderItemId(List<String> kitchenOrderItemIds);

    /**
     * 根据条码id查询
     * @param codeId
     * @return
     */
    List<FulfillCodeRelModel> queryByCodeId(String codeId);

    /**
     * 删除指定时间之前的数据
     * @param minTime
     * @return
     */
    int deleteByTime(String minTime);
}
