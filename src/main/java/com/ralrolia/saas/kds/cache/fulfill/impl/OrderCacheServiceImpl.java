/*
 * Keeps each complete order in a cache keyed by its order ID, and keeps three sets of order IDs
 * (not yet saved to the database, not yet pushed to the kitchen, and in fulfilment), each stored
 * as one hash in the order-ID cache. Each hash uses its CachePrefixEnum value as prefix and that
 * value's own code as hash key, with the order ID as field and a Y/N flag as value. Each set
 * method writes a field, each del method removes one, and each get method reads the whole hash
 * back into a list. The complete-order cache and the order-ID cache are injected from the same
 * named bean, with different type arguments.
 */
package com.ralrolia.saas.kds.cache.fulfill.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.fulfill.KdsOrderCacheIntegration;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单缓存实现类
 */
@Service
public class OrderCacheServiceImpl extends BaseCacheService implements OrderCacheService {

    /**
     * 完整订单信息缓存
     */
    @Resource(name = "KdsOrderCacheIntegrationImpl")
    private KdsOrderCacheIntegration<CompleteOrderModel> kdsCompleteOrderModelCache;

    /**
     * 订单ID缓存
     */
    @Resource(name = "KdsOrderCacheIntegrationImpl")
    private KdsOrderCacheIntegration<String> kdsOrderIdCache;

    /**
     * 履约中订单项ID缓存
     */
    @Resource(name = "KdsOrderItemCacheIntegrationImpl")
    private KdsOrderCacheIntegration<String> fulfillingKdsOrderItemIdsCache;

    /**
     * 订单相关资源
     */
    @Autowired
    private OrderRepository orderRepository;

    @Autowired
    private OrderTransform orderTransform;

    @Autowired
    private OrderItemRepository orderItemRepository;

    @Autowired
    private OrderItemTransform orderItemTransform;

    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * 新增/更新订单
     *
     * @param order
     */
    @Override
    public void putOrder(OrderModel order) {

    }

    /**
     * 批量新增/更新订单
     *
     * @param orders
     */
    @Override
    public void putOrders(List<OrderModel> orders) {

    }

    /**
     * 新增/更新订单明细
     *
     * @param orderItem
     */
    @Override
    public void putOrderItem(OrderItemModel orderItem) {

    }

    @Override
    public void removeOrders(List<OrderModel> orders) {

    }

    /**
     * 批量新增/更新订单明细
     *
     * @param orderItems
     */
    @Override
    public void putOrderItems(List<OrderItemModel> orderItems) {

    }

    /**
     * 根据订单ID获取订单信息
     *
     * @param orderId
     * @return
     */
    @Override
    public OrderModel getOrderById(String orderId) {
        return null;
    }

    /**
     * 根据订单明细ID获取订单明细信息
     *
     * @param orderItemId
     * @return
     */
    @Override
    public OrderItemModel getOrderItemById(String orderItemId) {
        return null;
    }


    /**
     * 根据订单ID获取订单信息
     *
     * @param orderId
     * @return
     */
    @Override
    public OrderModel getOrderByOrderId(String orderId) {
        return null;
    }

    /**
     * 根据订单明细ID获取订单明细信息
     *
     * @param orderItemId
     * @return
     */
    @Override
    public OrderItemModel getOrderItemByOrderItemId(String orderItemId) {
        return null;
    }

    /**
     * 新增/更新完整订单缓存
     *
     * @param completeOrder
     */
    @Override
    public void putCompleteOrder(CompleteOrderModel completeOrder) {
        // The key is the order ID taken from the nested OrderModel, so completeOrder and its
        // getOrderModel() must be non-null; getCompleteOrder, getCompleteOrders and
        // delCompleteOrder use the same prefix and order ID.
        kdsCompleteOrderModelCache.simplePut(CachePrefixEnum.COMPLETE_ORDER, completeOrder.getOrderModel().getOrderId(), completeOrder);
        LoggerUtil.info(LOGGER, "putCompleteOrder->更新订单缓存成功，orderId:{0}", completeOrder.getOrderModel().getOrderId());
    }

