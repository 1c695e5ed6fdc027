package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 订单项表，由POS订单处理得到 服务类
 * </p>
 *
 */
public interface OrderItemService {

    /**
     * 批量保存订单项
     *
     * @param orderItems 订单项
     * @return 是否保存成功
     */
    boolean batchInsert(List<OrderItemModel> orderItems);

    /**
     * 查询订单项的订单id
     *
     * @param orderItems 订单项
     * @return 订单id
     */
    List<String> getOrderIds(List<OrderItemModel> orderItems);

    /**
     * 查询订单项的id列表
     *
     * @param orderItems 订单项
     * @return 订单项id
     */
    List<String> getOrderItemIds(List<OrderItemModel> orderItems);

    /**
     * 由订单项列表构建id的map数据
     * @param orderItems 订单项列表
     * @return id与订单项的映射
     */
    Map<String, OrderItemModel> getMapByOrderItemId(List<OrderItemModel> orderItems);

    /**
     * 查询订单项的主订单id列表
     * @param orderItems 订单项
     * @return 主订单id列表
     */
    List<String> getMainOrderItemIds(List<OrderItemModel> orderItems);

    /**
     * 查询订单项的拼单主订单id列表
     * @param orderItems 订单项
     * @return 主订单id列表
     */
    List<String> getMultiMainOrderItemIds(List<OrderItemModel> orderItems);

    /**
     * 查询订单项的拼单退菜商品的主订单id列表
     * @param refundItems 退菜
     * @return 主订单id列表
     */
    List<String> getRefundMultiMainOrderItemIds(List<RefundItemModel> refundItems);

    /**
     * 查询退菜订单的map
     *
     * @param orderItems 改菜项
     * @return 退菜订单项
     */
    Map<String, List<OrderItemModel>> getItemMapByMainItemId(List<OrderItemModel> orderItems);

    /**
     * 查询订单项的金二订单id列表
     * @param orderItems 订单项
     * @return 金二订单id列表
     */
    List<String> getAllMainOrderItemIds(List<OrderItemModel> orderItems);

    /**
     * 根据条码信息查询订单项的pos订单id列表
     * @param barCode 条码信息
     * @return pos订单id列表
     */
    List<String> getOrderIdsByBarCode(String barCode);

    /**
     * 查询订单项对应的buffet订单id
     * @param orderItems 订单项
     * @return 订单id
     */
    List<String> getOrderItemParentIds(List<OrderItemModel> orderItems);

    /**
     * 查询拼单订单的主订单id
     * @param orderItems 订单项
     * @return 订单id
     */
    List<String> getMultiOrderItemMainOrderIds(List<OrderItemModel> orderItems);

    /**
     * 查询主订单id的拼单订单项map
     * @param orderItems 订单项
     * @return 订单项的拼单map
     */
    Map<String, List<OrderItemModel>> getOrderItemMapByKitchenOrderId(List<OrderItemModel> orderItems);

    /**
     * 查询主订单项的拼单订单id
     * @param orderItems 订单
     * @return 拼单订单id
     */
    List<String> getKitchenOrderIds(List<OrderItemModel> orderItems);

    /**
     * 查询订单项的拼单订单项id
     * @param orderItems 订单项
     * @return 拼单订单项id
     */
    List<String> getKitchenOrderItemIds(List<OrderItemModel> orderItems);

    /**
     * 是否是拼单主订单订单项
     * @param orderItem 订单项
     * @return 是否是拼单
     */
    boolean isJoinMain(OrderItemModel orderItem);

    /**
     * 是否是拼单订单项
     * @param orderItem 订单项
     * @return 是否是拼单订单项
     */
    boolean isJoined(OrderItemModel orderItem);

    /**
     * 是否是退菜订单项
     * @param orderItem 订单项
     * @return 是否是退菜
     */
    boolean isRefund(OrderItemModel orderItem);

    /**
     * 是否是buffet订单项
     * @param orderItem 订单项
     * @return 是否是组合
     */
    @Deprecated
    boolean isCombo(OrderItemModel orderItem);

    /**
     * 是否是券
     * @param orderItem 订单
     * @return 是否是券
     */
    @Deprecated
    boolean isMealVoucher(OrderItemModel orderItem);

    /**
     * 是否是称重类商品
     * @param orderItem 订单项
     * @return 是否是称重
     */
    boolean isWeighItem(OrderItemModel orderItem);

    /**
     * 过滤多品店订单项
     * @param orderItems 订单项列表
     * @return 非拼单主订单项与所有拼单订单项的映射
     */
    Map<String, OrderItemModel> filterMultiMainOrderItems(List<OrderItemModel> orderItems);

