package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;

/**
 * <p>
 * POS订单处理厨显的履约，只记录并展示拼单商品订单，包含履约码等拼单场景下的完整逻辑，用于展示和实际结果回报 服务类
 * </p>
 *
 */
public interface OrderService {

    /**
     * Saves one order. The result is a boxed Boolean, and unboxing a null result would throw, so
     * test it with Boolean.TRUE.equals.
     */
    Boolean insert(OrderModel ordersModel);

    /**
     * 获取当前UnTimeOut待接单的订单
     * @return 待接单的订单
     */
    List<OrderModel>  getCallOrders(Long stationId, FulfillStatusEnum fulfillStatus);

    /**
     * Counterpart of getFulfillingOrderIds. It takes no arguments, so it resets the
     * fulfilling-order ids held by the service.
     */
    void resetFulfillingOrderIds();

    /**
     * isOutTime is a boxed Boolean. Pass TRUE or FALSE explicitly.
     */
    List<String> getFulfillingOrderIds(Boolean isOutTime);

    /**
     * 获取履约中的订单id
     *
     * @return 订单id
     */
    List<String> getOrderIdsByFulfilling();

    /**
     * 根据工位id获取订单id
     *
     * @param stationId 工位id
     * @return 订单id
     */
    List<String> getOrderIdsByStationId(Long stationId);

    /**
     * <p>
     * 批量更新订单业务信息
     * </p>
     *
     * @return boolean
     */
    Boolean batchUpdate(List<OrderModel> orders);

    /**
     * 获取已同步的订单
     * @param orderIds 订单id
     * @return 已同步的订单
     */
    List<OrderModel> getSyncOrderByOrderIds(List<String> orderIds);

    /**
     * 获取拼单的订单号
     *
     * @param kitchenOrderId 拼单订单号
     * @return pos订单的订单号
     */
    String getPosOrderIdByKitchenOrderId(String kitchenOrderId);

    /**
     * 根据id批量删除数据
     *
     * @param ids
     * @return the number of affected rows
     */
    int deleteById(List<String> ids);

    /**
     * Takes statuses as varargs. Calling it with no statuses passes an empty array. Passing a lone
     * null passes a null array, not an array holding a null element.
     */
    List<OrderModel> queryOrderByFulfillStatus(FulfillStatusEnum... fulfillStatuses);

    /**
     * 根据任务流id获取订单id列表
     *
     * @param taskFlowIds 任务流id
     * @return 订单列表
     */
    List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIds);

    /**
     * 根据拼单订单 id 获取pos订单id
     *
     * @param kitchenOrderIds 拼单订单Id
     * @return pos订单id
     */
    List<String> getPosOrderIdsByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * 保存订单数据信息
     *
     * @param order 订单对象
     * @return 是否保存成功
     */
    Boolean update(OrderModel order);

    /**
     * 将订单设置为更待履约处理
     *
     * @param orderId 门店订单id
     */
    @Deprecated
    void updateOrderBroken(Long orderId);

    /**
     * 更新订单同步版本号
     *
     * @param orderIds 订单
     */
    Boolean updateSyncVersion(List<String> orderIds);

    /**
     * 根据订单id获取订单
     *
     * @param orderId 订单id
     * @return 订单
     */
    OrderModel getOrderByOrderId(String orderId);

    /**
     * Batch form of getOrderByOrderId.
     */
    List<OrderModel> getOrderByOrderIds(List<String> orderIds);

    /**
     * 还原订单信息(HA or 重启)
     *
     * @param syncCompleteOrders 同步数据
     * @return 是否成功
     */
    boolean restoreOrderInfo(List<SyncCompleteOrderModel> syncCompleteOrders);

    /**
     * 清理过期的订单
     *
     * @param gmtCreate 创建时间
     */
    void clearByTime(String gmtCreate);

    /**
     * 更新订单详情, 根据gmt_modified查询订单关联的订单项表
     *
     * @param modifyTime 时间
     * @return 最近改动的接单
     */
    List<OrderModel> queryByModifyTime(String modifyTime);

    /**
     * 删除订单
     *
     * @param kitchenOrderId 订单id
     */
    void delPushKitchenOrderId(String kitchenOrderId);

    /**
     * 查询获取交易订单的所有信息
     *
     * @param orderId 订单
     * @return 订单信息
     */
    CompleteOrderModel queryOrderFromCache(String orderId);

    /**
     * 根据写入数据建立的顺序，查询数据，优化算法性能
     *
     * @param orderIds 订单id
     * @return 订单
     */
    List<CompleteOrderModel> queryOrdersFromCache(List<String> orderIds);


    /**
     * 获取履约的所有订单内容
     * @return  订单内容
     */
    List<OrderModel> getUploadOrders();

    /**
     * 批量查询接单信息
     *
     * @param kitchenOrderIds 拼单订单号
     * @return 订单信息
     */
    List<OrderModel> getOrdersByIds(List<String> kitchenOrderIds);

    /**
     * 从 torder 中获取 pos 订单
     * @param orderIds pos 订单号
     * @return 订单项
     */
    List<CompleteOrderModel> batchQueryOrdersToDb(List<String> orderIds);

    /**
     * 获取完整的订单数据（原始数据）
     * @param orderId 订单
     * @return 订单信息
     */
    CompleteOrderModel queryOrderFromCacheAndCopy(String orderId);

    /**
     * 获取完整的订单数据（原始数据）
     * @param orderIds 批量订单列表
     * @return 批量订单信息
     */
    List<CompleteOrderModel> queryOrdersFromCacheAndCopy(List<String> orderIds);

    /**
     * 暂存订单项
     *
     * @param data 订单
     */
    void saveOrderToTemp(CompleteOrderModel data);

    /**
     * 暂存订单项(转大型)
     *
     * @param data 订单
     */
    boolean saveOrderToTempByVersion(CompleteOrderModel data);

    /**
     * 暂存订单项
     *
     * @param data 订单
     */
    void saveOrdersToTemp(List<CompleteOrderModel> data);

    /**
     * 暂存订单项
     *
     * @param data 订单
     */
    void saveOrdersToTempByVersion(List<CompleteOrderModel> data);

    /**
     * 日结后的初始化
     */
    void initOrderCache();

    /**
     * Writes one complete order to the database, unlike the saveOrderToTemp variants. The
     * primitive boolean reports success.
     */
    boolean saveOrderToDb(CompleteOrderModel completeOrder);
    /**
     * Reads one complete order back from the database by id. batchQueryOrdersToDb is the batch
     * form.
     */
    CompleteOrderModel queryOrderToDb(String orderId);
    /**
     * 分页查询数据
     * @param orderNo order no
     * @param startTime start time
     * @param endTime end time
     * @return orders
     */
    List<OrderModel> queryOrderByOrderNo(String orderNo, String startTime, String endTime);

    /**
     * 查询所有未推送的同步订单
     *
     * @return 未推送的订单数据
     */
    List<String> getUnPushKitchenOrderIds();

    /**
     * @param orders 批量数据
     * @return 批量插入
     */
    int syncBatchInsert(List<OrderModel> orders);

    /**
     * 更新上传状态
     * @param uploadFlag 上传状态
     * @return 是否更新成功
     */
    Boolean updateUploadFlag(List<String> orderIds, YesOrNoEnum uploadFlag);

}