    /**
     * 根据缓存信息获取订单信息
     *
     * @param orderId
     * @return
     */
    @Override
    public CompleteOrderModel getCompleteOrder(String orderId, Boolean needSerialize) {
        // Reads with the same COMPLETE_ORDER prefix and order ID that putCompleteOrder writes
        // with.
        CompleteOrderModel completeOrderModel = kdsCompleteOrderModelCache.simpleGetC(CachePrefixEnum.COMPLETE_ORDER, orderId, CompleteOrderModel.class);
        if (ObjectUtil.isNull(completeOrderModel)) {
            LoggerUtil.info(LOGGER, "getCompleteOrder->订单缓存不存在，orderId:{0}", orderId);
            return null;
        } else if (!needSerialize) {
            LoggerUtil.info(LOGGER, "getCompleteOrder->订单缓存查询成功，无需序列化，orderId:{0}", orderId);
            return completeOrderModel;
        } else {
            LoggerUtil.info(LOGGER, "getCompleteOrder->订单缓存查询成功，需要序列化，orderId:{0}", orderId);
            // Round-tripping through JSON builds a separate CompleteOrderModel, so a caller that
            // changes the result works on that new object rather than on the one simpleGetC
            // returned.
            return JsonUtil.parseObject(JsonUtil.toJSONString(completeOrderModel), CompleteOrderModel.class);
        }
    }

    /**
     * 根据缓存信息获取订单信息
     *
     * @param orderIds
     * @return
     */
    @Override
    public List<CompleteOrderModel> getCompleteOrders(List<String> orderIds, Boolean needSerialize) {
        List<CompleteOrderModel> completeOrderModels = new ArrayList<>();
        // orderIds must be non-null; IDs with no cache entry are logged and skipped, so with IDs
        // A, B and C and only B cached the result holds just B's order.
        for (String orderId : orderIds) {
            CompleteOrderModel completeOrderModel = kdsCompleteOrderModelCache.simpleGetC(CachePrefixEnum.COMPLETE_ORDER, orderId, CompleteOrderModel.class);
            if (ObjectUtil.isNull(completeOrderModel)) {
                LoggerUtil.info(LOGGER, "getCompleteOrders->批量从缓存获取订单信息，订单缓存不存在，orderId:{0}", orderId);
            } else {
                completeOrderModels.add(completeOrderModel);
            }
        }
        // needSerialize is unboxed after the loop even when nothing was found, so it must be
        // non-null; the JSON copy is made once for the whole list.
        if (!needSerialize) {
            return completeOrderModels;
        } else {
            // parseArray rebuilds every element from the JSON text, giving objects separate from
            // the ones read from the cache.
            return JsonUtil.parseArray(JsonUtil.toJSONString(completeOrderModels), CompleteOrderModel.class);
        }
    }

    /**
     * 移除订单缓存
     *
     * @param orderId
     */
    @Override
    public void delCompleteOrder(String orderId) {
        kdsCompleteOrderModelCache.simpleDel(CachePrefixEnum.COMPLETE_ORDER, orderId);
        LoggerUtil.info(LOGGER, "delCompleteOrder->删除订单缓存成功，orderId:{0}", orderId);
    }

    /**
     * 缓存未同步数据的KDS订单ID
     *
     * @param orderId
     */
    @Override
    public void setUnSaveDbOrderId(String orderId) {
        // The flag N marks the order as not yet saved; getUnSaveDbOrderIds returns only fields
        // whose value is N.
        kdsOrderIdCache.simpleHset(CachePrefixEnum.UN_SAVE_DB_ORDER_ID, CachePrefixEnum.UN_SAVE_DB_ORDER_ID.getCode(), orderId, YesOrNoEnum.N.getCode());
        LoggerUtil.info(LOGGER, "setUnSaveDbOrderId->插入未同步数据库订单ID成功:{0}", orderId);
    }

