package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.model.order.OrderModel;

import java.util.List;

/**
 * @description: 订单相关接口声明
 **/
public interface OrderRepository {

    /**
     * 获取履约中的订单
     *
     * @return
     */
    List<OrderModel> getFulfillingOrders();

    /**
     * 获取履约中的订单ids
     *
     * @return
     */
    List<String> getOrderIdsByFulfilling();

    /**
     * 根据订单id批量更新订单版本
     *
     * @param orderIds
     * @param orderVersion
     */
    int batchUpdateOrderVersion(List<String> orderIds, Long orderVersion);

    /**
     * 根据订单id查询订单
     *
     * @param orderId
     * @return
     */
    OrderModel queryByOrderId(String orderId);

    /**
     * 根据订单id列表查询订单
     *
     * @param orderIds
     * @return
     */
    List<OrderModel> queryByOrderIds(List<String> orderIds);

    /**
     * 查询未执行上报任务的订单
     *
     * @return
     */
    List<OrderModel> queryUploadOrders();

    /**
     * 更新上报订单状态
     *
     * @param id
     * @param uploadFlag
     * @return
     */
    int updateUploadFlagByIds(List<String> id, String uploadFlag);

    /**
     * 根据站位id获取订单ids
     *
     * @param stationId
     * @return
     */
    List<String> getOrderIdsByStationId(Long stationId);

    /**
     * 根据菜单ID获取订单ids
     *
     * @param taskFlowIds
     * @return
     */
    List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIds);

    /**
     * 根据订单状态查询待履约数据
     *
     * @param allUnDoneStatusList
     * @return
     */
    List<OrderModel> getOrderByFulfillStatus(List<String> allUnDoneStatusList);

    /**
     * 根据修改时间查询订单
     * @param yesterday
     * @return
     */
    List<OrderModel> queryByModifyTime(String yesterday);

    /**
     * 更新同步值
     * @param orderIds
     * @param orderVersion
     * @return
     */
    int updateSyncVersion(List<String> orderIds, String orderVersion);

    /**
     * 同步
     * @param orderModels
     * @return
     */
    int syncBatchInsert(List<OrderModel> orderModels);

    /**
     * 查询单个订单（同步用的，不带明细）
     * @param orderId
     * @return
     */
    OrderModel querySyncByOrderId(String orderId);

    /**
     * 查询所有的
     * @return
     */
    List<OrderModel> queryAll();

    /**
     * 新增订单
     * @param orderModel
     * @return
     */
    int insert(OrderModel orderModel);

    /**
     * 根据母订单id，查询子订单
     * @param mainOrderNo
     * @param startDate
     * @param endDate
     * @return
     */
    List<OrderModel> queryByOrderNo(String mainOrderNo, String startDate, String endDate);

    /**
     * 根据类型查询订单
     * @param type
     * @return
     */
    List<OrderModel> queryByType(String type);

    /**
     * 根据时间查询订单
     * @param startDate
     * @return
     */
    List<OrderModel> queryByTime(String startDate);

    /**
     * 根据母订单号，查询所有的订单号
     * @param kitchenOrderIds
     * @return
     */
    List<String> queryOrderIdsByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * 删除订单
     * @param orderIdList
     * @return
     */
    int deleteById(List<String> orderIdList);

    /**
     * 更新订单
     * @param orderModel
     * @return
     */
    int update(OrderModel orderModel);

    /**
     * 根据订单IDList 查询订单
     *
     * @param orderIdList
     * @return
     */
    List<OrderModel> queryByIds(List<String> orderIdList);

    /**
     * 删除指定时间之前的数据
     * @param minTime
     * @return
     */
    int clearByTime(String minTime);

    /**
     * 查询呼叫的订单
     * @param stationId
     * @param fulfillStatus
     * @return
     */
    List<OrderModel> queryCallOrders(Long stationId, FulfillStatusEnum fulfillStatus);

    /**
     * Takes a single status string, here named tray, and returns OrderDO entities.
     * getOrderByFulfillStatus takes a list of statuses and returns OrderModel, so the two are not
     * interchangeable.
     */
    List<OrderDO> getOrderDOByFulfillStatus(String tray);

    /**
     * Void, so no affected-row count comes back, unlike update and deleteById, which return int.
     * Scoped to one station, whereas OrderItemRepository.updateOrderItemBroken takes no argument
     * and so cannot be narrowed per station.
     */
    void updateOrderBroken(Long stationId);
}
