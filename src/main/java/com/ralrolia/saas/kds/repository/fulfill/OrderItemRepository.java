package com.ralrolia.saas.kds.repository.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;

import java.util.List;

/**
 * @description: 订单子项相关接口声明
 **/
public interface OrderItemRepository {

    /**
     * Returns the entity OrderItemDO rather than OrderItemModel, unlike the other queries in this
     * interface, so callers get unmapped rows. The parameter is named codes while the method name
     * speaks of kitchen order ids; the values are passed through as given. Most lookups here take
     * List arguments and return lists, and queryByFulfillStatus is overloaded for a single status
     * string and for a list of statuses.
     */
    List<OrderItemDO> queryDOByKitchenOrderIdList(List<String> codes);

    /**
     * 根据条码查询订单号
     * @param barCode
     * @return
     */
    List<String> getOrderIdsByBarCode(String barCode);

    /**
     * 批量更新推送标记
     * @param kitchenOrderId
     * @param orderItemIds
     * @param yesOrNoEnum
     * @return
     */
    int updatePushFlag(String kitchenOrderId, List<String> orderItemIds, YesOrNoEnum yesOrNoEnum);

    /**
     * 根据多个履约状态查询
     *
     * @param statusList
     * @return
     */
    List<OrderItemModel> queryByFulfillStatus(List<String> statusList);

    /**
     * 查询当前订单下，未推送的item
     * @param kitchenOrderId
     * @return
     */
    List<OrderItemModel> queryUnPushOrderItems(String kitchenOrderId);

    /**
     * 站位上履约中的所有菜
     *
     * @param stationId
     * @return
     */
    List<OrderItemModel> queryFulfillingItemByStationId(Long stationId);

    /**
     * 根据父订单id，查询子单的状态
     *
     * @param orderId 订单id
     * @return
     */
    List<OrderItemModel> queryByKitchenOrderId(String orderId);

    /**
     * 根据id查询子项
     *
     * @param id
     * @return
     */
    OrderItemModel queryById(String id);

    /**
     * 根据子订单idList，查询检索出子单的状态
     *
     * @param itemIdList
     * @return
     */
    List<OrderItemModel> queryByIds(List<String> itemIdList);

    /**
     * 根据子订单idList，查询子单
     *
     * @param itemIdList
     * @return
     */
    List<OrderItemModel> queryByOrderItemIds(List<String> itemIdList);

    /**
     * 查询主菜的子菜
     * @param mainItemId
     * @param filterRepeat 是否返回和主菜相同名称的子菜
     * @return
     */
    List<OrderItemModel> queryJoinItemsByMainItemId(String mainItemId, boolean filterRepeat);

    /**
     * 查询主菜的子菜
     * @param mainItemIds
     * @param filterRepeat 是否返回和主菜相同名称的子菜
     */
    List<OrderItemModel> queryJoinItemsMapByMainItemId(List<String> mainItemIds, boolean filterRepeat);

    /**
     * Has no filterRepeat flag, unlike queryJoinItemsByMainItemId and
     * queryJoinItemsMapByMainItemId, so the caller cannot ask for same-named joined items to be
     * left out.
     */
    List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainItemIds);

    /**
     * 批量查询子单
     * @param mainItemIdList
     * @return
     */
    List<OrderItemModel> queryItemByMainItemIds(List<String> mainItemIdList);

    /**
     * 根据父ID查询子菜品
     * @param orderItemIds
     * @return
     */
    List<OrderItemModel> queryByParentIds(List<String> orderItemIds);

    /**
     * 根据订单项ID查询单个
     * @param orderItemId
     * @return
     */
    OrderItemModel queryByOrderItemId(String orderItemId);

    /**
     * 批量子项
     * @param orderItemModels
     * @return
     */
    int batchInsert(List<OrderItemModel> orderItemModels);

    /**
     * 同步插入
     * @param orderItemModels
     * @return
     */
    int syncBatchInsert(List<OrderItemModel> orderItemModels);

    /**
     * 批量更新
     * @param orderItemModels
     * @return
     */
    int batchUpdate(List<OrderItemModel> orderItemModels);

    /**
     * 更新分单相关的
     *
     * @param orderItemModel
     * @return
     */
    int update(OrderItemModel orderItemModel);

    /**
     * 新增新的item
     *
     * @param orderItemModel
     * @return
     */
    int insert(OrderItemModel orderItemModel);

    /**
     * 根据类型，查询子项
     * @param fulfillStatus
     * @return
     */
    List<OrderItemModel> queryByFulfillStatus(String fulfillStatus);

    /**
     * 根据出餐状态查询子项
     * @param servingStatus
     * @return
     */
    List<OrderItemModel> queryByServingStatus(String servingStatus);

    /**
     * Returns a boxed Integer, not int, so a null result is allowed by the type; unboxing it
     * directly would throw NullPointerException.
     */
    Integer queryBatchCountByOrderId(String orderId);

    /**
     * Returns print-specific RefundDishPrintModel rows; queryRefundDishPrintMainItemList takes the
     * same order ids and returns the main items as OrderItemModel.
     */
    List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> orderIds);

    /**
     * 查询退菜相关的主项
     * @param orderIds
     * @return
     */
    List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> orderIds);

    /**
     * 查询母项
     * @param parentIds
     * @return 返回所有的子菜，包括主菜/子菜
     */
    List<OrderItemModel> queryByDivideParentIds(List<String> parentIds);

    /**
     * 删除子菜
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
     * 查询子项：只查询必要的字段，用于呼叫
     * @param orderItemIds
     * @return
     */
    List<CallItemSpeechModel> queryCallSpeechByItemIds(List<String> orderItemIds);

    /**
     * 批量查询批次号
     * @param batchNoList
     * @return
     */
    List<OrderItemModel> queryByBatchNos(List<String> batchNoList);

    /**
     * 批量查询子单
     * @param kitchenOrderIds
     * @return
     */
    List<OrderItemModel> queryByKitchenOrderIds(List<String> kitchenOrderIds);

    /**
     * 异常订单置为待履约状态
     */
    void updateOrderItemBroken();

}