    /**
     * 查询当前工位的待制作订单项
     * @param stationId 工位id
     * @return 待制作订单项
     */
    List<OrderItemModel> getFulfillingItemByStationId(Long stationId);

    /**
     * 根据 pos 订单项 id 获取金二订单项
     * @param orderItemIds pos订单项id
     * @return 金二订单项
     */
    List<OrderItemModel> getOrderItemsByOrderItemIds(List<String> orderItemIds);

    /**
     * 根据父订单项id获取订单项
     * @param parentIds 父订单项id
     * @return 订单项
     */
    List<OrderItemModel> getOrderItemsByParentIds(List<String> parentIds);

    /**
     * 根据拆单父订单项id获取订单项
     * @param divideParentIds 拆单父订单项id
     * @return 订单项
     */
    List<OrderItemModel> getOrderItemsByDivideParentIds(List<String> divideParentIds);

    /**
     * 根据id获取订单项
     * @param id 订单项id
     * @return 订单项
     */
    OrderItemModel getOrderItemById(String id);

    /**
     * 获取未出餐的订单项
     * @param fulfillStatus 出餐状态
     * @return 订单项列表
     */
    List<OrderItemModel> queryByFulfillStatus(FulfillStatusEnum... fulfillStatus);

    /**
     * 根据订单ID 获取订单项
     * @param orderId 订单ID
     * @return 订单项
     */
    OrderItemModel getOrderItemByOrderId(String orderId);

    /**
     * 根据订单id获取 torder 中订单项
     * @param orderIds 订单id
     * @return 订单项
     */
    List<OrderItemModel> getOrderItemsByIds(List<String> orderIds);

    /**
     * 查询订单项的批次号列表
     * @param orderItems 订单项列表
     * @return 批次号列表
     */
    List<String> getBatchNos(List<OrderItemModel> orderItems);

    /**
     * 过滤 joinMainItem
     * @param orderItems 所有订单项的范围
     * @return 过滤后的订单项
     */
    Map<String, List<OrderItemModel>> filterMultiJoinOrderItems(List<OrderItemModel> orderItems);



    /**
     * 计算一定范围的商品数量
     * @param orderItems 点菜订单
     * @return  数量
     */
    BigDecimal getItemsCount(List<OrderItemModel> orderItems);

    /**
     * 根据拼单订单ID 获取对应的订单项
     * @param kitchenOrderId 拼单订单ID
     * @return 订单项
     */
    List<OrderItemModel> getOrderItemsByKitchenOrderId(String kitchenOrderId);

    /**
     * 根据拼单订单ID列表 获取对应的订单项
     * @param kitchenOrderIds 拼单订单ID
     * @return 订单项
     */
    List<OrderItemModel> getOrderItemsByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * 批量更新 TORDER 的订单项
     * @param orderItems 订单项数据
     */
    int batchUpdate(List<OrderItemModel> orderItems);

    /**
     * 批量获取接单订单项map，key 为 batch_no
     * @param orderItems 接单所有的门店订单项
     * @return 归并后的订单项
     */
    Map<String, List<OrderItemModel>> getOrderItemMapByBatchNo(List<OrderItemModel> orderItems);

    /**
     * 获取 id 和 orderItem 的映射数据
     * @param orderItems 订单项
     * @return 映射数据
     */
    Map<String, OrderItemModel> getOrderItemMapById(List<OrderItemModel> orderItems);

    /**
     * 获取改菜的订单项
     * @param orderItems 订单项列表
     * @return 改菜的订单项
     */
    List<OrderItemModel> getModifyOrderItems(List<OrderItemModel> orderItems);

    /**
     * 获取相同 batch_no 的 orderItem 列表
     * @param batchNoSet 发布批次号
     * @return 相同 batch_no 的订单列表
     */
    List<OrderItemModel> getOrderItemsByBatchNo(List<String> batchNoSet);

    /**
     * 批量删除订单数据
     * @param ids 批次号
     * @return 删除个数
     */
    Integer deleteByIds(List<String> ids);

    /**
     * 根据时间清理历史批次数据
     *
     * @param gmtCreate 批次号
     */
    void clearByTime(String gmtCreate);

    /**
     * 更新推送厨显的状态
     *
     * @param kitchenOrderId 拼单订单id
     * @param orderItemIds  订单项id
     * @param hasPush 是否推送
     * @return 更新数量
     */
    int updatePushFlag(String kitchenOrderId, List<String> orderItemIds, YesOrNoEnum hasPush);

    /**
     * 批量更新推送厨显的状态
     *
     * @param orderItems 订单项
     * @param hasPush 是否推送
     */
     void updatePushFlag(List<OrderItemModel> orderItems, YesOrNoEnum hasPush);


