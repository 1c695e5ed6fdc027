/*
 * Stores stroke records and reads them back by order item id; records are removed by creation time
 * or marked invalid by id, each write returning a Boolean.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;

import java.util.List;

/**
 * @Description: 用户自己更新的流水，此处需要与厨显本地创建的流水合并，合并后删除本地流水，新增新流水并推送
 */
public interface PosStrokeRecordService {

    Boolean insert(PosStrokeRecordModel posStrokeRecord);

    Boolean batchInsert(List<PosStrokeRecordModel> posStrokeRecordModels);

    Boolean clearByTime(String gmtCreate);

    Boolean invalidByIds(List<String> ids);

    List<PosStrokeRecordModel> selectByOrderItemIds(List<String> sameTaskFlowItemIds);
}
