/*
 * Static helpers that classify kitchen-display order items and work on lists of them, with no
 * state of their own. The predicates compare flag strings against the yes code, the join and
 * divide type codes, and the fulfil status codes; isDivideFulfill and isDivideShow combine these
 * to decide whether an item is split into per-unit children. The warn-level methods turn a serving
 * time and minute limits into NORMAL, WARN or URGENT. mergeDivideItemsStatus folds split children
 * back into their parent. Several methods change their arguments in place rather than copying
 * them: filterDivideItems, mergeDivideItemsStatus, modifyItemExtInfo, revokeItemAddspiceExtInfo
 * and setPushStatus.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.DivideItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ExpeditedStateEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemPropModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 类OrderItemHelper的功能描述 : 菜品判断工具类
 */
public class OrderItemHelper {
    /**
     * 判断菜是否为打包菜
     *
     * @param packingDishFlag 是否打包菜
     */
    public static boolean isPack(String packingDishFlag) {
        // Unlike the sibling flag checks, there is no blank guard here; the result depends only on
        // equality with the yes code.
        return StringUtil.equals(packingDishFlag, YesOrNoEnum.Y.getCode());
    }

    /**
     * 判断菜是否为网售菜
     *
     * @param netDishFlag 是否网售菜
     */
    public static boolean isNetDish(String netDishFlag) {
        // The blank check runs first, so the equality test only sees non-blank input; any value
        // other than the yes code, including "N", gives false.
        return StringUtil.isNotBlank(netDishFlag) && StringUtil.equals(netDishFlag, YesOrNoEnum.Y.getCode());
    }

    /**
     * 判断菜是否为临时菜
     *
     * @param tempFlag 临时菜标识
     */
    public static boolean isTempDish(String tempFlag) {
        return StringUtil.isNotBlank(tempFlag) && StringUtil.equals(tempFlag, YesOrNoEnum.Y.getCode());
    }

    /**
     * 判断是否为称重菜
     *
     * @param weighDishFlag 称重标记
     */
    public static boolean isWeighDish(String weighDishFlag) {
        return StringUtil.isNotBlank(weighDishFlag) && StringUtil.equals(weighDishFlag, YesOrNoEnum.Y.getCode());
    }

