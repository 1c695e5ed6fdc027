package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.RevokeStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeByStationModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.ThirdStrokeModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;

import java.util.List;

/**
 * thirdStrokeItem and revokeStroke return a boxed Boolean, and that type allows null, so callers
 * should compare the result rather than unbox it. buildStrokeFulfillItemModel takes stationId as a
 * String, while TaskFlowService takes station IDs as Long, so convert at this boundary.
 * strokeByStation and batchStrokeItem both report their result as a FulfillEventModel.
 */
public interface StrokeService {
    /** 第三方确认备货数量
     * @param thirdBatchStrokeItem 第三方备货数据
     * @return Boolean
     */
    Boolean thirdStrokeItem(ThirdStrokeModel thirdBatchStrokeItem);

    /** 按工位批量出单
     * @param strokeByStation 按工位批量出单
     * @return FulfillEventModel 批量出单操作事件
     */
    FulfillEventModel strokeByStation(StrokeByStationModel strokeByStation);

    /** 批量出单
     * @param batchStrokeItem 批量出单
     * @return FulfillEventModel 批量出单操作事件
     */
    FulfillEventModel batchStrokeItem(BatchStrokeModel batchStrokeItem);

    /** 构建请求数据
     * @param taskFlows  履约单列表
     * @param kitchenOrderItemList 子订单列表
     * @param stationId 工位id
     * @param userInfo 用户
     * @param isStrokeAll 是否全部备货
     * @return List<StrokeFulfillItemModel> 请求数据
     */
    List<StrokeFulfillItemModel> buildStrokeFulfillItemModel(List<TaskFlowModel> taskFlows, List<OrderItemModel> kitchenOrderItemList,
                                                             String stationId, UserInfo userInfo, boolean isStrokeAll);

    /** 撤销备货
     * @param strokeRecord strokeRecord
     * @return Boolean
     */
    Boolean revokeStroke(RevokeStrokeModel strokeRecord);

    /** 设置出单记录id
     * @param taskFlowDetails 加工履约单明细
     * @param strokeRecordId 出单记录id
     */
    void setStrokeRecordId(List<TaskFlowDetailModel> taskFlowDetails, String strokeRecordId);

}
