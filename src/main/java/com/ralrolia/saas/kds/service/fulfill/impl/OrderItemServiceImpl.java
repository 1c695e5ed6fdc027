/*
 * Serves kitchen-display code working with order items, in three groups: thin pass-throughs to
 * OrderItemRepository, helpers that pull ids out of item lists or group those lists, and rules
 * deciding how items merge into batches, how they count toward totals and which refunded or called
 * items are printed or announced. The list helpers work only on the models passed in and do not
 * touch storage. Several lookups return an empty result for an empty id list without querying.
 * getItemsCount and getItemsFulfillCount both reduce to getItemCount, and the map-returning
 * multi-eating join helpers reduce to getItemMapByMainItemId, so changing either of those two
 * changes their callers. The overloads taking CompleteOrderModel lists filter already loaded
 * orders in memory instead of calling the repository.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.covert.fulfill.OrderItemCovert;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.RefundDishPrintModel;
import com.ralrolia.saas.kds.model.speech.CallItemSpeechModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean whose only field is the injected repository, so one shared instance
 * can serve every caller.
 */
@Service
public class OrderItemServiceImpl implements OrderItemService {

    /**
     * Every storage read or write in this class goes through this repository; with field injection
     * it stays null until Spring wires the bean.
     */
    @Autowired
    private OrderItemRepository orderItemRepository;

    @Override
    public boolean batchInsert(List<OrderItemModel> orderItems) {
        // Reports success when the repository says at least one row was inserted, so a list where
        // only some rows went in still returns true.
        return orderItemRepository.batchInsert(orderItems) > 0;
    }

    @Override
    public List<OrderItemModel> getOrderItemsByIds(List<String> ids) {
        // An empty id list gives an empty list without reaching the repository; the same guard is
        // used by the other list lookups that have it.
        if (CollectionUtil.isEmpty(ids)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryByIds(ids);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByOrderItemIds(List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryByOrderItemIds(orderItemIds);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByParentIds(List<String> parentIds) {
        // Unlike the id lookups above, the parent, divide-parent and batch-number lookups pass the
        // list straight through without an empty check.
        return orderItemRepository.queryByParentIds(parentIds);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByDivideParentIds(List<String> divideParentIds) {
        return orderItemRepository.queryByDivideParentIds(divideParentIds);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByBatchNo(List<String> batchNos) {
        return orderItemRepository.queryByBatchNos(batchNos);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByKitchenOrderId(String kitchenOrderId) {
        return orderItemRepository.queryByKitchenOrderId(kitchenOrderId);
    }

    @Override
    public List<OrderItemModel> getOrderItemsByKitchenOrderIds(List<String> kitchenOrderIds) {
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryByKitchenOrderIds(kitchenOrderIds);
    }

    /**
     * Looks up by the model's own id field, while getOrderItemByOrderId below looks up by its
     * orderItemId field; the two are different fields of the model.
     */
    @Override
    public OrderItemModel getOrderItemById(String kitchenOrderItemId) {
        return orderItemRepository.queryById(kitchenOrderItemId);
    }

    @Override
    public OrderItemModel getOrderItemByOrderId(String orderItemId) {
        return orderItemRepository.queryByOrderItemId(orderItemId);
    }

    @Override
    public int batchUpdate(List<OrderItemModel> orderItems) {
        return orderItemRepository.batchUpdate(orderItems);
    }

    @Override
    public int updatePushFlag(String kitchenOrderId, List<String> kitchenOrderItemIds, YesOrNoEnum yesOrNoEnum) {
        return orderItemRepository.updatePushFlag(kitchenOrderId, kitchenOrderItemIds, yesOrNoEnum);
    }

    /**
     * Changes only the given models in memory: each is marked with the UPDATE save type and given
     * the new push flag, and nothing is written here, so the list has to be saved afterwards for
     * the change to last.
     */
    @Override
    public void updatePushFlag(List<OrderItemModel> orderItems, YesOrNoEnum yesOrNoEnum) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return;
        }
        for (OrderItemModel orderItem : orderItems) {
            BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());
            orderItem.setPushFlag(yesOrNoEnum.getCode());
        }
    }

    @Override
    public List<String> getKitchenOrderItemIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        // Keeps every id in input order, duplicates included, unlike the set-based getters that
        // follow.
        List<String> ids = ListUtil.list(false);
        for (OrderItemModel o : orderItems) {
            ids.add(o.getId());
        }
        return ids;
    }

    @Override
    public List<String> getOrderIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        // The HashSet drops duplicate order ids, so each appears once, but the result has no
        // defined order.
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            ids.add(o.getOrderId());
        }
        return ListUtil.toList(ids);
    }