    /**
     * 是否需要双单位的称重菜 双单位的称重菜是可以拆分的
     *
     * @param weighDishFlag  称重标记
     * @param orderUnitNum   单位倍数
     */
    public static boolean isDoubleUnitWeighDish(String weighDishFlag,BigDecimal orderUnitNum) {
        // A weighed dish counts as double-unit only when its unit multiple is present and strictly
        // positive. For example, flag Y with orderUnitNum 2 gives true, while flag Y with 0 or
        // null gives false.
        return StringUtil.isNotBlank(weighDishFlag) && StringUtil.equals(weighDishFlag, YesOrNoEnum.Y.getCode())
                && ObjectUtil.isNotNull(orderUnitNum) && orderUnitNum.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * 判菜品是否需要拆分
     *
     * @param item 出品项
     */
    public static boolean isDivideFulfill(OrderItemModel item) {
        //加菜 或者加料菜品为合单菜品
        boolean isOrderJoinItem = isJoined(item.getJoinItemType());
        //合单主菜品信息
        boolean isOrderJoinMainItem = isJoinMain(item.getJoinItemType());
        //多人吃合单菜品信息
        boolean isMultiEatingJoinedItem = isMultiEatingJoined(item.getJoinItemType());
        //多人吃合单主菜品信息
        boolean isMultiEatingJoinMainItem = isMultiEatingJoinMain(item.getJoinItemType());
        //合单主菜品、加菜、加料菜品,多人吃合单菜品信息不拆分
        if (isOrderJoinMainItem || isOrderJoinItem || isMultiEatingJoinMainItem || isMultiEatingJoinedItem) {
            // Every kind of joined item is kept whole, whether main or attached, ordinary or
            // multi-eating, because its quantity belongs to the combined order line.
            return Boolean.FALSE;
        }
        //非称重菜品或者非双单位规格菜品不拆分
        if (BooleanUtil.isFalse(isDoubleUnitWeighDish(item.getWeighDishFlag(), item.getOrderUnitNum()))) {
            // Only weighed dishes with a positive unit multiple can go further, so every
            // non-weighed dish stops here.
            return Boolean.FALSE;
        }
        //如果是非正整数,则为单规格菜品
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(item.getOrderUnitNum()))) {
            // A fractional multiple such as 1.5 marks a single-spec weighed dish, which is not
            // split.
            return Boolean.FALSE;
        }
        //规格倍数大于1为双规格菜,需要拆分
        if (item.getOrderUnitNum().compareTo(BigDecimal.ONE) <= 0) {
            // A multiple of exactly 1 has nothing to split into; only whole multiples of 2 or more
            // continue.
            return Boolean.FALSE;
        }
        //菜品出品量为正整数
        if ((BigDecimal.ZERO.compareTo(item.getItemNum()) >= 0)) {
            // The ordered quantity must be strictly positive; zero or negative quantities are
            // never split.
            return Boolean.FALSE;
        }
        // Worked case: join type empty, flag Y, orderUnitNum 3 and itemNum 2 pass every guard, so
        // the item is split for fulfilment.
        return Boolean.TRUE;
    }

    /**
     * 是否呼菜
     *
     * @param servingStatus 上菜状态
     */
    public static boolean isWaitCall(String servingStatus) {
        // Waiting for the call to serve means the serving status equals the PAUSE code.
        return StringUtil.isNotBlank(servingStatus) && StringUtil.equals(servingStatus, ServingStatusEnum.PAUSE.getCode());
    }

    /**
     * 是否为合单的主菜品
     *
     * @param joinItemType 合单菜品类型
     */
    public static boolean isJoinMain(String joinItemType) {
        // These four join-type checks share one shape: a blank type is never any join kind, and
        // otherwise the code must match exactly.
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.MAIN.getCode());
    }

    /**
     * 是否为合单的附属菜品
     *
     * @param joinItemType 合单菜品类型
     */
    public static boolean isJoined(String joinItemType) {
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.JOINED.getCode());
    }

    /**
     * 是否为多人吃合单主菜品
     *
     * @param joinItemType 合单菜品类型
     */
    public static boolean isMultiEatingJoinMain(String joinItemType) {
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.MULTI_EATING_MAIN.getCode());
    }

    /**
     * 是否为多人吃合单子菜品
     *
     * @param joinItemType 合单菜品类型
     */
    public static boolean isMultiEatingJoined(String joinItemType) {
        return StringUtil.isNotBlank(joinItemType) && StringUtil.equals(joinItemType, JoinItemTypeEnum.MULTI_EATING_JOINED.getCode());
    }

    /**
     * 是否制作完成
     *
     * @param status 出品状态
     */
    public static boolean isFulfillFinish(String status) {
        // Refunded, finished and broken all count as done, so an item in any of these states needs
        // no further kitchen work.
        return StringUtil.isNotBlank(status) &&
                StringUtil.equalsAny(status, FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode());
    }

    /**
     * 是否制作完成
     *
     * @param status 出品状态
     */
    public static boolean isMultiMainFulfillFinish(String status) {
        // This variant leaves out REFUND, so a refunded multi-eating main item is not treated as
        // finished, while FINISH and BROKEN still are.
        return StringUtil.isNotBlank(status) &&
                StringUtil.equalsAny(status, FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode());
    }

    /**
     * 是否为催菜
     *
     * @param urgingDishType 催菜标识
     */
    public static boolean isUrgingDish(String urgingDishType) {
        // This check uses commons-lang3 StringUtils.equals, which is null-safe, after the blank
        // guard.
        return StringUtil.isNotBlank(urgingDishType) && StringUtils.equals(urgingDishType, YesOrNoEnum.Y.getCode());
    }

    /**
     * 是否为代金券
     *
     * @param orderItem 订单出品项
     */
    public static boolean isMealVoucher(OrderItemModel orderItem) {
        // A null item is never a voucher; otherwise the item type must equal the MEAL_VOUCHER
        // code.
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getItemType(), ItemTypeEnum.MEAL_VOUCHER.getCode());
    }

    /**
     * 是否为拆分父菜品
     *
     * @param orderItem 订单出品项
     */
    public static boolean isDivideParent(OrderItemModel orderItem) {
        // A divide parent is the original item whose quantity was split into DIVIDE_SINGLE
        // children; children point back to it through divideParentId.
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getDivideItemType(), DivideItemTypeEnum.DIVIDE_PARENT.getCode());
    }

    /**
     * 是否为拆分子菜品
     *
     * @param orderItem 订单出品项
     */
    public static boolean isDivideSingle(OrderItemModel orderItem) {
        // A null item is not a divide child; otherwise the divide type must equal the
        // DIVIDE_SINGLE code.
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getDivideItemType(), DivideItemTypeEnum.DIVIDE_SINGLE.getCode());
    }

    /**
     * 是否超时
     *
     * @param startTime 开始时间
     * @param timeLimit 时限
     */
    public static boolean isOutTime(Long startTime, Integer timeLimit) {
        // Measures elapsed time against the current clock by passing the current milliseconds as
        // the end time.
        return isOutTime(startTime, System.currentTimeMillis(), timeLimit);
    }

    /**
     * 是否超时
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param timeLimit 时限(分钟)
     */
    public static boolean isOutTime(Long startTime, Long endTime, Integer timeLimit) {
        if (ObjectUtil.isNotNull(startTime) && ObjectUtil.isNotNull(timeLimit)) {
            // The limit is in minutes and is converted to milliseconds; the comparison is strict,
            // so reaching the limit exactly is not late. Example: start 0, end 600001 and limit 10
            // give 600001 > 600000, which is true.
            return endTime - startTime > timeLimit * 60 * 1000;
        } else {
            // Without a start time or a limit, nothing can be measured, so the item is never
            // treated as out of time.
            return Boolean.FALSE;
        }
    }


    /**
     * 是否为套餐
     *
     * @param orderItem 订单出品项
     */
    public static boolean isCombo(OrderItemModel orderItem) {
        // A null item is not a combo; the string overload below does the same type comparison.
        return ObjectUtil.isNotNull(orderItem) && StringUtil.equals(orderItem.getItemType(), ItemTypeEnum.COMBO.getCode());
    }

    /**
     * 是否为套餐
     *
     * @param itemType  订单出品项类型
     */
    public static boolean isCombo(String itemType) {
        // Takes the raw type code, so callers that hold only the type string need no model object.
        return StringUtil.equals(itemType, ItemTypeEnum.COMBO.getCode());
    }

    /**
     * 根据出品项,获取催菜的菜品
     *
     * @param kitchenOrderItems 出品项
     */
    public static List<OrderItemModel> getUrgentDish(List<OrderItemModel> kitchenOrderItems) {
        if (CollectionUtil.isEmpty(kitchenOrderItems)) {
            // Empty or null input gives an empty list instead of null.
            return ListUtil.empty();
        }

        List<OrderItemModel> warningItems = ListUtil.list(Boolean.FALSE);
        for (OrderItemModel kitchenOrderItem : kitchenOrderItems) {
            //是否为催菜
            if (ExpeditedStateEnum.isExpedited(kitchenOrderItem.getExpeditedState())) {
                // Matching items keep their input order; the input list itself is not changed.
                warningItems.add(kitchenOrderItem);
            }
        }
        return warningItems;
    }

    /**
     * 获取套餐itemId
     *
     * @param kitchenOrderItems 出品项
     */
    public static List<String> getComboItemIds(List<OrderItemModel> kitchenOrderItems) {
        if (CollectionUtil.isEmpty(kitchenOrderItems)) {
            return ListUtil.empty();
        }

        // A set removes duplicate combo ids; the returned list follows hash order, not input
        // order.
        Set<String> comboItemIds = new HashSet<>();
        for (OrderItemModel kitchenOrderItem : kitchenOrderItems) {
            if (isCombo(kitchenOrderItem)) {
                comboItemIds.add(kitchenOrderItem.getOrderItemId());
            }
        }
        return ListUtil.toList(comboItemIds);
    }

    /**
     * 获取预警等级
     *
     * @param warnTimeLimit 预警时限(分钟)
     * @param outTimeLimit  超时时限(分钟)
     * @param servingTime   上菜时间
     */
    public static WarnLevelEnum getOrderItemWarnLevel(Integer warnTimeLimit, Integer outTimeLimit, Date servingTime) {
        // Without a serving time, the item is NORMAL. The out-of-time limit is checked before the
        // warning limit, so an item past both is URGENT. Example: warn 5 and out 10 with 7 minutes
        // elapsed give WARN, and 12 minutes give URGENT. A limit of 0 is not skipped here, so any
        // positive elapsed time exceeds it.
        if (servingTime != null) {
            long diff = System.currentTimeMillis() - servingTime.getTime();
            if (outTimeLimit != null && diff > outTimeLimit * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            } else if (warnTimeLimit != null && diff > warnTimeLimit * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }
        return WarnLevelEnum.NORMAL;
    }

    /**
     * 获取预警等级
     *
     * @param dishNo        菜品编号
     * @param deptCode      档口编码
     * @param warnTimeLimit 预警时限(分钟)
     * @param outTimeLimit  超时时限(分钟)
     * @param servingTime   上菜时间
     */
    public static WarnLevelEnum getOrderItemWarnLevel(String dishNo, String deptCode, Integer warnTimeLimit, Integer outTimeLimit, Date servingTime) {
        if (servingTime != null) {
            long diff = System.currentTimeMillis() - servingTime.getTime();
            // Unlike the overload above, a limit of 0 is treated as not set and skipped. So out 0
            // with warn 5 and 7 minutes elapsed gives WARN, not URGENT.
            if (outTimeLimit != null && outTimeLimit != 0 && diff > outTimeLimit * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            } else if (warnTimeLimit != null && warnTimeLimit != 0 && diff > warnTimeLimit * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }
        return WarnLevelEnum.NORMAL;
    }

    /**
     * 获取预警等级
     *
     * @param orderItem     订单item
     * @param runFulfillFlag 是否出品进行中
     */
    public static WarnLevelEnum getOrderItemWarnLevel(OrderItemModel orderItem, boolean runFulfillFlag) {
        // Uses the item's own limits and the current clock, with the same rules as above: a 0
        // limit is skipped, and URGENT wins over WARN.
        if (orderItem.getServingTime() != null) {
            long diff = System.currentTimeMillis() - orderItem.getServingTime().getTime();
            if (orderItem.getOutTimeLimit() != null && orderItem.getOutTimeLimit() != 0 && diff > orderItem.getOutTimeLimit() * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            } else if (orderItem.getWarnLimit() != null && orderItem.getWarnLimit() != 0 && diff > orderItem.getWarnLimit() * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }
        return WarnLevelEnum.NORMAL;
    }

    /**
     * 获取预警等级
     *
     * @param orderItem     订单出品项
     * @param runFulfillFlag 是否出品进行中
     */
    public static WarnLevelEnum getOrderItemWarnLevel(TaskStallItemModel orderItem, boolean runFulfillFlag) {
        if (orderItem.getServingTime() != null) {
            // Elapsed time runs to the fulfil finish time when there is one, so a finished stall
            // item keeps the level it had when it finished and stops aging.
            Long endTime = System.currentTimeMillis();
            if (ObjectUtil.isNotNull(orderItem.getFulfillFinishTime())) {
                endTime = orderItem.getFulfillFinishTime().getTime();
            }
            // Example: served at 12:00 and finished at 12:08 with warn 5 and out 10 gives 8
            // minutes, so WARN, however late the check runs.
            long diff = endTime - orderItem.getServingTime().getTime();
            if (orderItem.getOutTimeLimit() != null && orderItem.getOutTimeLimit() != 0 && diff > orderItem.getOutTimeLimit() * 60 * 1000) {
                return WarnLevelEnum.URGENT;
            } else if (orderItem.getWarnLimit() != null && orderItem.getWarnLimit() != 0 && diff > orderItem.getWarnLimit() * 60 * 1000) {
                return WarnLevelEnum.WARN;
            }
        }
        return WarnLevelEnum.NORMAL;
    }

    /**
     * 获得拆分父菜品编码集合
     *
     * @param kitchenOrderItems 父或子菜品集合
     */
    public static List<String> getDivideParentIds(List<OrderItemModel> kitchenOrderItems) {
        // Empty or null input gives an empty list.
        if (CollectionUtil.isEmpty(kitchenOrderItems)) {
            return ListUtil.empty();
        }

        Set<String> orderItemIds = new HashSet<>();
        for (OrderItemModel orderItemModel : kitchenOrderItems) {
            // A parent contributes its own id and a child contributes its divideParentId, so a
            // parent and its children all map to one id. For example, parent P with children
            // pointing at P gives [P] once.
            if (OrderItemHelper.isDivideParent(orderItemModel)) {
                orderItemIds.add(orderItemModel.getOrderItemId());
            }
            if (OrderItemHelper.isDivideSingle(orderItemModel)) {
                orderItemIds.add(orderItemModel.getDivideParentId());
            }
        }
        return ListUtil.toList(orderItemIds);
    }

    /**
     * 获得拆分子菜品集合
     *
     * @param kitchenOrderItems 父或子菜品集合
     */
    public static Map<String, List<OrderItemModel>> getItemListByDivideParentId(List<OrderItemModel> kitchenOrderItems) {
        if (CollectionUtil.isEmpty(kitchenOrderItems)) {
            return MapUtil.empty();
        }

        Map<String, List<OrderItemModel>> divideSingleMap = MapUtil.newHashMap();
        for (OrderItemModel orderItemModel : kitchenOrderItems) {
            // Skips parents, undivided items and children without a parent id, so the map holds
            // only children keyed by a non-blank parent id.
            if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(orderItemModel)) || StringUtil.isBlank(orderItemModel.getDivideParentId())) {
                continue;
            }

            List<OrderItemModel> orderItemModels = divideSingleMap.get(orderItemModel.getDivideParentId());
            // A new list is needed only the first time a parent id appears; after that the list
            // already holds an item and is reused.
            if (CollectionUtil.isEmpty(orderItemModels)) {
                orderItemModels = ListUtil.list(Boolean.FALSE);
                divideSingleMap.put(orderItemModel.getDivideParentId(), orderItemModels);
            }
            orderItemModels.add(orderItemModel);
        }
        return divideSingleMap;
    }

    /**
     * 比较称重（产量/规格倍数）是否被修改
     *
     * @param target    目标出品项
     * @param source   源出品项
     */
    public static boolean isModifyWeigh(OrderItemModel target, OrderItemModel source) {
        // If either item is missing, there is nothing to compare, so the result is false, meaning
        // not modified.
        if (ObjectUtil.isNull(target) || ObjectUtil.isNull(source)) {
            return Boolean.FALSE;
        }

        BigDecimal tartgetItemNum = target.getItemNum();
        BigDecimal sourceItemNum = source.getItemNum();
        BigDecimal targetOrderUnitNum = target.getOrderUnitNum();
        BigDecimal sourceOrderUnitNum = source.getOrderUnitNum();

        //出品产量是否相同
        boolean itemNumFlag = ObjectUtil.isNotNull(tartgetItemNum) && ObjectUtil.isNotNull(sourceItemNum) && tartgetItemNum.compareTo(sourceItemNum) == 0;
        //规格倍数是否相同
        boolean orderUnitNumFlag = ObjectUtil.isNull(targetOrderUnitNum) || ObjectUtil.isNull(sourceOrderUnitNum) || targetOrderUnitNum.compareTo(sourceOrderUnitNum) == 0;

        return BooleanUtil.isFalse(itemNumFlag && orderUnitNumFlag);
    }

    /**
     * 过滤掉拆分后的子菜品
     *
     * @param kitchenOrderItems 订单出品项
     */
    public static List<OrderItemModel> filterDivideItems(List<OrderItemModel> kitchenOrderItems) {
        if (CollectionUtil.isEmpty(kitchenOrderItems)) {
            // Null or empty input is returned as is.
            return kitchenOrderItems;
        }
        Iterator<OrderItemModel> iterator = kitchenOrderItems.iterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator while looping, which avoids a concurrent
            // modification error. The caller's list is changed in place, so it must be modifiable.
            if (OrderItemHelper.isDivideSingle(iterator.next())) {
                //去除拆分任务
                iterator.remove();
            }
        }
        return kitchenOrderItems;
    }

    /**
     * 根据出品状态，过滤出品项
     *
     * @param kitchenOrderItems 出品项
     * @param fulfillStatus     出品状态
     */
    public static List<OrderItemModel> filterItemsByFulFullStatus(List<OrderItemModel> kitchenOrderItems, List<String> fulfillStatus) {
        if (CollectionUtil.isEmpty(kitchenOrderItems) || CollectionUtil.isEmpty(fulfillStatus)) {
            // An empty status list means no filtering, and the input list comes back unchanged.
            return kitchenOrderItems;
        }

        // A set gives constant-time status lookups; matching items go into a new list in input
        // order.
        Set<String> fulfillSet = new HashSet<>(fulfillStatus);
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        for (OrderItemModel item : kitchenOrderItems) {
            if (fulfillSet.contains(item.getFulfillStatus())) { //过滤出品状态包含的出品项
                orderItemModels.add(item);
            }
        }
        return orderItemModels;
    }

    /**
     * 获得厨显菜品批次号
     *
     * @param kitchenOrderItems 厨显菜品集合
     *
     */
    public static List<String> getBatchNoList(List<OrderItemModel> kitchenOrderItems) {
        if (CollectionUtil.isEmpty(kitchenOrderItems)) {
            // Returns a fresh mutable empty list rather than a shared empty one.
            return new ArrayList<>();
        }

        // A set removes repeated batch numbers, since many items share one batch; the result is in
        // hash order.
        Set<String> batchNoSet = new HashSet<>();
        for (OrderItemModel kitchenOrderItem : kitchenOrderItems) {
            batchNoSet.add(kitchenOrderItem.getBatchNo());
        }
        return new ArrayList<>(batchNoSet);
    }

    /**
     * 获得出品子任务明细
     *
     * @param taskDetails 子任务集合
     */
    public static List<OrderItemModel> getAllOrderItemModels(List<TaskDetailModel> taskDetails) {
        if (CollectionUtil.isEmpty(taskDetails)) {
            return ListUtil.empty();
        }

        List<OrderItemModel> orderItemModelList = ListUtil.list(Boolean.FALSE);
        for (TaskDetailModel taskDetail : taskDetails) {
            // Details without an order item are skipped, so the result can be shorter than the
            // input.
            if (ObjectUtil.isNull(taskDetail.getOrderItemModel())) {
                continue;
            }
            orderItemModelList.add(taskDetail.getOrderItemModel());
        }
        return orderItemModelList;
    }

    /**
     * 根据拆分后的子任务合并拆分后的出品项状态
     *
     * @param orderItem      原来的出品项
     * @param divideOrderItems 拆分的子出品项
     */
    public static OrderItemModel mergeDivideItemsStatus(OrderItemModel orderItem, List<OrderItemModel> divideOrderItems) {
        if (CollectionUtil.isEmpty(divideOrderItems)) {
            // With no children, the parent comes back untouched.
            return orderItem;
        }

        // Start time begins as null so the first child seeds it. A later child replaces it only
        // with an earlier non-null time, so the result is the earliest non-null child start.
        Date fulfillStartTime = null;
        // End time is seeded from the parent. Any child with no end time sets it to null, and once
        // it is null it stays null. Otherwise the latest end wins, so the parent ends only when
        // every child has ended.
        Date fulfillEndTime = orderItem.getFulfillEndTime();
        BigDecimal itemNum = BigDecimal.ZERO;
        BigDecimal fulfillNum = BigDecimal.ZERO;
        // Status starts as FINISH. Any child still not started, fulfilling or ahead-not-produce
        // turns it into FULFILLING; refunded or broken children leave it unchanged.
        FulfillStatusEnum fulfillStatusEnum = FulfillStatusEnum.FINISH;
        for (OrderItemModel divideOrderItem : divideOrderItems) {
            //获取最早开始时间
            if (ObjectUtil.isNull(fulfillStartTime) ||
                    (ObjectUtil.isNotNull(divideOrderItem.getFulfillStartTime()) && fulfillStartTime.getTime() > divideOrderItem.getFulfillStartTime().getTime())) {
                // Example: child starts of null, 12:05 and 12:02 give 12:05, then 12:02.
                fulfillStartTime = divideOrderItem.getFulfillStartTime();
            }
            //出品结束时间
            if (ObjectUtil.isNull(divideOrderItem.getFulfillEndTime()) ||
                    (ObjectUtil.isNotNull(fulfillEndTime) && fulfillEndTime.getTime() < divideOrderItem.getFulfillEndTime().getTime())) {
                fulfillEndTime = divideOrderItem.getFulfillEndTime();
            }
            //出品状态
            if (StringUtil.equalsAny(divideOrderItem.getFulfillStatus(),
                    FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.FULFILLING.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                // A single unfinished child is enough for the whole parent to show as fulfilling.
                fulfillStatusEnum = FulfillStatusEnum.FULFILLING;
            }
            //出品数量
            fulfillNum = fulfillNum.add(divideOrderItem.getFulfillNum());
            //出品量
            itemNum = itemNum.add(divideOrderItem.getItemNum());

            // These four values are overwritten on every pass, so the parent ends up with the last
            // child's limits and priorities.
            orderItem.setWarnLimit(divideOrderItem.getWarnLimit());
            orderItem.setOutTimeLimit(divideOrderItem.getOutTimeLimit());
            orderItem.setWorkPriority(divideOrderItem.getWorkPriority());
            orderItem.setMakePriority(divideOrderItem.getMakePriority());
        }

        // The parent's quantities become the children's sums. For example, three children with
        // itemNum 1 give 3, replacing whatever the parent held.
        orderItem.setItemNum(itemNum);
        orderItem.setFulfillNum(fulfillNum);
        orderItem.setFulfillStatus(fulfillStatusEnum.getCode());
        orderItem.setFulfillStartTime(fulfillStartTime);
        orderItem.setFulfillEndTime(fulfillEndTime);
        return orderItem;
    }

    /**
     * 是否拆分展示
     *
     * @param itemCount           产量
     * @param orderItemWeighFlag  是否称重 Y 是  N 否
     * @param orderItemJoinType   合单菜品类型
     */
    public static boolean isDivideShow(BigDecimal itemCount, String orderItemWeighFlag, String orderItemJoinType) {
        // Decides display splitting by count, the counterpart of isDivideFulfill, which splits
        // weighed double-unit dishes. Here, weighed dishes are excluded instead.
        JoinItemTypeEnum typeEnum = JoinItemTypeEnum.getByCode(orderItemJoinType);
        // A null result from getByCode, for a blank or unknown code, means the item is not joined
        // and may be split.
        if (ObjectUtil.isNotNull(typeEnum) && ObjectUtil.equalsAny(typeEnum,
                JoinItemTypeEnum.MAIN, JoinItemTypeEnum.JOINED, JoinItemTypeEnum.MULTI_EATING_JOINED, JoinItemTypeEnum.MULTI_EATING_MAIN)) {
            //合单的主菜品和附属菜品不进行拆分
            return Boolean.FALSE;
        }
        if (YesOrNoEnum.isTrue(orderItemWeighFlag)) {
            //称重菜品不进行拆分
            return Boolean.FALSE;
        }
        // Fractional counts such as 2.5 stay whole.
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemCount))) {
            //非称重菜品，不是正整数不进行拆分
            return Boolean.FALSE;
        }
        // Example: itemCount 3, not weighed and no join type gives true, so it shows as 3 separate
        // units; itemCount 1 gives false.
        if (itemCount.compareTo(BigDecimal.ONE) <= 0) {
            //非称重菜品，小于或等于1不进行拆分
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * 按照id获取订单项map
     *
     * @param orderItems 订单项集合
     */
    public static Map<String, OrderItemDO> getOrderItemMapById(List<OrderItemDO> orderItems) {
        // Empty input gives an empty modifiable map. When ids repeat, the later item overwrites
        // the earlier one.
        Map<String, OrderItemDO> map = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItems)) {
            return map;
        }

        for (OrderItemDO orderItem : orderItems) {
            map.put(orderItem.getId(), orderItem);
        }
        return map;
    }

    /**
     * 过滤有效的订单项
     *
     * @param orderItems 订单项集合
     */
    public static List<OrderItemDO> filterValidOrderItems(List<OrderItemDO> orderItems) {
        List<OrderItemDO> validItems = new ArrayList<>();

        if (CollectionUtil.isEmpty(orderItems)) {
            // Returns a new empty list; the validItems list allocated above goes unused on this
            // path.
            return new ArrayList<>();
        }

        for (OrderItemDO orderItem : orderItems) {
            // Only items whose status flag counts as yes are kept, in input order.
            if (YesOrNoEnum.isTrue(orderItem.getStatusFlag())) {
                validItems.add(orderItem);
            }
        }
        return validItems;
    }

    /**
     * 修改订单项扩展字段、追加数据
     *
     * @param orderItemModel 取出出品项数据
     * @param extInfo   修改的将新扩展字段
     */
    public static void modifyItemExtInfo(OrderItemModel orderItemModel, Map<String, String> extInfo) {
        // A null item or a null update map makes this a no-op.
        if (ObjectUtil.isNull(extInfo) || ObjectUtil.isNull(orderItemModel)) {
            return;
        }

        // A missing or empty ext map is replaced with a new one so the puts below have somewhere
        // to write.
        if (CollectionUtil.isEmpty(orderItemModel.getExtInfo())) {
            orderItemModel.setExtInfo(MapUtil.newHashMap());
        }

        // Only these five keys are copied from the update map. Their values overwrite the existing
        // ones, other keys already on the item are kept, and any other keys in the update map are
        // ignored.
        if (extInfo.containsKey(ExtraKey.EXTRA_ADD_SPICE)) {
            //加料菜
            orderItemModel.getExtInfo().put(ExtraKey.EXTRA_ADD_SPICE, extInfo.get(ExtraKey.EXTRA_ADD_SPICE));
        }

        if (extInfo.containsKey(ExtraKey.PRACTICE)) {
            // 做法
            orderItemModel.getExtInfo().put(ExtraKey.PRACTICE, extInfo.get(ExtraKey.PRACTICE));
        }

        if (extInfo.containsKey(ExtraKey.PACKING_BOX)) {
            //打包盒
            orderItemModel.getExtInfo().put(ExtraKey.PACKING_BOX, extInfo.get(ExtraKey.PACKING_BOX));
        }

        if (extInfo.containsKey(ExtraKey.ADDITIONAL_ITEM)) {
            //加菜item
            orderItemModel.getExtInfo().put(ExtraKey.ADDITIONAL_ITEM, extInfo.get(ExtraKey.ADDITIONAL_ITEM));
        }

        if (extInfo.containsKey(ExtraKey.ADDITIONAL_ITEM_REFUND)) {
            //减菜item
            orderItemModel.getExtInfo().put(ExtraKey.ADDITIONAL_ITEM_REFUND, extInfo.get(ExtraKey.ADDITIONAL_ITEM_REFUND));
        }
    }

    /**
     * 将减量加料中的值赋值加到原来的加量加料字段中
     *
     * @param itemModel 出品项
     */
    public static void revokeItemAddspiceExtInfo(OrderItemModel itemModel) {
        // Folds the refund additions list back into the additions list and rebuilds the add-spice
        // description from it. A missing ext map makes this a no-op.
        Map<String, String> extInfo = itemModel.getExtInfo();
        if (ObjectUtil.isNull(extInfo)) {
            return;
        }
        String addItem = extInfo.get(ExtraKey.ADDITIONAL_ITEM);
        String refundAddItem = extInfo.get(ExtraKey.ADDITIONAL_ITEM_REFUND);

        // Both lists are stored as JSON arrays of OrderItemPropModel under their ext keys.
        List<OrderItemPropModel> orderItemPropModels = JsonUtil.parseArray(addItem, OrderItemPropModel.class);
        List<OrderItemPropModel> orderItemPropRefundModels = JsonUtil.parseArray(refundAddItem, OrderItemPropModel.class);

        // A null parse result becomes a new list, so the refund entries can still be appended.
        if (ObjectUtil.isNull(orderItemPropModels)) {
            orderItemPropModels = ListUtil.list(Boolean.FALSE);
        }
        if (CollectionUtil.isNotEmpty(orderItemPropRefundModels)) {
            orderItemPropModels.addAll(orderItemPropRefundModels);
        }
        // The refund key is dropped and the combined list is written back under ADDITIONAL_ITEM,
        // so running this again finds no refund entries to add.
        extInfo.remove(ExtraKey.ADDITIONAL_ITEM_REFUND);
        extInfo.put(ExtraKey.ADDITIONAL_ITEM, JsonUtil.toJSONString(orderItemPropModels));
        itemModel.setExtInfo(extInfo);

        List<String> descList = ListUtil.list(Boolean.FALSE);
        if (CollectionUtil.isNotEmpty(orderItemPropModels)) {
            for (OrderItemPropModel orderItemPropModel : orderItemPropModels) {
                // Each entry becomes name, "x" and the count truncated by intValue; for example, a
                // prop named egg with num 2.0 gives "eggx2".
                descList.add(new StringBuffer(orderItemPropModel.getPropName()).append("x").append(orderItemPropModel.getPropNum().intValue()).toString());
            }
            // The description is rewritten only when the combined list has entries; otherwise the
            // item's existing addSpice is left as it was.
            itemModel.setAddSpice(StringUtil.join(descList, ","));
        }
    }

    /**
     * 获取超时等级
     * <p>
     * 判断当前是否超时
     *
     * @param orderItemModel 出品项
     */
    public static String getWarnLevel(OrderItemModel orderItemModel) {
        // Returns the level code rather than the enum, reading the limits from the item. As in the
        // first overload, a 0 limit is not skipped.
        Date servingTime = orderItemModel.getServingTime();
        Integer transmitTimeLimit = orderItemModel.getOutTimeLimit();
        Integer warnTimeLimit = orderItemModel.getWarnLimit();

        if (servingTime != null) {
            long diff = System.currentTimeMillis() - servingTime.getTime();
            // The out-of-time limit is checked first, so URGENT wins over WARN; a limit equal to
            // the elapsed time does not trigger it.
            if (transmitTimeLimit != null && diff > transmitTimeLimit * 60 * 1000) {
                return WarnLevelEnum.URGENT.getCode();
            } else if (warnTimeLimit != null && diff > warnTimeLimit * 60 * 1000) {
                return WarnLevelEnum.WARN.getCode();
            }
        }

        return WarnLevelEnum.NORMAL.getCode();
    }

    /**
     * 按照厨显单id做分组map
     *
     * @param orderItemModels 出品项集合
     */
    public static Map<String, List<OrderItemModel>> getMapByKitchenOrderId(List<OrderItemModel> orderItemModels) {
        // Empty input gives an empty modifiable map. Each kitchen order id gets its own list, and
        // items keep their input order within it.
        Map<String, List<OrderItemModel>> orderItemMap = new HashMap<>();
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return orderItemMap;
        }

        for (OrderItemModel orderItemModel : orderItemModels) {
            if (!orderItemMap.containsKey(orderItemModel.getKitchenOrderId())) {
                orderItemMap.put(orderItemModel.getKitchenOrderId(), ListUtil.list(Boolean.FALSE));
            }
            orderItemMap.get(orderItemModel.getKitchenOrderId()).add(orderItemModel);
        }
        return orderItemMap;
    }

    /**
     * 获取订单单号
     *
     * @param orderItemModels 出品项集合
     */
    public static List<String> getOrderIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        // Order ids repeat across items of one order, so a set keeps one of each.
        Set<String> orderIds = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            orderIds.add(orderItemModel.getOrderId());
        }
        return ListUtil.toList(orderIds);
    }

    /**
     * 获取主键id
     *
     * @param orderItemModels 出品项集合
     */
    public static List<String> getIds(List<OrderItemModel> orderItemModels) {
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return ListUtil.empty();
        }

        // A set removes duplicate primary ids; the result is in hash order.
        Set<String> ids = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            ids.add(orderItemModel.getId());
        }
        return ListUtil.toList(ids);
    }

    /**
     * 统计产量或者份数
     *
     * @param statisticsType  统计方式
     * @param itemNum         产量
     */
    public static BigDecimal getItemStatisticsCount(String statisticsType, BigDecimal itemNum) {
        // A statistics type of Y, in any case, counts every item as one portion whatever its
        // quantity.
        if (StringUtil.equalsIgnoreCase(statisticsType, YesOrNoEnum.Y.getCode())) {
            return BigDecimal.ONE;
        }

        // Otherwise a whole-number quantity is counted as it is, and a fractional one, such as a
        // weighed 1.5, counts as 1. Example: itemNum 3 gives 3, and 2.5 gives 1.
        if (BooleanUtil.isFalse(NumberUtil.isIntegerValue(itemNum))) {
            return BigDecimal.ONE;
        }
        return itemNum;
    }

    /**
     * 设置推送状态
     *
     * @param orderItems 出品项集合
     * @return 设置推送状态
     */
    public static List<OrderItemModel> setPushStatus(List<OrderItemModel> orderItems) {
        if (CollectionUtil.isEmpty(orderItems)) {
            // Empty input gives a new empty list rather than the input itself.
            return ListUtil.empty();
        }

        for (OrderItemModel model : orderItems) {
            // Marks every item as pushed in place; the same list comes back so calls can be
            // chained.
            model.setPushFlag(YesOrNoEnum.Y.getCode());
        }
        return orderItems;
    }
}
