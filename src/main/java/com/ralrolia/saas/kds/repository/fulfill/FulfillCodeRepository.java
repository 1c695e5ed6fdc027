package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import java.util.List;

/**
 * getKitchenOrderItemIdsByCode returns item ids directly; deleteByTime takes its cutoff as a
 * string.
 */
public interface FulfillCodeRepository {

    /**
     * 批量查询
     * @param ids
     * @return
     */
    List<FulfillCodeModel> queryByIds(List<String> ids);

    /**
     * 根据条码查询kitchenOrderItemIds
     * @param code
     * @return
     */
    List<String> getKitchenOrderItemIdsByCode(String code);

    /**
     * 批量新增
     * @param fulfillCodes
     */
    int batchInsert(List<FulfillCodeModel> fulfillCodes);

    /**
     * 删除指定时间之前的数据
     * @param minTime
     * @return
     */
    int deleteByTime(String minTime);
}
