/*
 * Declares storage operations for fulfill event records: batch insert, update and delete by model,
 * purge before a time, and a full unfiltered read.
 */
package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;

import java.util.List;

public interface FulfillEventRepository {
    int batchInsert(List<FulfillEventModel> fulfillEventModelList);

    int deleteById(FulfillEventModel fulfillEventModel);

    /**
     * 删除指定时间之前的数据
     * @param date
     * @return
     */
    int deleteByTime(String date);

    int update(FulfillEventModel fulfillEventModel);

    List<FulfillEventModel> queryAll();
}
