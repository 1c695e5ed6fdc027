package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.StrokeItemDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;

import java.util.List;

/**
 * queryByFlowIds is overloaded. With a leading exceptFlowId it returns TaskFlowDetailModel; with
 * only the id list it returns TaskFlowDetailDO entities. The chosen overload therefore changes the
 * result type. invalidDetailByTaskFlowIds receives the current time twice, as now and as nowStr,
 * so both must describe the same moment.
 */
public interface TaskFlowDetailRepository {

    /**
     * 根据id查询
     *
     * @param taskFlowId
     * @param orderItemId
     * @return
     */
    TaskFlowDetailModel queryById(String taskFlowId, String orderItemId);

    /**
     * 批量查询
     *
     * @param taskFlowId
     * @param orderItemIdList
     * @return
     */
    List<TaskFlowDetailModel> queryByIds(String taskFlowId, List<String> orderItemIdList);

    /**
     * 查询菜品流程记录
     *
     * @param orderItemIds
     * @param taskFlowId
     * @return
     */
    List<TaskFlowDetailModel> queryByKitchenOrderItemIds(List<String> orderItemIds, String taskFlowId);

    /**
     * 更新
     *
     * @param taskFlowDetailModel
     * @return
     */
    int update(TaskFlowDetailModel taskFlowDetailModel);

    /**
     * 批量更新
     *
     * @param taskFlowDetailModels
     * @return
     */
    int batchUpdate(List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * 根据flow，查询所有
     *
     * @param taskFlowId
     * @return
     */
    List<TaskFlowDetailModel> queryByFlowId(String taskFlowId);

    /**
     * 查询taskFlow间的菜单
     *
     * @param taskFlowIds
     * @param exceptFlowId
     * @return
     */
    List<TaskFlowDetailModel> queryByFlowIds(String exceptFlowId, List<String> taskFlowIds);

    /**
     * 根据taskFlowId查询菜单
     *
     * @param taskFlowIds
     * @return
     */
    List<TaskFlowDetailDO> queryByFlowIds(List<String> taskFlowIds);

    /**
     * 失效掉其它未选的的
     *
     * @param taskFlowModelList
     * @param selectTaskFlowId
     * @param now
     * @param nowStr
     * @return
     */
    int invalidDetailByTaskFlowIds(List<String> taskFlowModelList, String selectTaskFlowId, String now, String nowStr);

    /**
     * 删除指定时间之前的数据
     *
     * @param minTime
     * @param okStatus
     * @return
     */
    int cleanByTime(String minTime, String okStatus);

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    int deleteByIds(List<String> ids);

    /**
     * 新增
     *
     * @param taskFlowDetailModel
     * @return
     */
    int insert(TaskFlowDetailModel taskFlowDetailModel);


    /**
     * 根据stationId、参数处理时间，查询需要笔录的菜品
     *
     * @param stationId
     * @param containDone
     * @param handleTimeBegin
     * @param handleTimeEnd
     * @return
     */
    List<StrokeItemDO> queryStrokeItemRecords(Long stationId, boolean containDone, String handleTimeBegin,
                                              String handleTimeEnd);

    /**
     * 批量插入
     *
     * @param taskFlowDetails
     * @return
     */
    int batchInsert(List<TaskFlowDetailModel> taskFlowDetails);

    /**
     * 同步批量插入
     *
     * @param taskFlowDetailModels
     * @return
     */
    int syncBatchInsert(List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * Tips for one station with no time window, unlike queryStrokeItemRecords, which takes
     * handleTimeBegin and handleTimeEnd.
     */
    List<SearchItemTipModel> queryStrokeSearchTips(Long stationId);

}