    @Override
    public List<String> getKitchenOrderIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            ids.add(o.getKitchenOrderId());
        }
        return ListUtil.toList(ids);
    }

    @Override
    public List<String> getBatchNos(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            // Batch numbers are collected without the order id, so equal batch numbers from
            // different orders collapse into one entry.
            ids.add(o.getBatchNo());
        }
        return ListUtil.toList(ids);
    }

    @Override
    public List<String> getOrderItemIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            ids.add(o.getOrderItemId());
        }
        return ListUtil.toList(ids);
    }

    @Override
    public List<String> getOrderItemParentIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            // Items without a parent id are skipped, so a list of top-level items gives an empty
            // result.
            if (StringUtil.isNotEmpty(o.getParentId())) {
                ids.add(o.getParentId());
            }
        }
        return ListUtil.toList(ids);
    }

    @Override
    public List<String> getMultiOrderItemMainOrderIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            // Only multi-eating joined items contribute, and their main item id is added even when
            // empty, unlike getMultiMainOrderItemIds further down which skips empty ids.
            if (OrderItemHelper.isMultiEatingJoined(o.getJoinItemType())) {
                ids.add(o.getMainOrderItemId());
            }
        }
        return ListUtil.toList(ids);
    }

    @Override
    public Map<String, OrderItemModel> getOrderItemMapById(List<OrderItemModel> orderItems) {
        Map<String, OrderItemModel> orderItemMap = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return orderItemMap;
        }
        for (OrderItemModel o : orderItems) {
            // When two items share an id, the later one replaces the earlier in the map.
            orderItemMap.put(o.getId(), o);
        }
        return orderItemMap;
    }

    @Override
    public Map<String, OrderItemModel> getMapByOrderItemId(List<OrderItemModel> orderItems) {
        Map<String, OrderItemModel> orderItemMap = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return orderItemMap;
        }
        for (OrderItemModel o : orderItems) {
            orderItemMap.put(o.getOrderItemId(), o);
        }
        return orderItemMap;
    }

    @Override
    public Map<String, List<OrderItemModel>> getOrderItemMapByBatchNo(List<OrderItemModel> orderItems) {
        Map<String, List<OrderItemModel>> orderItemMap = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return orderItemMap;
        }
        for (OrderItemModel o : orderItems) {
            // The key joins order id and batch number, e.g. order O1 with batch 2 gives "O1_2", so
            // equal batch numbers in different orders stay apart.
            String key = o.getOrderId() + "_" + o.getBatchNo();
            if (!orderItemMap.containsKey(key)) {
                orderItemMap.put(key, ListUtil.list(false));
            }
            // Each list keeps the items in the order they appear in the input.
            orderItemMap.get(key).add(o);
        }
        return orderItemMap;
    }

    @Override
    public Map<String, List<OrderItemModel>> getOrderItemMapByKitchenOrderId(List<OrderItemModel> orderItems) {
        Map<String, List<OrderItemModel>> orderItemMap = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return orderItemMap;
        }
        for (OrderItemModel o : orderItems) {
            if (!orderItemMap.containsKey(o.getKitchenOrderId())) {
                orderItemMap.put(o.getKitchenOrderId(), ListUtil.list(false));
            }
            // Items with the same kitchen order id end up in one list, in input order.
            orderItemMap.get(o.getKitchenOrderId()).add(o);
        }
        return orderItemMap;
    }

    @Override
    public void clearByTime(String time) {
        orderItemRepository.clearByTime(time);
    }

    @Override
    public List<OrderItemModel> getFulfillingItemByStationId(final Long stationId) {
        return orderItemRepository.queryFulfillingItemByStationId(stationId);
    }

    /**
     * Returns the key used to merge items into one batch line: items with equal keys may be
     * merged, and an item that must stand alone gets a fresh random UUID so it matches nothing
     * else.
     */
    @Override
    public String getMergeKey(final OrderItemModel orderItem) {
        // The flags are worked out first, and any one of them being true forces a unique key.
        boolean weighDishFlag = StringUtil.equals(orderItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode());
        boolean isPause = StringUtil.equals(orderItem.getServingStatus(), ServingStatusEnum.PAUSE.getCode());
        boolean isJoinMainItem = StringUtil.equals(orderItem.getJoinItemType(), JoinItemTypeEnum.MAIN.getCode());
        boolean isJoinedItem = StringUtil.equals(orderItem.getJoinItemType(), JoinItemTypeEnum.JOINED.getCode());
        boolean isMultiMainOrderItem = OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType());
        boolean isMultiJoinOrderItem = OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType());
        // Join main or joined items, multi-eating join items, weighed dishes, paused items and
        // items with a non-whole quantity such as 1.5 never share a key.
        if (isJoinedItem || isJoinMainItem || weighDishFlag || isPause
            || isMultiMainOrderItem || isMultiJoinOrderItem
            || BooleanUtil.isFalse(NumberUtil.isIntegerValue(orderItem.getItemNum()))) {
            // 这些菜品不参与合并，每个菜独立成批
            return UUIDUtil.generateRandomUUID();
        }

        // Segments are appended in a fixed order separated by "_"; a null value in one of the
        // always-added segments becomes the text "null" through string concatenation.
        StringBuffer key = new StringBuffer();
        // netDishFlag 不为 Y 时才拼接 skuId
        if (!StringUtil.equals(orderItem.getNetDishFlag(), YesOrNoEnum.Y.getCode())) {
           // When netDishFlag is Y the key starts directly with "_", so the SKU is ignored and
           // items with the same name, order and batch can merge across SKUs.
           key.append(orderItem.getSkuId());
        }
        key.append("_" + orderItem.getSpuName());
        key.append("_" + orderItem.getOrderId());
        key.append("_" + orderItem.getBatchNo());
        // Optional segments are added only when non-blank, so a blank remark leaves no trace in
        // the key.
        if (StringUtil.isNotBlank(orderItem.getRemark())) {
            key.append("_" + orderItem.getRemark());
        }
        if (StringUtil.isNotBlank(orderItem.getAttachProp())) {
            key.append("_" + orderItem.getAttachProp());
        }
        if (StringUtil.isNotBlank(orderItem.getAddSpice())) {
            key.append("_" + orderItem.getAddSpice());
        }
        if (StringUtil.isNotBlank(orderItem.getRefundAddSpice())) {
            // Refunded add-spice gets a fixed label in front so it cannot produce the same segment
            // text as an ordinary add-spice value.
            key.append("_" + "退加料:" + orderItem.getRefundAddSpice());
        }
        // Adding the parent id keeps children of different parents from merging.
        if (StringUtil.isNotBlank(orderItem.getParentId())) {
            key.append("_" + orderItem.getParentId());
        }
        // The pack flag is always added, so packed and unpacked copies of one dish stay apart.
        key.append("_" + orderItem.getPackFlag());
        if (StringUtil.isNotBlank(orderItem.getPackName())) {
            key.append("_" + orderItem.getPackName());
        }
        // 催菜标识或加急状态不同的菜品不能合并
        key.append("_" + orderItem.getUrgingDishFlag());
        // Worked example: skuId 101, spuName Noodle, orderId O1, batchNo 3, pack flag N, urging
        // flag N, expedited state 0 and no optional fields give "101_Noodle_O1_3_N_N_0" before
        // encoding.
        key.append("_" + orderItem.getExpeditedState());
        // Base64 over the bytes in the platform default charset turns free text into a fixed
        // alphabet; equal keys still encode to equal strings.
        return Base64Util.getEncoder().encodeToString(key.toString().getBytes());
    }

    @Override
    public boolean isRefund(final OrderItemModel orderItem) {
        // The item must not be null here, whereas the predicates below return false for a null
        // item.
        return StringUtil.equals(orderItem.getFulfillStatus(), FulfillStatusEnum.REFUND.getCode());
    }

    @Override
    public boolean isWeighItem(final OrderItemModel orderItem) {
        // Returns false for a null item instead of throwing.
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getWeighDishFlag(), YesOrNoEnum.Y.getCode());
    }

    @Override
    public boolean isCombo(final OrderItemModel orderItem) {
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getItemType(), ItemTypeEnum.COMBO.getCode());
    }

    @Override
    public boolean isMealVoucher(OrderItemModel orderItem) {
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getItemType(), ItemTypeEnum.MEAL_VOUCHER.getCode());
    }

    @Override
    public boolean isJoinMain(final OrderItemModel orderItem) {
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getJoinItemType(), JoinItemTypeEnum.MAIN.getCode());
    }

    @Override
    public boolean isJoined(final OrderItemModel orderItem) {
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getJoinItemType(), JoinItemTypeEnum.JOINED.getCode());
    }

    /**
     * Serving time is in milliseconds and the limit in minutes, so a limit of 15 means late once
     * more than 900000 ms have passed since serving; a missing time or limit means never late.
     */
    @Override
    public boolean isOutTime(final OrderItemModel orderItem) {
        return null != orderItem.getServingTime() && null != orderItem.getOutTimeLimit()
                && (System.currentTimeMillis() - orderItem.getServingTime().getTime() > orderItem.getOutTimeLimit().intValue() * 60 * 1000);
    }

    /**
     * Turns a raw quantity into how many portions the item adds to a total; the checks run in
     * order and the first that matches decides the result.
     */
    @Override
    public BigDecimal getItemCount(OrderItemModel orderItem, BigDecimal size) {
        // 菜品数量为空或者不大于0
        if (ObjectUtil.isNull(size) || size.compareTo(BigDecimal.ZERO) <= 0) {
            // Null, zero or negative quantities count as zero before the item type is checked.
            return BigDecimal.ZERO;
        }
        // 单品和套餐内的品才需要算入菜品总数中
        if (!StringUtil.equalsAny(orderItem.getItemType(),
                ItemTypeEnum.SINGLE.getCode(),
                ItemTypeEnum.COMBO_DISH.getCode())) {
            // Combos, meal vouchers and every other type besides single and combo dish add
            // nothing, so only single items and dishes inside a combo count.
            return BigDecimal.ZERO;
        }
        // 退单品 不需要计入单品总数中
        if (StringUtil.equals(orderItem.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ZERO;
        }
        // 状态标识为 N 的不计入数量中
        if (StringUtil.equals(orderItem.getStatusFlag(), YesOrNoEnum.N.getCode())) {
            return BigDecimal.ZERO;
        }
        // 非称重商品且是整数的，直接返回
        if (!isWeighItem(orderItem) && NumberUtil.isIntegerValue(size)) {
            // Whole quantities of non-weighed items count as they are, e.g. 3 gives 3.
            return size;
        }
        // 按单份数量折算份数
        if (ObjectUtil.isNotNull(orderItem.getSingleItemNum())
                && orderItem.getSingleItemNum().compareTo(BigDecimal.ZERO) > 0
                && size.compareTo(orderItem.getSingleItemNum()) >= 0) {
            // Weighed items, and any item with a fractional quantity, count as quantity divided by
            // the single-portion amount, rounded half up to two places: 1.5 with a portion of 0.5
            // gives 3.00.
            return size.divide(orderItem.getSingleItemNum(), 2, RoundingMode.HALF_UP);
        }
        // When the portion amount is missing, zero or larger than the quantity, the item counts as
        // one, e.g. 0.3 with a portion of 0.5 gives 1.
        return BigDecimal.ONE;
    }

    @Override
    public List<RefundDishPrintModel> queryRefundDishPrintModeList(List<String> orderItemIds) {
        if(CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryRefundDishPrintModeList(orderItemIds);
    }

    /**
     * Builds refund print lines from loaded orders instead of the repository; an item is taken
     * when its own id is in the list, it has task flows, and it is a refunded dish or carries
     * refunded add-spice.
     */
    @Override
    public List<RefundDishPrintModel> queryRefundDishPrintModeList(List<CompleteOrderModel> completeOrderModelList, List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(completeOrderModelList) || CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        List<RefundDishPrintModel> result = new ArrayList<>();
        // The set gives constant-time membership tests, and duplicate ids in the request do not
        // duplicate output.
        Set<String> idSet = new HashSet<>(orderItemIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModelList) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            List<OrderItemModel> orderItemModelList = completeOrderModel.getOrderItemList();
            if(CollectionUtil.isEmpty(completeOrderModel.getOrderItemList())) {
                continue;
            }
            for (OrderItemModel orderItemModel : orderItemModelList) {
                List<TaskFlowModel> taskFlowModelList = orderItemModel.getTaskFlowModels();
                // Items without task flows are skipped even when their id matches, because the
                // refunded count below comes from the first task flow.
                if(CollectionUtil.isEmpty(taskFlowModelList)) {
                    continue;
                }
                if (idSet.contains(orderItemModel.getId()) && (YesOrNoEnum.isTrue(orderItemModel.getRefundDishFlag())
                        || StringUtil.isNotBlank(orderItemModel.getRefundAddSpice()))){
                    RefundDishPrintModel r = OrderItemCovert.INSTANCE.covertRefundDishPrintModel(orderItemModel);
                    // Order-level fields come from the enclosing order so each printed line
                    // carries the fulfill code, order number and serial number.
                    r.setFulfillCode(orderModel.getFulfillCode());
                    r.setOrderNo(orderModel.getOrderNo());
                    r.setSerialNo(orderModel.getSerialNo());
                    // Only the first task flow's refunded quantity is used, even when the item has
                    // several.
                    r.setRefundItemNum(taskFlowModelList.get(0).getRefundItemNum());
                    result.add(r);
                }
            }
        }
        // Sorts by pack name with null treated as empty, so lines without a pack name come first;
        // Collections.sort is stable, so lines with the same pack name keep the loop's order.
        Collections.sort(result, new Comparator<RefundDishPrintModel>() {
            public int compare(RefundDishPrintModel left, RefundDishPrintModel right) {
                String packName0 = StringUtil.nullToDefault(left.getPackName(), "");
                String packName1 = StringUtil.nullToDefault(right.getPackName(), "");
                return packName0.compareTo(packName1);
            }
        });
        return result;
    }

    @Override
    public List<OrderItemModel> queryRefundDishPrintMainItemList(List<String> orderItemIds) {
        if(CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryRefundDishPrintMainItemList(orderItemIds);
    }

    /**
     * Matches on orderItemId rather than the model's own id used by the refund-line method above,
     * and returns the item models themselves.
     */
    @Override
    public List<OrderItemModel> queryRefundDishPrintMainItemList(List<CompleteOrderModel> completeOrderModelList, List<String> orderItemIds) {

        if (CollectionUtil.isEmpty(completeOrderModelList) || CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> result = new ArrayList<>();
        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModelList) {
            List<OrderItemModel> orderItemModelList = completeOrderModel.getOrderItemList();
            if(CollectionUtil.isEmpty(completeOrderModel.getOrderItemList())) {
                continue;
            }
            for (OrderItemModel orderItemModel : orderItemModelList) {
                List<TaskFlowModel> taskFlowModelList = orderItemModel.getTaskFlowModels();
                if(CollectionUtil.isEmpty(taskFlowModelList)) {
                    continue;
                }
                if (orderItemIdSet.contains(orderItemModel.getOrderItemId())) {
                    boolean isNeedPrint = false;
                    // An item is printed if any task flow has a true status flag or belongs to
                    // station -1; the loop stops at the first true status flag, while a station -1
                    // match keeps scanning without changing the outcome.
                    for (TaskFlowModel taskFlowModel : taskFlowModelList) {
                        if (YesOrNoEnum.isTrue(taskFlowModel.getStatusFlag())) {
                            isNeedPrint = true;
                            break;
                        }
                        // 站点为 -1 的任务也需要打印
                        else if (Long.valueOf(-1L).equals(taskFlowModel.getStationId())) {
                            isNeedPrint = true;
                        }
                    }
                    if (isNeedPrint) {
                        result.add(orderItemModel);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Keeps only items whose isChange reports true, in input order.
     */
    @Override
    public List<OrderItemModel> getModifyOrderItems(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        List<OrderItemModel> result = ListUtil.list(false);
        for (OrderItemModel m : orderItems) {
            if (m.isChange()) {
                result.add(m);
            }
        }
        return result;
    }

    @Override
    public List<OrderItemModel> queryJoinItemsByMainItemId(String mainOrderItemId, boolean isFullInfo) {
        return orderItemRepository.queryJoinItemsByMainItemId(mainOrderItemId, isFullInfo);
    }

    @Override
    public Map<String, List<OrderItemModel>> queryJoinItemsMapByMainItemId(List<String> mainOrderItemIdList,
                                                                           boolean isFullInfo) {
        if (CollectionUtil.isEmpty(mainOrderItemIdList)) {
            return MapUtil.empty();
        }
        // The repository result is grouped by main item id through getItemMapByMainItemId.
        return getItemMapByMainItemId(orderItemRepository.queryJoinItemsMapByMainItemId(mainOrderItemIdList, isFullInfo));
    }

    @Override
    public List<CallItemSpeechModel> queryCallSpeechItems(List<String> orderItemIds) {
        if (CollectionUtil.isEmpty(orderItemIds)) {
            return ListUtil.empty();
        }

        return orderItemRepository.queryCallSpeechByItemIds(orderItemIds);
    }

    /**
     * Builds speech entries from loaded orders, matching on the model's own id; the spoken name is
     * taken from spuName, while the order's fulfill status, fulfill code, brand and shop come from
     * its order model.
     */
    @Override
    public List<CallItemSpeechModel> queryCallSpeechItems(List<CompleteOrderModel> completeOrderModels, List<String> orderItemIds) {
        List<CallItemSpeechModel> result = new ArrayList<>();
        if (CollectionUtil.isEmpty(orderItemIds) || CollectionUtil.isEmpty(completeOrderModels)) {
            return result;
        }

        Set<String> orderItemIdSet = new HashSet<>(orderItemIds);
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            List<OrderItemModel> orderItemModels = completeOrderModel.getOrderItemList();
            if (CollectionUtil.isEmpty(orderItemModels)) {
                continue;
            }
            for (OrderItemModel orderItemModel : orderItemModels) {
                if(orderItemIdSet.contains(orderItemModel.getId())) {
                    CallItemSpeechModel callItemSpeechModel = new CallItemSpeechModel();
                    callItemSpeechModel.setKitchenOrderItemId(orderItemModel.getId());
                    callItemSpeechModel.setKitchenOrderId(orderItemModel.getKitchenOrderId());
                    callItemSpeechModel.setOrderId(orderItemModel.getOrderId());
                    callItemSpeechModel.setOrderItemFulfillStatus(orderItemModel.getFulfillStatus());
                    callItemSpeechModel.setOrderFulfillStatus(completeOrderModel.getOrderModel().getFulfillStatus());
                    callItemSpeechModel.setFulfillCode(completeOrderModel.getOrderModel().getFulfillCode());
                    callItemSpeechModel.setSkuName(orderItemModel.getSpuName());
                    callItemSpeechModel.setBrandId(completeOrderModel.getOrderModel().getBrandId());
                    callItemSpeechModel.setShopId(completeOrderModel.getOrderModel().getShopId());
                    result.add(callItemSpeechModel);
                }
            }
        }

        return result;
    }

    /**
     * Enums become their codes in argument order; calling with no arguments returns an empty list
     * without a query.
     */
    @Override
    public List<OrderItemModel> queryByFulfillStatus(FulfillStatusEnum... statusEnums) {
        if (ObjectUtil.isNull(statusEnums) || statusEnums.length <= 0) {
            return ListUtil.empty();
        }
        List<String> status = ListUtil.list(false);
        for (FulfillStatusEnum statusEnum : statusEnums) {
            status.add(statusEnum.getCode());
        }
        return orderItemRepository.queryByFulfillStatus(status);
    }

    @Override
    public List<OrderItemModel> queryUnPushOrderItems(String orderId) {
        return orderItemRepository.queryUnPushOrderItems(orderId);
    }

    @Override
    public Map<String, List<OrderItemModel>> queryItemMapByMainItemId(List<String> mainOrderItemIdList) {
        if (CollectionUtil.isEmpty(mainOrderItemIdList)) {
            return MapUtil.empty();
        }
        // Same grouping as queryJoinItemsMapByMainItemId, but over every item found for the main
        // ids.
        return getItemMapByMainItemId(orderItemRepository.queryItemByMainItemIds(mainOrderItemIdList));
    }

    @Override
    public List<OrderItemModel> queryItemByMainItemIds(List<String> mainOrderItemIdList) {
        if (CollectionUtil.isEmpty(mainOrderItemIdList)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryItemByMainItemIds(mainOrderItemIdList);
    }

    @Override
    public List<OrderItemModel> queryMainAndJoinItemByMainItemIds(List<String> mainOrderItemIds) {
        if (CollectionUtil.isEmpty(mainOrderItemIds)) {
            return ListUtil.empty();
        }
        return orderItemRepository.queryMainAndJoinItemByMainItemIds(mainOrderItemIds);
    }

    /**
     * Groups items by main item id, keeping input order inside each group; every list is created
     * on first sight of its key.
     */
    @Override
    public Map<String, List<OrderItemModel>> getItemMapByMainItemId(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return MapUtil.empty();
        }
        Map<String, List<OrderItemModel>> result = MapUtil.newHashMap();
        for (OrderItemModel orderItem : orderItems) {
            List<OrderItemModel> list = result.get(orderItem.getMainOrderItemId());
            if (ObjectUtil.isNull(list)) {
                list = ListUtil.list(false);
                result.put(orderItem.getMainOrderItemId(), list);
            }
            list.add(orderItem);
        }
        return result;
    }

    /**
     * Adds getItemCount over each item's ordered quantity, so refunded, status-N and non-single
     * items add zero; e.g. two single items of 2 and a weighed single item of 1.5 with portion 0.5
     * give 7.00.
     */
    @Override
    public BigDecimal getItemsCount(List<OrderItemModel> orderItems) {
        BigDecimal count = BigDecimal.ZERO;
        if (CollectionUtil.isEmpty(orderItems)) {
            return count;
        }
        for (OrderItemModel item : orderItems) {
            count = count.add(getItemCount(item, item.getItemNum()));
        }
        return count;
    }

    /**
     * Applies the same rules as getItemsCount to the fulfilled quantity instead of the ordered
     * one.
     */
    @Override
    public BigDecimal getItemsFulfillCount(List<OrderItemModel> orderItems) {
        BigDecimal count = BigDecimal.ZERO;
        if (CollectionUtil.isEmpty(orderItems)) {
            return count;
        }
        for (OrderItemModel item : orderItems) {
            count = count.add(getItemCount(item, item.getFulfillNum()));
        }
        return count;
    }

    @Override
    public List<String> getOrderIdsByBarCode(String barCode) {
        return orderItemRepository.getOrderIdsByBarCode(barCode);
    }

    @Override
    public Integer queryBatchCountByOrderId(String orderId) {
        return orderItemRepository.queryBatchCountByOrderId(orderId);
    }

    /**
     * Collects the orderItemId of main items themselves, plain join or multi-eating, while
     * getMainOrderItemIds below collects the main id that joined items point to.
     */
    @Override
    public List<String> getAllMainOrderItemIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            if(OrderItemHelper.isJoinMain(o.getJoinItemType()) || OrderItemHelper.isMultiEatingJoinMain(o.getJoinItemType())){
                ids.add(o.getOrderItemId());
            }
        }
        return ListUtil.toList(ids);
    }

    @Override
    public List<String> getMainOrderItemIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            // Only plain joined items with a non-empty main id count; multi-eating joined items
            // are handled by getMultiMainOrderItemIds.
            if(OrderItemHelper.isJoined(o.getJoinItemType()) && StringUtil.isNotEmpty(o.getMainOrderItemId())){
                ids.add(o.getMainOrderItemId());
            }
        }
        return ListUtil.toList(ids);
    }

    @Override
    public List<String> getMultiMainOrderItemIds(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (OrderItemModel o : orderItems) {
            if(OrderItemHelper.isMultiEatingJoined((o.getJoinItemType()))){
                if(StringUtil.isNotEmpty(o.getMainOrderItemId())){
                    ids.add(o.getMainOrderItemId());
                }
            }
        }
        return ListUtil.toList(ids);
    }

    /**
     * Same rule as getMultiMainOrderItemIds, applied to refund items.
     */
    @Override
    public List<String> getRefundMultiMainOrderItemIds(List<RefundItemModel> refundItems) {
        if (CollectionUtil.isEmpty(refundItems)) {
            return ListUtil.empty();
        }
        Set<String> ids = new HashSet<>();
        for (RefundItemModel o : refundItems) {
            if(OrderItemHelper.isMultiEatingJoined((o.getJoinItemType()))){
                if(StringUtil.isNotEmpty(o.getMainOrderItemId())){
                    ids.add(o.getMainOrderItemId());
                }
            }
        }
        return ListUtil.toList(ids);
    }

    /**
     * Keys each multi-eating main item by its orderItemId; a later item with the same id
     * overwrites the earlier one.
     */
    @Override
    public Map<String, OrderItemModel> filterMultiMainOrderItems(List<OrderItemModel> orderItems) {
        if(CollectionUtil.isEmpty(orderItems)){
            return new HashMap<>();
        }
        Map<String, OrderItemModel> multiMainOrderItems = new HashMap<>();
        for (OrderItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoinMain(orderItem.getJoinItemType())) {
                multiMainOrderItems.put(orderItem.getOrderItemId(), orderItem);
            }
        }
        return multiMainOrderItems;
    }
    @Override
    public List<OrderItemModel> filterMultiJoinOrderItemsList(List<OrderItemModel> orderItems) {
        if(CollectionUtil.isEmpty(orderItems)){
            return new ArrayList<>();
        }
        List<OrderItemModel> multiJoinOrderItems = new ArrayList<>();
        for (OrderItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
                multiJoinOrderItems.add(orderItem);
            }
        }
        return multiJoinOrderItems;
    }

    /**
     * Same filter as filterMultiJoinOrderItemsList, then grouped by main item id.
     */
    @Override
    public Map<String, List<OrderItemModel>> filterMultiJoinOrderItems(List<OrderItemModel> orderItems) {
        if(CollectionUtil.isEmpty(orderItems)){
            return new HashMap<>();
        }
        List<OrderItemModel> multiJoinOrderItems = new ArrayList<>();
        for (OrderItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
                multiJoinOrderItems.add(orderItem);
            }
        }
        return getItemMapByMainItemId(multiJoinOrderItems);
    }

    @Override
    public Map<String, List<OrderItemModel>> filterNotFulfillingMultiJoinOrderItems(List<OrderItemModel> orderItems) {
        if(CollectionUtil.isEmpty(orderItems)){
            return new HashMap<>();
        }
        List<OrderItemModel> multiJoinOrderItems = new ArrayList<>();
        for (OrderItemModel orderItem : orderItems) {
            if (OrderItemHelper.isMultiEatingJoined(orderItem.getJoinItemType())) {
                // Items whose fulfill status counts as finished are left out, so each group holds
                // only join items still in progress.
                if(!OrderItemHelper.isFulfillFinish(orderItem.getFulfillStatus())){
                    multiJoinOrderItems.add(orderItem);
                }
            }
        }
        return getItemMapByMainItemId(multiJoinOrderItems);
    }

    @Override
    public Integer deleteByIds(List<String> ids) {
        // An empty id list returns 0 without touching the repository.
        if(CollectionUtil.isEmpty(ids)){
            return 0;
        }
        return orderItemRepository.deleteByIds(ids);
    }
}