    /**
     * 删除已同步数据的KDS订单ID
     *
     * @param orderId
     */
    @Override
    public void delSavedDbOrderId(String orderId) {
        // Removes just this order's field from the shared hash; the other unsaved order IDs stay.
        kdsOrderIdCache.simpleHdel(CachePrefixEnum.UN_SAVE_DB_ORDER_ID, CachePrefixEnum.UN_SAVE_DB_ORDER_ID.getCode(), orderId);
        LoggerUtil.info(LOGGER, "delSavedDbOrderId->删除未同步数据库订单ID成功:{0}", orderId);
    }

    /**
     * 获取未同步数据的KDS订单ID
     *
     * @return
     */
    @Override
    public List<String> getUnSaveDbOrderIds() {
        // Fetches every field of the hash written by setUnSaveDbOrderId in one call.
        Map<String, String> orderIds = kdsOrderIdCache.simpleHgetAll(CachePrefixEnum.UN_SAVE_DB_ORDER_ID, CachePrefixEnum.UN_SAVE_DB_ORDER_ID.getCode(), new TypeReference<String>() {});
        if (MapUtils.isEmpty(orderIds)) {
            LoggerUtil.info(LOGGER, "getUnSaveDbOrderIds->查询未同步数据库订单ID为空");
            // An empty or absent hash gives a new empty list, never null.
            return Lists.newArrayList();
        }
        List<String> unSyncOrderIds = Lists.newArrayList();
        for (Map.Entry<String, String> entry : orderIds.entrySet()) {
            // Only fields flagged N are kept, so a hash of {o1: N, o2: Y} yields [o1].
            if (StringUtil.equals(entry.getValue(), YesOrNoEnum.N.getCode())) {
                unSyncOrderIds.add(entry.getKey());
            }
        }
        LoggerUtil.info(LOGGER, "getUnSaveDbOrderIds->查询未同步数据库订单ID，unSyncOrderIds:{0}", JsonUtil.toJSONString(unSyncOrderIds));
        return unSyncOrderIds;
    }

    /**
     * 根据厨房订单ID获取POS订单ID
     *
     * @param kitchenOrderId
     * @return
     */
    @Override
    public String getPosOrderIdByKitchenOrderId(String kitchenOrderId) {
        // A plain key lookup under KDS_ORDER_ID_MAPPING_POS with the kitchen order ID as key;
        // nothing in this class writes that key.
        return kdsOrderIdCache.simpleGetC(CachePrefixEnum.KDS_ORDER_ID_MAPPING_POS, kitchenOrderId, String.class);
    }

    /**
     * 缓存未推送KDS订单ID
     *
     * @param orderId
     */
    @Override
    public void setUnPushKitchenOrderId(String orderId) {
        // Same layout as the unsaved-database set, in its own hash under UN_PUSH_KITCHEN_ORDER_ID;
        // the N flag is what getUnPushKitchenOrderIds filters on.
        kdsOrderIdCache.simpleHset(CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID, CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID.getCode(), orderId, YesOrNoEnum.N.getCode());
        LoggerUtil.info(LOGGER, "setUnPushKitchenOrderId->插入推送履约中心订单ID成功:{0}", orderId);
    }

    /**
     * 删除已推送KDS的订单ID
     *
     * @param orderId
     */
    @Override
    public void delPushKitchenOrderId(String orderId) {
        // Deletes only this order's field, leaving the other not-yet-pushed IDs in the hash.
        kdsOrderIdCache.simpleHdel(CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID, CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID.getCode(), orderId);
        LoggerUtil.info(LOGGER, "delPushKitchenOrderId->删除推送履约中心订单ID成功:{0}", orderId);
    }

