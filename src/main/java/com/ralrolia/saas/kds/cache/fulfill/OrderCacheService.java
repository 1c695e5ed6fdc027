package com.ralrolia.saas.kds.cache.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;

import java.util.List;

/**
 * 订单缓存接口
 */
public interface OrderCacheService {
    /**
     * 新增/更新订单
     *
     * @param order
     */
    void putOrder(OrderModel order);

    /**
     * 批量新增/更新订单
     *
     * @param orders
     */
    void putOrders(List<OrderModel> orders);

    /**
     * 新增/更新订单明细
     *
     * @param orderItem
     */
    void putOrderItem(OrderItemModel orderItem);

    /**
     * 删除订单信息
     *
     * @param orders
     */
    void removeOrders(List<OrderModel> orders);

    /**
     * 批量新增/更新订单明细
     *
     * @param orderItems
     */
    void putOrderItems(List<OrderItemModel> orderItems);

    /**
     * 根据订单ID获取订单信息
     *
     * @param id
     */
    OrderModel getOrderById(String id);

    /**
     * 根据订单明细id获取订单明细信息
     *
     * @param id
     */
    OrderItemModel getOrderItemById(String id);

    /**
     * 根据orderId获取订单信息
     *
     * @param orderId
     */
    OrderModel getOrderByOrderId(String orderId);

    /**
     * 根据orderItemId获取订单明细信息
     *
     * @param orderItemId
     */
    OrderItemModel getOrderItemByOrderItemId(String orderItemId);

    /**
     * 新增完整订单信息缓存
     *
     * @param completeOrder
     */
    void putCompleteOrder(CompleteOrderModel completeOrder);

    /**
     * 获取完整订单信息
     *
     * @param orderId
     */
    CompleteOrderModel getCompleteOrder(String orderId, Boolean needSerialize);

    /**
     * 批量获取完整订单信息
     *
     * @param orderIds
     */
    List<CompleteOrderModel> getCompleteOrders(List<String> orderIds, Boolean needSerialize);

    /**
     * 移除完整订单信息缓存
     *
     * @param orderId
     */
    void delCompleteOrder(String orderId);

    /**
     * 缓存未同步到数据库的订单ID
     *
     * @param orderId
     */
    void setUnSaveDbOrderId(String orderId);

    /**
     * 删除已同步到数据库的订单ID
     *
     * @param orderId
     */
    void delSavedDbOrderId(String orderId);

    /**
     * 获取未同步数据的的订单ID
     */
    List<String> getUnSaveDbOrderIds();

    /**
     * 根据KDS订单ID获取Pos订单ID
     *
     * @param kitchenOrderId
     */
    String getPosOrderIdByKitchenOrderId(String kitchenOrderId);

    /**
     * 缓存未推送KDS履约的订单ID
     *
     * @param orderId
     */
    void setUnPushKitchenOrderId(String orderId);

    /**
     * 删除已推送KDS履约的订单ID
     *
     * @param orderId
     */
    void delPushKitchenOrderId(String orderId);

    /**
     * 获取未推送KDS履约的订单ID
     */
    List<String> getUnPushKitchenOrderIds();

    /**
     * 缓存履约中订单ID
     *
     * @param orderId
     */
    void setFulfillingOrderId(String orderId);

    /**
     * 删除履约中订单ID
     *
     * @param orderId
     */
    void delFulfillingOrderId(String orderId);

    /**
     * 获取履约中的订单ID
     */
    List<String> getFulfillingOrderIds();
}
