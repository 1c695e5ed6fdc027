package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 履约单明细
 */
public interface TaskFlowDetailService {
    /**
     * 清理指定工位指定时间前的履约明细记录
     * @param invalidTime
     * @param stationId
     * @return
     */
    int clearByTime(final String invalidTime, final String stationId);

    /**
     * 通过ID获取履约明细详细
     * @param stationId
     * @param taskFlowDetailIds
     * @return
     */
    List<TaskFlowDetailModel> queryByIds(final String stationId, final List<String> taskFlowDetailIds);

    /**
     * 通过履约单ID获取履约明细详细
     * @param taskFlowIds
     * @param stationId
     * @return
     */
    List<TaskFlowDetailModel> queryByFlowIds(String stationId, List<String> taskFlowIds);

    /**
     * 查询指定履约单的履约单明细
     * @param taskFlowId
     * @return
     */
    List<TaskFlowDetailModel> queryByFlowId(final String taskFlowId);

    /**
     * 通过子单IDs查询出所有关联的明细数据
     * @param kitchenOrderItemIds
     * @param stationId
     * @return
     */
    List<TaskFlowDetailModel> queryByKitchenOrderItemIds(final List<String> kitchenOrderItemIds, final String stationId);

    /**
     * 查询指定档口的出单明细记录
     * @param stallId 档口ID
     * @param isFirstStroke 是否第一次出单 待出单/已出单
     * @param isThird 是否第三方订单
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    List<StrokeRecordItemModel> queryStallStrokeItemRecords(final Long stallId, final boolean isFirstStroke, final boolean isThird,
                                                          final String startTime, final String endTime);

    /**
     * 查询指定工位的出单明细记录
     * @param stationId 工位ID
     * @param isFirstStroke 是否第一次出单 待出单/已出单
     * @param isThird 是否第三方订单
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return
     */
    List<StrokeRecordItemModel> queryStrokeItemRecords(final Long stationId, final boolean isFirstStroke, final boolean isThird,
                                                       final String startTime, final String endTime);

    /**
     * 获取集合中的明细IDs与DO对应关系
     * @param taskFlowDetails
     * @return
     */
    Map<String, TaskFlowDetailModel> getMapById(List<TaskFlowDetailModel> taskFlowDetails);

    /**
     * 获取集合中的履约单IDs与DO对应关系
     * @param taskFlowDetails
     * @return
     */
    Map<String, List<TaskFlowDetailModel>> getMapByTaskFlowId(List<TaskFlowDetailModel> taskFlowDetails);

    /**
     * 获取集合中的子单IDs与DO对应关系
     * @param taskFlowDetails
     * @return
     */
    Map<String, List<TaskFlowDetailModel>> getMapByKitchenOrderItemId(List<TaskFlowDetailModel> taskFlowDetails);

    /**
     * 获取集合中的履约单IDs与DO对应关系
     * @param taskFlowDetails
     * @return
     */
    Map<String, List<TaskFlowDetailModel>> getMapByFlowId(List<TaskFlowDetailModel> taskFlowDetails);

    /**
     * 获取Item与用户的对应关系
     * @param taskFlowDetailModels
     * @return
     */
    Map<String, UserInfo> getItemMapUserInfo(List<TaskFlowDetailModel> taskFlowDetailModels);

    /**
     * 作废指定待加工履约单下的未制作及制作中的子单明细，处理回收逻辑，逆向处理
     * @param taskFlowIds
     * @param operatorId
     * @param operatorName
     * @param remark
     * @return
     */
    Boolean invalidDetailByTaskFlowIds(List<String> taskFlowIds, String operatorId, String operatorName, String remark);

    /**
     * 批量插入履约明细
     * @param taskFlowDetails
     * @return
     */
    int batchInsert(List<TaskFlowDetailModel> taskFlowDetails);

    /**
     * 批量更新履约明细
     * @param details
     * @return
     */
    int batchUpdate(List<TaskFlowDetailModel> details);

    /** 根据明细ID过滤履约单单
     * @param taskFlowDetails  履约事件流
     * @param errorItemIds 阻塞的子单id
     * @return  过滤后的事件流
     */
    List<TaskFlowDetailModel> filterByTaskFlowDetailIds(List<TaskFlowDetailModel> taskFlowDetails, List<String> errorItemIds);

    /**
     * 通过IDs删除数据
     * @param ids
     * @return
     */
    Integer deleteByIds(List<String> ids);

    /**
     * 构建履约明细处理逻辑
     * @param taskFlow
     * @param num
     * @param userInfo
     * @param remark
     * @param sourceEnum
     * @param typeEnum
     * @param isUndo
     * @return
     */
    TaskFlowDetailModel buildTaskFlowDetail(TaskFlowModel taskFlow, BigDecimal num, UserInfo userInfo, String remark, OperateSourceEnum sourceEnum, OperateTypeEnum typeEnum, boolean isUndo);

    /**
     * 构建履约明细处理逻辑
     * @param taskFlow
     * @param num
     * @param userInfo
     * @param remark
     * @param sourceEnum
     * @param typeEnum
     * @param isUndo
     * @param isTaskException 任务是否异常
     * @return
     */
    List<TaskFlowDetailModel> buildTaskFlowDetails(TaskFlowModel taskFlow, BigDecimal num, UserInfo userInfo, String remark,
                                                   OperateSourceEnum sourceEnum, OperateTypeEnum typeEnum, boolean isUndo,
                                                   boolean isTaskException);
}