    /**
     * 获取未推送KDS的订单ID
     *
     * @return
     */
    @Override
    public List<String> getUnPushKitchenOrderIds() {
        // Fetches every field of the hash written by setUnPushKitchenOrderId in one call.
        Map<String, String> orderIds = kdsOrderIdCache.simpleHgetAll(CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID, CachePrefixEnum.UN_PUSH_KITCHEN_ORDER_ID.getCode(), new TypeReference<String>() {});
        if (MapUtils.isEmpty(orderIds)) {
            LoggerUtil.info(LOGGER, "getUnPushKitchenOrderIds->查询推送履约中心订单ID为空");
            // An empty or absent hash gives a new empty list, never null.
            return Lists.newArrayList();
        }
        List<String> unPushOrderIds = Lists.newArrayList();
        for (Map.Entry<String, String> entry : orderIds.entrySet()) {
            // Only fields flagged N are kept, so a hash of {k1: N, k2: Y} yields [k1].
            if (StringUtil.equals(entry.getValue(), YesOrNoEnum.N.getCode())) {
                unPushOrderIds.add(entry.getKey());
            }
        }
        LoggerUtil.info(LOGGER, "getUnPushKitchenOrderIds->查询推送旅游中心订单ID，unPushKitchenOrderIds:{0}", JsonUtil.toJSONString(unPushOrderIds));
        return unPushOrderIds;
    }


    /**
     * 缓存履约中订单ID
     *
     * @param orderId
     */
    @Override
    public synchronized void setFulfillingOrderId(String orderId) {
        // synchronized locks this service instance, so it orders set and delete calls only within
        // one process; getFulfillingOrderIds is not synchronized and may read between them.
        kdsOrderIdCache.simpleHset(CachePrefixEnum.FULFILLING_ORDER_ID, CachePrefixEnum.FULFILLING_ORDER_ID.getCode(), orderId, YesOrNoEnum.Y.getCode());
        LoggerUtil.info(LOGGER, "setFulfillingOrderId->插入履约中订单ID成功:{0}", orderId);
    }

    /**
     * 删除履约中订单ID
     *
     * @param orderId
     */
    @Override
    public synchronized void delFulfillingOrderId(String orderId) {
        // Removes just this order's field from the fulfilling hash; other fulfilling IDs stay.
        kdsOrderIdCache.simpleHdel(CachePrefixEnum.FULFILLING_ORDER_ID, CachePrefixEnum.FULFILLING_ORDER_ID.getCode(), orderId);
        LoggerUtil.info(LOGGER, "delFulfillingOrderId->删除履约中订单ID成功:{0}", orderId);
    }

    /**
     * 获取履约中订单ID
     *
     * @return
     */
    @Override
    public List<String> getFulfillingOrderIds() {
        // Fetches every field of the hash written by setFulfillingOrderId in one call.
        Map<String, String> orderIds = kdsOrderIdCache.simpleHgetAll(CachePrefixEnum.FULFILLING_ORDER_ID, CachePrefixEnum.FULFILLING_ORDER_ID.getCode(), new TypeReference<String>() {});
        if (MapUtils.isEmpty(orderIds)) {
            LoggerUtil.info(LOGGER, "getFulfillingOrderIds->查询缓存履约中订单ID为空");
            // An empty or absent hash gives a new empty list, never null.
            return Lists.newArrayList();
        }
        List<String> fulfillingOrderIds = Lists.newArrayList();
        for (Map.Entry<String, String> entry : orderIds.entrySet()) {
            // Unlike the other two sets, no flag is checked: every field is returned, in the
            // iteration order of the map simpleHgetAll gives back.
            fulfillingOrderIds.add(entry.getKey());
        }
        LoggerUtil.info(LOGGER, "getFulfillingOrderIds->查询缓存履约中订单ID，fulfillingOrderIds:{0}", JsonUtil.toJSONString(fulfillingOrderIds));
        return fulfillingOrderIds;
    }

}
