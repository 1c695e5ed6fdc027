package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.model.order.TaskDetailModel;

import java.util.List;

/**
 * @description: 子菜品相关接口
 **/
public interface TaskDetailRepository {

    /**
     * 根据子项id查询
     * @param itemIds
     * @return
     */
    List<TaskDetailModel> queryByIds(List<String> itemIds);

    /**
     * 更新子项
     * @param taskDetailModel
     * @return
     */
    int update(TaskDetailModel taskDetailModel);

    /**
     * 新增子项
     * @param taskDetailModel
     * @return
     */
    int insert(TaskDetailModel taskDetailModel);

    /**
     * 批量子项
     * @param taskDetailModels
     * @return
     */
    int batchInsert(List<TaskDetailModel> taskDetailModels);

    /**
     * 批量更新子项
     * @param taskDetailModels
     * @return
     */
    int batchUpdate(List<TaskDetailModel> taskDetailModels);

    /**
     * 查询子项
     * @param kitchenOrderItemIds
     * @return
     */
    List<TaskDetailModel> queryByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    /**
     * 删除子项
     * @param ids
     * @return
     */
    int deleteByIds(List<String> ids);

    /**
     * 删除指定时间之前的数据
     * @param minTime
     * @return
     */
    int clearByTime(String minTime);

    /**
     * 同步数据
     * @param taskDetailModels
     * @return
     */
    int syncBatchInsert(List<TaskDetailModel> taskDetailModels);
}