    /**
     * 获取 TORDER 发送过来的订单项数据
     * @param refundOrderItemIds 订单项id
     * @return 订单列表
     */
    List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> refundOrderItemIds);

    /**
     * 获取退菜的订单项id
     *
     * @param originalOrderList 原订单列表
     * @param stationIdList     工位id
     * @return 订单项
     */
    List<OrderItemModel> queryRefundDishPrintMainItemList(List<CompleteOrderModel> originalOrderList,
                                                          List<String> stationIdList);

    /**
     * 查询打印退菜订单的有效负载信息
     *
     * @param refundOrderItemIds 订单项id
     * @return 退菜
     */
    List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> refundOrderItemIds);

    /**
     * 查询订单项的有效负载信息
     * @param originalOrderList 原始订单
     * @param stationIdList 工位id
     * @return 订单项退菜有效负载信息
     */
    List<RefundDishPrintModel> queryRefundDishPrintModeList(List<CompleteOrderModel> originalOrderList,
                                                            List<String> stationIdList);

    /**
     * 查询的事件id放音订单项
     * @param refundDishItemList 退菜订单项
     * @return 播报语音
     */
    List<CallItemSpeechModel> queryCallSpeechItems(List<String> refundDishItemList);

    /**
     * Overload of queryCallSpeechItems(List<String>) that works from loaded complete orders
     * instead of item ids. It is filtered by station ids. Other methods here take a station id as
     * Long, but this one takes String ids, so convert them before calling. The same pair of
     * overloads, one by item ids and one by (originalOrderList, stationIdList), also exists for
     * queryRefundDishPrintMainItemList and queryRefundDishPrintModeList.
     */
    List<CallItemSpeechModel> queryCallSpeechItems(List<CompleteOrderModel> originalOrderList,
                                                   List<String> stationIdList);
    /**
     * 拆单使用，寻找到所有需要退菜的主订单及所有订单项，用于构建退菜打印信息使用
     * @param mainItemIds 主订单项
     * @return 需要打印的退菜小票
     */
    List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainItemIds);

    /**
     * 获取主菜品对应的拼单菜品
     * @param mainItemId 主菜品id
     * @return 拼单菜品
     */
    List<OrderItemModel> queryJoinItemsByMainItemId(String mainItemId, boolean includeRefund);

    /**
     * 获取主订单对应的拼单订单项信息
     * @param mainItemIds 主订单
     * @param isIncludeRefund 是否包含退菜
     * @return 拼单订单
     */
    Map<String, List<OrderItemModel>> queryJoinItemsMapByMainItemId(List<String> mainItemIds,
                                                                    boolean isIncludeRefund);

    /**
     * 根据拼单订单项查询对应的拼单订单项
     * @param joinItemIds 主菜品id
     * @return 拼单菜品
     */
    List<OrderItemModel> queryItemByMainItemIds(List<String> joinItemIds);

    /**
     * 批量查询主菜品对应的拼单菜品
     * @param mainItemIds 主菜品id
     * @return 拼单菜品
     */
    Map<String, List<OrderItemModel>> queryItemMapByMainItemId(List<String> mainItemIds);

    /**
     * 查询接单表的订单数据
     *
     * @param orderId 订单id
     * @return 接单的拆单标识
     */
    Integer queryBatchCountByOrderId(String orderId);

    /**
     * 查询未推送的订单项信息
     *
     * @param kitchenOrderId 拼单订单id
     * @return 订单项集合
     */
    List<OrderItemModel> queryUnPushOrderItems(String kitchenOrderId);

    /**
     * 筛选出拼单主订单项
     *
     * @param orderItems 订单项
     * @return 拼单主订单项
     */
    List<OrderItemModel> filterMultiJoinOrderItemsList(List<OrderItemModel> orderItems);

    /**
     * 删除订单项的id
     *
     * @param orderItems 订单项
     * @return 还在此订单中的订单项
     */
    Map<String, List<OrderItemModel>> filterNotFulfillingMultiJoinOrderItems(List<OrderItemModel> orderItems);

    /**
     * 得到商品的份数
     *
     * @param orderItem 结果
     * @param defaultVal 默认返回
     * @return 份数
     */
    BigDecimal getItemCount(OrderItemModel orderItem, BigDecimal defaultVal);

    /**
     * 获取订单项制作完成的数量
     *
     * @param orderItems 订单项
     * @return 制作完成的数量
     */
    BigDecimal getItemsFulfillCount(List<OrderItemModel> orderItems);

    /**
     * 查询订单项是否是超时状态
     *
     * @param orderItemModelKey 订单项
     * @return 超时状态
     */
    boolean isOutTime(OrderItemModel orderItemModelKey);

    /**
     * 得到金二的标识
     *
     * @param orderItem 结果
     * @return 金二的标识
     */
     String getMergeKey(OrderItemModel orderItem);
}
