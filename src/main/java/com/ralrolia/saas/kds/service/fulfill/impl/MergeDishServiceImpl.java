/*
 * Merges dishes from source kitchen orders into a destination order, carrying along each dish's
 * divide items, fulfill-code relations, task detail, task flows and flow details. mergeDish must
 * run first: initParams indexes the request into instance fields, then each MoveOrderItemModel
 * either copies a source item into the destination under new ids or adds its counts onto the
 * matching destination item, and resetBatchSep renumbers batches over all destination items. The
 * getters then return what that call collected, including per-station notices, and resetData
 * clears every field, so one merge's calls run as a sequence on this instance.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.FulfillCodeHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.MergeDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 合并菜品信息
 *
 */
@Service
public class MergeDishServiceImpl implements MergeDishService {

    /**
     * Result lists, replaced by initParams on each mergeDish call and returned by the getters;
     * addOrderItemModels receives every destination item created by a move or a divide merge.
     */
    private List<OrderItemModel> addOrderItemModels;
    private List<TaskDetailModel> addTaskDetailModels;
    private List<TaskFlowModel> addTaskFlowModels;
    private List<TaskFlowDetailModel> addTaskFlowDetailModels;

    /**
     * Notices for source stations whose pending units moved to another station, keyed by the
     * source station id as a string, so each station gets one message holding all its hints.
     */
    private Map<String, JoinMergeMsgModel> mapMergeMsgByStation;

    /**
     * Source orders keyed by id; mergeDishFlow looks them up by a source item's kitchenOrderId.
     */
    private Map<String, CompleteOrderModel> mapSrcOrder;
    /**
     * Destination items keyed by orderItemId; newly created items are added as they are made, so
     * later moves find them and resetBatchSep renumbers them too.
     */
    private Map<String, OrderItemModel> mapDestOrderItem;
    private Map<String, OrderItemModel> mapSrcOrderItem;
    /**
     * Source divide items keyed by their divide parent, looked up with the parent's orderItemId.
     */
    private Map<String, List<OrderItemModel>> mapSrcDivideItemByDivideParentId;

    /**
     * These four lookups are keyed by the kitchen item's own id (getId), or by flow id for flow
     * details, not by the business orderItemId.
     */
    private Map<String, List<FulfillCodeRelModel>> mapFulfilCodeByKItemId;
    private Map<String, TaskDetailModel> mapTaskDetailByItemId;
    private Map<String, List<TaskFlowModel>> mapTaskFlowByItemId;
    private Map<String, List<TaskFlowDetailModel>> mapTaskFlowDetailByFlowId;
    /**
     * Source-to-destination id mapping from the request, used to repoint parentId and
     * mainOrderItemId of copied items.
     */
    private Map<String, String> mapIds;


    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private TaskDetailService taskDetailService;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private OrderItemTransform orderItemTransform;
    @Autowired
    private TaskDetailTransform taskDetailTransform;
    @Autowired
    private TaskFlowTransform taskFlowTransform;
    @Autowired
    private TaskFlowDetailTransform taskFlowDetailTransform;
    @Autowired
    private TaskTransform taskTransform;

    @Autowired
    private KdsStationService stationService;

    /**
     * Results accumulate in the instance fields and the destination CompleteOrderModel; nothing is
     * returned.
     */
    @Override
    public void mergeDish(MergeDishModel model) {
        // 初始化变量
        initParams(model);
        List<MoveOrderItemModel> moveOrderItems = model.getMoveOrderItems();
        // One new task per call, built from the destination order; its id is stamped on each task
        // detail copied in the move branch.
        TaskModel task = taskTransform.buildTask(model.getDestCompleteOrder().getOrderModel());
        // 标记有增加新菜品
        boolean hasAdd = false;
        for (MoveOrderItemModel moveOrderItem : moveOrderItems) {
            OrderItemModel destOrderItem = mapDestOrderItem.get(moveOrderItem.getDestOrderItemId());
            OrderItemModel srcOrderItem = mapSrcOrderItem.get(moveOrderItem.getSrcOrderItemId());
            boolean destIsNull = ObjectUtil.isNull(destOrderItem);
            boolean srcIsNull = ObjectUtil.isNull(srcOrderItem);
            // Three cases: destination missing and source present copies the dish; destination
            // present merges into it, with or without a source item; both missing skips the entry.
            if (destIsNull && BooleanUtil.isFalse(srcIsNull)) {
                hasAdd = true;
                // 目标订单不存在本菜品，源订单存在本菜品
                MoveDishAndFlow(model.getDestCompleteOrder(), srcOrderItem, moveOrderItem, task);
                // 移动拼菜
                moveDivideDishesAndFlow(model.getDestCompleteOrder(), moveOrderItem,
                        mapSrcDivideItemByDivideParentId.get(srcOrderItem.getOrderItemId()), task);
            } else if (BooleanUtil.isFalse(destIsNull)) {
                // 目标订单存在本菜品
                mergeDishAndFlow(destOrderItem, srcOrderItem, moveOrderItem);
                // srcOrderItem may be null here, and the resulting null divide list makes the
                // callee return at once.
                mergeDivideDishesAndFlow(model.getDestCompleteOrder(), destOrderItem, srcOrderItem, moveOrderItem,
                        srcIsNull ? null : mapSrcDivideItemByDivideParentId.get(srcOrderItem.getOrderItemId()));
            }
        }
        // The task is attached only when at least one dish was copied, since only the move branch
        // points task details at it.
        if (hasAdd) {
            model.getDestCompleteOrder().getTaskModelList().add(task);
        }
        // 重置批券顺序
        resetBatchSep(ListUtil.toList(mapDestOrderItem.values()));
    }

    /**
     * Must run before any other step of a merge; it rebuilds every lookup from the request and
     * replaces the result collections so nothing from a previous call carries over.
     */
    private void initParams(MergeDishModel model) {
        mapSrcOrder = CompleteOrderHelper.getCompleteOrderMapById(model.getSrcCompleteOrders());
        mapDestOrderItem = orderItemService.getMapByOrderItemId(model.getDestOrderItems());
        mapSrcOrderItem = orderItemService.getMapByOrderItemId(model.getSrcOrderItems());
        mapSrcDivideItemByDivideParentId = OrderItemHelper.getItemListByDivideParentId(model.getSrcOrderItems());
        mapTaskDetailByItemId = TaskDetailHelper.getMapByKitchenItemId(model.getTaskDetailModels());
        mapTaskFlowByItemId = TaskFlowHelper.getMapByKitchenOrderItemId(model.getTaskFlowModels());
        mapTaskFlowDetailByFlowId = TaskFlowDetailHelper.getMapByFlowId(model.getTaskFlowDetailModels());
        mapFulfilCodeByKItemId = FulfillCodeHelper.getMapByKOrderItemId(model.getSubItemFulfillCodeRelModels());
        // Built before any item is copied, because moveDish and mergeDivideDish read it to remap
        // parent ids.
        mapIds = model.genSrcDestIdMap();
        // 初始化集合
        addOrderItemModels = ListUtil.list(false);
        addTaskDetailModels = ListUtil.list(false);
        addTaskFlowModels = ListUtil.list(false);
        addTaskFlowDetailModels = ListUtil.list(false);
        mapMergeMsgByStation = MapUtil.newHashMap();
    }

    /**
     * Steps run in order: copy the item, record the move, register the copy in the add list, the
     * order's item list and the destination map, repoint fulfill codes, copy the task detail and
     * bind it to the new task, then copy flows, which need that detail's new id.
     */
    private void MoveDishAndFlow(CompleteOrderModel destOrder, OrderItemModel srcOrderItem, MoveOrderItemModel moveOrderItem, TaskModel task) {
        OrderItemModel destOrderItem = moveDish(destOrder.getOrderModel(), srcOrderItem, moveOrderItem);
        // 设置移动信息到扩展字段
        setMoveExtInfo(destOrderItem, moveOrderItem);
        addOrderItemModels.add(destOrderItem);
        destOrder.getOrderItemList().add(destOrderItem);
        // Keyed by the destination orderItemId, so a later move aimed at the same destination
        // merges into this copy instead of copying again.
        mapDestOrderItem.put(destOrderItem.getOrderItemId(), destOrderItem);
        // 移动码
        moveFulfillCodeRelModel(destOrderItem, srcOrderItem);
        // 移动出餐汇总数据
        TaskDetailModel destTaskDetail = moveTaskDetail(destOrderItem, mapTaskDetailByItemId.get(srcOrderItem.getId()));
        // Without a source task detail nothing is attached, and moveDishFlow then returns an empty
        // list, so flows are never copied without a detail.
        if (ObjectUtil.isNotNull(destTaskDetail)) {
            destTaskDetail.setTaskId(task.getId());
            destOrder.getTaskDetailModels().add(destTaskDetail);
        }
        List<TaskFlowModel> destTaskFlows = moveDishFlow(destOrderItem, destTaskDetail, mapTaskFlowByItemId.get(srcOrderItem.getId()));
        if (CollectionUtil.isNotEmpty(destTaskFlows)) {
            destOrderItem.getTaskFlowModels().addAll(destTaskFlows);
        }
    }

    /**
     * Same steps as MoveDishAndFlow for each divide item of the moved parent; moveDish rewrites
     * each divide id's prefix to the destination parent's id.
     */
    private void moveDivideDishesAndFlow(CompleteOrderModel destOrder, MoveOrderItemModel moveOrderItem,
                                         List<OrderItemModel> srcItems, TaskModel task) {
        if (CollectionUtil.isEmpty(srcItems)) {
            return;
        }
        // Each divide item gets its own copied task detail and flows, looked up by the divide
        // item's own id.
        for (OrderItemModel srcDivideOrderItem : srcItems) {
            OrderItemModel destOrderItem = moveDish(destOrder.getOrderModel(), srcDivideOrderItem, moveOrderItem);
            // 设置移动信息到扩展字段
            setMoveExtInfo(destOrderItem, moveOrderItem);
            addOrderItemModels.add(destOrderItem);
            destOrder.getOrderItemList().add(destOrderItem);
            mapDestOrderItem.put(destOrderItem.getOrderItemId(), destOrderItem);
            // 移动码
            moveFulfillCodeRelModel(destOrderItem, srcDivideOrderItem);
            // 移动出餐汇总数据
            TaskDetailModel destTaskDetail =
                    moveTaskDetail(destOrderItem, mapTaskDetailByItemId.get(srcDivideOrderItem.getId()));
            if (ObjectUtil.isNotNull(destTaskDetail)) {
                destTaskDetail.setTaskId(task.getId());
                destOrder.getTaskDetailModels().add(destTaskDetail);
            }
            List<TaskFlowModel> destTaskFlows =
                    moveDishFlow(destOrderItem, destTaskDetail, mapTaskFlowByItemId.get(srcDivideOrderItem.getId()));
            if (CollectionUtil.isNotEmpty(destTaskFlows)) {
                destOrderItem.getTaskFlowModels().addAll(destTaskFlows);
            }
        }
    }

    /**
     * Produces a new destination row rather than changing the source: fresh id, the destination
     * order's ids and number, and the move's batch number, with the source row flagged off for
     * update.
     */
    private OrderItemModel moveDish(OrderModel destOrder, OrderItemModel srcOrderItem, MoveOrderItemModel moveOrderItem) {
        // Task flows are left out of the copy; callers attach freshly copied flows with new ids.
        OrderItemModel destOrderItem = orderItemTransform.copyExceptTaskFlow(srcOrderItem);
        destOrderItem.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        destOrderItem.setOrderId(destOrder.getOrderId());
        destOrderItem.setKitchenOrderId(destOrder.getId());
        destOrderItem.setOrderNo(destOrder.getOrderNo());
        //合并菜，需要修改拼菜主单信息
        OrderItemHelper.modifyItemExtInfo(destOrderItem, moveOrderItem.getExtInfo());
        // Divide item ids carry the parent's id as a prefix: with source parent A, destination
        // parent B and divide id A_2, the copy becomes B_2 with divideParentId B.
        if (OrderItemHelper.isDivideSingle(srcOrderItem)) {
            destOrderItem.setOrderItemId(
                    destOrderItem.getOrderItemId().replace(moveOrderItem.getSrcOrderItemId(), moveOrderItem.getDestOrderItemId()));
            destOrderItem.setDivideParentId(moveOrderItem.getDestOrderItemId());
        } else {
            destOrderItem.setOrderItemId(moveOrderItem.getDestOrderItemId());
        }
        destOrderItem.setBatchNo(moveOrderItem.getBatchNo());
        // New rows are flagged for pushing and saved as inserts; resetBatchSep later sets pushFlag
        // to N on all destination items.
        destOrderItem.setPushFlag(YesOrNoEnum.Y.getCode());
        BaseModelUtil.setSaveType(destOrderItem, SaveTypeEnum.INSERT.getCode());
        // Parent and main-item links that point at a source item are redirected to its destination
        // counterpart; links not in mapIds are kept as copied.
        if (mapIds.containsKey(destOrderItem.getParentId())) {
            destOrderItem.setParentId(mapIds.get(destOrderItem.getParentId()));
        }
        if (mapIds.containsKey(destOrderItem.getMainOrderItemId())) {
            destOrderItem.setMainOrderItemId(mapIds.get(destOrderItem.getMainOrderItemId()));
        }
        // 原菜修改状态标记
        srcOrderItem.setStatusFlag(YesOrNoEnum.N.getCode());
        BaseModelUtil.setSaveType(srcOrderItem, SaveTypeEnum.UPDATE.getCode());
        return destOrderItem;
    }

    /**
     * Like moveDish but takes order ids from the existing destination item and skips
     * modifyItemExtInfo; the orderItemId set here is overwritten by mergeDivideDishesAndFlow with
     * a numbered suffix.
     */
    private OrderItemModel mergeDivideDish(OrderItemModel destOrderItem, OrderItemModel srcOrderItem, MoveOrderItemModel moveOrderItem) {
        OrderItemModel newOrderItem = orderItemTransform.copyExceptTaskFlow(srcOrderItem);
        newOrderItem.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM, null));
        newOrderItem.setOrderId(destOrderItem.getOrderId());
        newOrderItem.setKitchenOrderId(destOrderItem.getKitchenOrderId());
        newOrderItem.setOrderNo(destOrderItem.getOrderNo());
        if (OrderItemHelper.isDivideSingle(srcOrderItem)) {
            newOrderItem.setOrderItemId(
                    newOrderItem.getOrderItemId().replace(moveOrderItem.getSrcOrderItemId(), moveOrderItem.getDestOrderItemId()));
            newOrderItem.setDivideParentId(moveOrderItem.getDestOrderItemId());
        } else {
            newOrderItem.setOrderItemId(moveOrderItem.getDestOrderItemId());
        }
        newOrderItem.setBatchNo(moveOrderItem.getBatchNo());
        newOrderItem.setPushFlag(YesOrNoEnum.Y.getCode());
        BaseModelUtil.setSaveType(newOrderItem, SaveTypeEnum.INSERT.getCode());
        if (mapIds.containsKey(newOrderItem.getParentId())) {
            newOrderItem.setParentId(mapIds.get(newOrderItem.getParentId()));
        }
        if (mapIds.containsKey(newOrderItem.getMainOrderItemId())) {
            newOrderItem.setMainOrderItemId(mapIds.get(newOrderItem.getMainOrderItemId()));
        }
        // 原菜修改状态标记
        srcOrderItem.setStatusFlag(YesOrNoEnum.N.getCode());
        BaseModelUtil.setSaveType(srcOrderItem, SaveTypeEnum.UPDATE.getCode());
        return newOrderItem;
    }

    /**
     * Changes the shared relation models in place, pointing them at the destination item's id and
     * marking them changed; returns an empty list when the source is null or has no codes, and
     * callers ignore the result.
     */
    private List<FulfillCodeRelModel> moveFulfillCodeRelModel(OrderItemModel destMainOrderItem, OrderItemModel srcMainOrderItem) {
        List<FulfillCodeRelModel> models =
                ObjectUtil.isNull(srcMainOrderItem) ? null : mapFulfilCodeByKItemId.get(srcMainOrderItem.getId());
        if (CollectionUtil.isEmpty(models)) {
            return ListUtil.empty();
        }
        for (FulfillCodeRelModel model : models) {
            model.setKitchenOrderItemId(destMainOrderItem.getId());
            model.setChange(true);
        }
        return models;
    }

    /**
     * mergeDish must come first: it sums counts and settles the fulfill status that mergeDishFlow
     * copies onto flows, and resetNoFlowDishFlow relies on the summed item count.
     */
    private void mergeDishAndFlow(OrderItemModel destItem, OrderItemModel srcItem, MoveOrderItemModel moveOrderItem) {
        // item 合并
        mergeDish(destItem, srcItem, moveOrderItem);
        // 设置移动信息到扩展字段
        setMoveExtInfo(destItem, moveOrderItem);
        // 移动码
        moveFulfillCodeRelModel(destItem, srcItem);
        // 出餐统计 合并
        mergeTaskDetail(destItem, moveOrderItem.getItemNum());
        // task flow 合并
        mergeDishFlow(destItem, srcItem, moveOrderItem.getItemNum());
    }

    /**
     * Copies each source divide item under the existing destination item, with the same detail and
     * flow copying as the move branch, but the copied task details are not bound to the new task.
     */
    private void mergeDivideDishesAndFlow(CompleteOrderModel destOrder, OrderItemModel destOrderItem,
                                          OrderItemModel srcOrderItem,
                                          MoveOrderItemModel moveOrderItem, List<OrderItemModel> srcItems) {
        if (CollectionUtil.isEmpty(srcItems)) {
            return;
        }
        // By now the destination unit count already includes the source's units, so the difference
        // is the destination's count before the merge. For example, destination 2 and source 3
        // make 5, numbering starts at 2, and the moved divide items get suffixes _3, _4 and _5.
        // When either count is missing, the counts were not summed and the destination count is
        // already the count before the merge.
        BigDecimal destUnitNum = destOrderItem.getOrderUnitNum();
        AtomicInteger sequence = new AtomicInteger(ObjectUtil.isNull(destUnitNum) ? 0
                : ObjectUtil.isNull(srcOrderItem.getOrderUnitNum()) ? destUnitNum.intValue()
                : destUnitNum.subtract(srcOrderItem.getOrderUnitNum()).intValue());
        // One sequence value per divide item, so suffixes are unique and continue from the
        // destination's own divide items.
        for (OrderItemModel srcDivideOrderItem : srcItems) {
            OrderItemModel destDivideItem = mergeDivideDish(destOrderItem, srcDivideOrderItem, moveOrderItem);
            // 前缀修改为destOrderItem的前缀
            destDivideItem.setOrderItemId(destOrderItem.getOrderItemId() + "_" + sequence.incrementAndGet());
            // 设置移动信息到扩展字段
            setMoveExtInfo(destDivideItem, moveOrderItem);
            addOrderItemModels.add(destDivideItem);
            destOrder.getOrderItemList().add(destDivideItem);
            mapDestOrderItem.put(destDivideItem.getOrderItemId(), destDivideItem);
            // 移动码
            moveFulfillCodeRelModel(destDivideItem, srcDivideOrderItem);
            // 移动出餐汇总数据
            TaskDetailModel destTaskDetail =
                    moveTaskDetail(destDivideItem, mapTaskDetailByItemId.get(srcDivideOrderItem.getId()));
            // Added to the destination order's task details so they are saved with it.
            if (ObjectUtil.isNotNull(destTaskDetail)) {
                destOrder.getTaskDetailModels().add(destTaskDetail);
            }
            List<TaskFlowModel> destTaskFlows =
                    moveDishFlow(destDivideItem, destTaskDetail, mapTaskFlowByItemId.get(srcDivideOrderItem.getId()));
            if (CollectionUtil.isNotEmpty(destTaskFlows)) {
                destDivideItem.getTaskFlowModels().addAll(destTaskFlows);
            }
        }
    }

    /**
     * Adds the moved quantity onto the destination and marks both rows for update; for example
     * destination itemNum 2 plus a moved itemNum 3 gives 5.
     */
    private OrderItemModel mergeDish(OrderItemModel destItem, OrderItemModel srcItem,
                                     MoveOrderItemModel moveOrderItem) {
        destItem.setItemNum(destItem.getItemNum().add(moveOrderItem.getItemNum()));
        destItem.setPushFlag(YesOrNoEnum.N.getCode());
        destItem.setChange(true);
        BaseModelUtil.setSaveType(destItem, SaveTypeEnum.UPDATE.getCode());

        // With no source item, the moved units are counted as fulfilled below, so the comparison
        // status defaults to finished.
        String takerFulfillStatus = FulfillStatusEnum.FINISH.getCode();
        if (ObjectUtil.isNotNull(srcItem)) {
            // fulfillNum grows by what the source had actually fulfilled, not by the moved
            // quantity.
            destItem.setFulfillNum(destItem.getFulfillNum().add(srcItem.getFulfillNum()));
            srcItem.setStatusFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(srcItem, SaveTypeEnum.UPDATE.getCode());
            // Unit counts are summed only when both are present; mergeDivideDishesAndFlow depends
            // on this when working out the pre-merge count.
            if (ObjectUtil.isNotNull(destItem.getOrderUnitNum()) && ObjectUtil.isNotNull(srcItem.getOrderUnitNum())) {
                destItem.setOrderUnitNum(destItem.getOrderUnitNum().add(srcItem.getOrderUnitNum()));
            }
            takerFulfillStatus = srcItem.getFulfillStatus();
            // The merged item keeps the earliest start time and the end time chosen by
            // DateUtil.getMaxDateDefaultNull.
            destItem.setFulfillStartTime(DateUtil.getMinDate(destItem.getFulfillStartTime(), srcItem.getFulfillStartTime()));
            destItem.setFulfillEndTime(DateUtil.getMaxDateDefaultNull(destItem.getFulfillEndTime(), srcItem.getFulfillEndTime()));
        } else {
            // Source row absent: all moved units are counted as fulfilled, and the unit count
            // comes from the move request.
            destItem.setFulfillNum(destItem.getFulfillNum().add(moveOrderItem.getItemNum()));
            if (ObjectUtil.isNotNull(destItem.getOrderUnitNum()) && ObjectUtil.isNotNull(moveOrderItem.getOrderUnitNum())) {
                destItem.setOrderUnitNum(destItem.getOrderUnitNum().add(moveOrderItem.getOrderUnitNum()));
            }
        }
        // Differing statuses force fulfilling: a finished destination merged with a fulfilling
        // source becomes fulfilling; equal statuses are kept.
        if (BooleanUtil.isFalse(StringUtil.equals(destItem.getFulfillStatus(), takerFulfillStatus))) {
            destItem.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        }
        return destItem;
    }

    /**
     * 设置移动信息到扩展字段
     */
    private void setMoveExtInfo(OrderItemModel destItem, MoveOrderItemModel moveOrderItem) {
        // Appends instead of replacing: an existing JSON array under JOIN_SOURCE_ITEMS is parsed
        // and this move added, so an item that receives several moves records each source.
        if (ObjectUtil.isNull(destItem)) {
            return;
        }
        Map<String, String> destExtInfo = destItem.getExtInfo();
        // Creates the map when missing; it is written back to the item at the end either way.
        if (ObjectUtil.isNull(destExtInfo)) {
            destExtInfo = MapUtil.newHashMap();
        }
        List<MoveOrderItemModel> moveOrderItemList = ListUtil.list(false);
        String extInfoStr = destExtInfo.get(ExtraKey.JOIN_SOURCE_ITEMS);
        if (StringUtil.isNotBlank(extInfoStr)) {
            moveOrderItemList = JsonUtil.parseArray(extInfoStr, MoveOrderItemModel.class);
        }
        moveOrderItemList.add(moveOrderItem);
        destExtInfo.put(ExtraKey.JOIN_SOURCE_ITEMS, JsonUtil.toJSONString(moveOrderItemList));
        destItem.setExtInfo(destExtInfo);
    }

    private String checkItemFulfillStatus(OrderItemModel destItem, OrderItemModel srcItem) {
        if (StringUtil.equals(destItem.getFulfillStatus(), srcItem.getFulfillStatus())) {
            return destItem.getFulfillStatus();
        }
        return FulfillStatusEnum.FULFILLING.getCode();
    }

    /**
     * Adds the moved quantity to the destination's existing task detail; returns null when the
     * destination has none, leaving nothing to change.
     */
    private TaskDetailModel mergeTaskDetail(OrderItemModel destItem, BigDecimal itemNum) {
        TaskDetailModel destDetail = mapTaskDetailByItemId.get(destItem.getId());
        if (ObjectUtil.isNull(destDetail)) {
            return null;
        }
        destDetail.setItemNum(destDetail.getItemNum().add(itemNum));
        destDetail.setChange(true);
        BaseModelUtil.setSaveType(destDetail, SaveTypeEnum.UPDATE.getCode());
        return destDetail;
    }

    /**
     * With a source item whose flow keys match the destination's, flows are summed key by key;
     * with differing keys the destination flows absorb the source's last stage and the source
     * stations are notified; with no source item the moved units are added as finished.
     */
    private List<TaskFlowModel> mergeDishFlow(OrderItemModel destItem, OrderItemModel srcItem, BigDecimal itemNum) {
        List<TaskFlowModel> destTaskFlows = mapTaskFlowByItemId.get(destItem.getId());
        if (ObjectUtil.isNotNull(srcItem)) {
            Map<String, TaskFlowModel> mapDestTaskFlowByKey = TaskFlowHelper.getTaskFlowMapByFlowKey(destTaskFlows);
            List<TaskFlowModel> srcTaskFlows = mapTaskFlowByItemId.get(srcItem.getId());
            Map<String, TaskFlowModel> mapSourceTaskFlowByKey = TaskFlowHelper.getTaskFlowMapByFlowKey(srcTaskFlows);
            // Two empty flow sets also count as the same, and the summing step then does nothing.
            if (checkTaskFlowSame(mapDestTaskFlowByKey, mapSourceTaskFlowByKey)) {
                mergeDishFlow(destItem, mapDestTaskFlowByKey, mapSourceTaskFlowByKey);
            } else {
                // Notices are built only on this path, where the source's flow shape differs from
                // the destination's.
                resetDishFlow(destItem, destTaskFlows, srcTaskFlows);
                // 源菜点入目标order转出站
                buildResetDishNotify(mapSrcOrder.get(srcItem.getKitchenOrderId()), srcItem, srcTaskFlows,
                        TaskFlowHelper.getFirstTaskFlow(destTaskFlows));
            }
        } else {
            resetDishFlow(destItem, destTaskFlows, itemNum);
        }
        return destTaskFlows;
    }

    /**
     * Relies on checkTaskFlowSame having confirmed both maps hold the same keys, so each
     * destination key has a source flow.
     */
    private void mergeDishFlow(OrderItemModel destItem, Map<String, TaskFlowModel> mapDestTaskFlowByKey, Map<String, TaskFlowModel> mapSourceTaskFlowByKey) {
        if (CollectionUtil.isEmpty(mapDestTaskFlowByKey) || CollectionUtil.isEmpty(mapSourceTaskFlowByKey)) {
            return;
        }
        for (String flowKey : mapDestTaskFlowByKey.keySet()) {
            TaskFlowModel destFlow = mapDestTaskFlowByKey.get(flowKey);
            TaskFlowModel sourceFlow = mapSourceTaskFlowByKey.get(flowKey);
            // Totals, valid, finished and refunded counts are summed pairwise per flow key.
            destFlow.setItemNum(destFlow.getItemNum().add(sourceFlow.getItemNum()));
            destFlow.setValidItemNum(destFlow.getValidItemNum().add(sourceFlow.getValidItemNum()));
            destFlow.setFinishItemNum(destFlow.getFinishItemNum().add(sourceFlow.getFinishItemNum()));
            destFlow.setRefundItemNum(destFlow.getRefundItemNum().add(sourceFlow.getRefundItemNum()));
            // Status comes from the item, already updated by mergeDish.
            destFlow.setFulfillStatus(destItem.getFulfillStatus());
            destFlow.setStartTime(DateUtil.getMinDate(destFlow.getStartTime(), sourceFlow.getStartTime()));
            destFlow.setEndTime(DateUtil.getMaxDateDefaultNull(destFlow.getEndTime(), sourceFlow.getEndTime()));
            destFlow.setChange(true);
            BaseModelUtil.setSaveType(destFlow, SaveTypeEnum.UPDATE.getCode());
            // Source flow details are copied under the existing destination flow's id, so the
            // destination flow keeps its identity.
            List<TaskFlowDetailModel> destFlowDetails =
                    moveTaskFlowDetail(destFlow, mapTaskFlowDetailByFlowId.get(sourceFlow.getId()));
            if (CollectionUtil.isNotEmpty(destFlowDetails)) {
                destFlow.getFlowDetailModelList().addAll(destFlowDetails);
            }
        }
    }

    /**
     * Copies the source detail with a new id and points it at the destination item; returns null
     * when there is no source detail.
     */
    private TaskDetailModel moveTaskDetail(OrderItemModel destOrderItem, TaskDetailModel srcTaskDetail) {
        if (ObjectUtil.isNull(srcTaskDetail)) {
            return null;
        }
        TaskDetailModel destTaskDetail = taskDetailTransform.copyTaskDetailsModelExceptTaskFlow(srcTaskDetail);
        destTaskDetail.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_DETAIL, null));
        destTaskDetail.setKitchenOrderItemId(destOrderItem.getId());
        BaseModelUtil.setSaveType(destTaskDetail, SaveTypeEnum.INSERT.getCode());
        return destTaskDetail;
    }

    /**
     * Copies a chain of flows in two passes: the first allocates a new id for every old id, the
     * second rewrites ids and pre/next links, so a link to a later flow can already be translated.
     */
    private List<TaskFlowModel> moveDishFlow(OrderItemModel destOrderItem, TaskDetailModel destTaskDetail, List<TaskFlowModel> srcTaskFlows) {
        if (ObjectUtil.isNull(destTaskDetail) || CollectionUtil.isEmpty(srcTaskFlows)) {
            return ListUtil.empty();
        }
        // Keyed by old flow id; a link to a flow outside this list maps to null, so the copied
        // chain's first and last links end empty.
        Map<String, String> newFlowIdByOldId = MapUtil.newHashMap(srcTaskFlows.size());
        List<TaskFlowModel> destTaskFlows = ListUtil.list(false);
        for (TaskFlowModel srcTaskFlow : srcTaskFlows) {
            TaskFlowModel destTaskFlow = taskFlowTransform.copyTaskFlowModelExceptTaskFlowDetail(srcTaskFlow);
            String newFlowId = IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW, null);
            newFlowIdByOldId.put(destTaskFlow.getId(), newFlowId);
            destTaskFlows.add(destTaskFlow);
        }
        for (TaskFlowModel destTaskFlow : destTaskFlows) {
            // Details are looked up by the old id before the next line replaces it; reversing the
            // two lines would find no details.
            List<TaskFlowDetailModel> srcTaskFlowDetails = mapTaskFlowDetailByFlowId.get(destTaskFlow.getId());
            destTaskFlow.setId(newFlowIdByOldId.get(destTaskFlow.getId()));
            destTaskFlow.setTaskDetailId(destTaskDetail.getId());
            destTaskFlow.setOrderNo(destOrderItem.getOrderNo());
            destTaskFlow.setKitchenOrderItemId(destOrderItem.getId());
            destTaskFlow.setKitchenOrderId(destOrderItem.getKitchenOrderId());
            destTaskFlow.setPreTaskFlowId(newFlowIdByOldId.get(destTaskFlow.getPreTaskFlowId()));
            destTaskFlow.setNextTaskFlowId(newFlowIdByOldId.get(destTaskFlow.getNextTaskFlowId()));
            BaseModelUtil.setSaveType(destTaskFlow, SaveTypeEnum.INSERT.getCode());
            List<TaskFlowDetailModel> destTaskFlowDetails = moveTaskFlowDetail(destTaskFlow, srcTaskFlowDetails);
            if (CollectionUtil.isNotEmpty(destTaskFlowDetails)) {
                destTaskFlow.getFlowDetailModelList().addAll(destTaskFlowDetails);
            }
        }
        return destTaskFlows;
    }

    /**
     * The destination's stages absorb the source's last stage: for example, a source last flow
     * with itemNum 3 and finish 1 adds 3 and 1 to every destination stage, and the 2 unfinished
     * units become valid work on the first stage.
     */
    private void resetDishFlow(OrderItemModel destItem, List<TaskFlowModel> destFlows, List<TaskFlowModel> srcFlows) {
        if (CollectionUtil.isEmpty(destFlows) || CollectionUtil.isEmpty(srcFlows)) {
            return;
        }
        // A destination without workflow stages skips stage arithmetic and marks the whole item
        // finished.
        if (TaskFlowHelper.noFlow(destFlows)) {
            resetNoFlowDishFlow(destItem, destFlows);
            return;
        }
        TaskFlowModel srcLastFlow = TaskFlowHelper.getLastTaskFlow(srcFlows);
        BigDecimal srcUnFinishItemNum = srcLastFlow.getItemNum().subtract(srcLastFlow.getFinishItemNum());
        for (TaskFlowModel task : destFlows) {
            task.setItemNum(task.getItemNum().add(srcLastFlow.getItemNum()));
            task.setFinishItemNum(task.getFinishItemNum().add(srcLastFlow.getFinishItemNum()));
            task.setFulfillStatus(destItem.getFulfillStatus());
            task.setChange(true);
            BaseModelUtil.setSaveType(task, SaveTypeEnum.UPDATE.getCode());
            // 获取第一个节点，加上可以二次履约的item
            if (StringUtil.isBlank(task.getPreTaskFlowId())) {
                // Only the first stage, the one with no predecessor, gets the unfinished units as
                // valid work, so they run through the chain once.
                task.setValidItemNum(task.getValidItemNum().add(srcUnFinishItemNum));
            }
            // 有二次履约的数据
            if (srcUnFinishItemNum.compareTo(BigDecimal.ZERO) > 0) {
                // Pending work reopens the stage, so its end time is cleared.
                task.setEndTime(null);
            }
            // 重置最后的工作流-更新工作流相关的信息
            if (StringUtil.isBlank(task.getNextTaskFlowId())) {
                List<TaskFlowDetailModel> flowDetails =
                        moveTaskFlowDetail(task, mapTaskFlowDetailByFlowId.get(srcLastFlow.getId()));
                if (CollectionUtil.isNotEmpty(flowDetails)) {
                    task.getFlowDetailModelList().addAll(flowDetails);
                }
            }
        }
    }

    /**
     * Treats the merged item as fully done: fulfilled count and every stage's total and finished
     * count take the item count already summed by mergeDish.
     */
    private void resetNoFlowDishFlow(OrderItemModel destItem, List<TaskFlowModel> destTaskFlows) {
        destItem.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
        destItem.setFulfillNum(destItem.getItemNum());
        //如果endTime为空，则设置为当前时间
        if (ObjectUtil.isNull(destItem.getFulfillEndTime())) {
            // An existing end time is kept; only a missing one is set to the current time.
            destItem.setFulfillEndTime(new Date());
        }
        for (TaskFlowModel task : destTaskFlows) {
            task.setItemNum(destItem.getItemNum());
            task.setFinishItemNum(destItem.getItemNum());
            task.setFulfillStatus(destItem.getFulfillStatus());
            task.setChange(true);
            BaseModelUtil.setSaveType(task, SaveTypeEnum.UPDATE.getCode());
        }
    }

    /**
     * Queues a notice for each source station still holding valid units, saying the dish moved to
     * the destination's first-stage station; returns quietly when any input is missing.
     */
    private void buildResetDishNotify(CompleteOrderModel srcOrder, OrderItemModel srcItem, List<TaskFlowModel> srcFlows, TaskFlowModel destFirstFlow) {
        if (ObjectUtil.isNull(srcOrder) || ObjectUtil.isNull(srcOrder.getOrderModel()) || ObjectUtil.isNull(srcItem)
                || CollectionUtil.isEmpty(srcFlows) || ObjectUtil.isNull(destFirstFlow)) {
            return;
        }
        OrderModel srcOrderModel = srcOrder.getOrderModel();
        // Looked up once; with no destination station no notices are built.
        KdsStationModel destStation = stationService.queryStationById(destFirstFlow.getStationId());
        if (ObjectUtil.isNull(destStation)) {
            return;
        }
        for (TaskFlowModel srcFlow : srcFlows) {
            // Stations with nothing pending or no station id get no notice.
            if (srcFlow.getValidItemNum().compareTo(BigDecimal.ZERO) <= 0
                    || ObjectUtil.isNull(srcFlow.getStationId())) {
                continue;
            }
            // A station with no devices gets no notice.
            List<String> deviceIds = stationService.queryDeviceIdList(
                    ListUtil.toList(srcFlow.getStationId()));
            if (CollectionUtil.isEmpty(deviceIds)) {
                continue;
            }
            String hint = String.format("%s【%sx%s】已转入【%s】屏显",
                    srcOrderModel.getFulfillCode(), srcItem.getSpuName(),
                    NumberUtil.formatBigDecimal(srcFlow.getValidItemNum()), destStation.getStationName());
            // Grouping key: the first flow seen for a station fixes its device list, and later
            // flows for the same station only add hints.
            String mapKey = String.valueOf(srcFlow.getStationId());
            JoinMergeMsgModel mergeMsg = mapMergeMsgByStation.get(mapKey);
            if (ObjectUtil.isNull(mergeMsg)) {
                mergeMsg = new JoinMergeMsgModel();
                mergeMsg.setDeviceIds(deviceIds);
                mapMergeMsgByStation.put(mapKey, mergeMsg);
            }
            mergeMsg.getHints().add(hint);
        }
    }

    /**
     * Used when the source item is absent: the moved quantity is added to every stage's total and
     * finished counts alike, so it arrives as already done.
     */
    private void resetDishFlow(OrderItemModel destItem, List<TaskFlowModel> destFlows, BigDecimal itemNum) {
        if (CollectionUtil.isEmpty(destFlows)) {
            return;
        }
        for (TaskFlowModel task : destFlows) {
            task.setItemNum(task.getItemNum().add(itemNum));
            task.setFinishItemNum(task.getFinishItemNum().add(itemNum));
            task.setFulfillStatus(destItem.getFulfillStatus());
            BaseModelUtil.setSaveType(task, SaveTypeEnum.UPDATE.getCode());
        }
    }


    /**
     * Copies each detail with a new id, pointed at the destination flow and its kitchen item, and
     * flags it for insert; an empty or null input gives an empty list.
     */
    private List<TaskFlowDetailModel> moveTaskFlowDetail(TaskFlowModel destFlow, List<TaskFlowDetailModel> srcFlowDetails) {
        if (CollectionUtil.isEmpty(srcFlowDetails)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> destFlowDetails = ListUtil.list(false);
        for (TaskFlowDetailModel srcFlowDetail : srcFlowDetails) {
            TaskFlowDetailModel destFlowDetail = taskFlowDetailTransform.copy(srcFlowDetail);
            destFlowDetail.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_TASK_FLOW_DETAIL, null));
            // The destination flow must already carry its final id, which both callers ensure.
            destFlowDetail.setTaskFlowId(destFlow.getId());
            destFlowDetail.setKitchenOrderItemId(destFlow.getKitchenOrderItemId());
            BaseModelUtil.setSaveType(destFlowDetail, SaveTypeEnum.INSERT.getCode());
            destFlowDetails.add(destFlowDetail);
        }
        return destFlowDetails;
    }

    /**
     * True when both maps hold the same set of flow keys: equal sizes plus every destination key
     * found in the source. For example {a,b} and {b,a} match, while {a,b} and {a,c} do not.
     */
    private boolean checkTaskFlowSame(Map<String, TaskFlowModel> mapDestTaskFlowByKey, Map<String, TaskFlowModel> mapSourceTaskFlowByKey) {
        // Both empty or null counts as the same; one empty and one not differs by size.
        if (CollectionUtil.isEmpty(mapDestTaskFlowByKey) && CollectionUtil.isEmpty(mapSourceTaskFlowByKey)) {
            return true;
        }
        int destSize = 0;
        int sourceSize = 0;
        destSize = ObjectUtil.isNotNull(mapDestTaskFlowByKey) ? mapDestTaskFlowByKey.size() : destSize;
        sourceSize = ObjectUtil.isNotNull(mapSourceTaskFlowByKey) ? mapSourceTaskFlowByKey.size() : sourceSize;
        if (destSize != sourceSize) {
            return false;
        }
        for (String flowKey : mapDestTaskFlowByKey.keySet()) {
            if (!mapSourceTaskFlowByKey.containsKey(flowKey)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 重置批券顺序（按下单时间先后重新编号）
     */
    private void resetBatchSep(List<OrderItemModel> destItems) {
        // Every destination item needs a creation time, since the sort reads getGmtCreate
        // directly.
        if (CollectionUtil.isEmpty(destItems)) {
            return;
        }
        // Sorting by creation time makes batch numbers follow the order in which batches first
        // appeared.
        Collections.sort(destItems, Comparator.comparing((OrderItemModel itemModel) -> itemModel.getGmtCreate().getTime()));
        Map<String, String> newBatchSeqByBatchNo = MapUtil.newHashMap();
        AtomicInteger batchSeqSequence = new AtomicInteger(1);
        // Each distinct batchNo takes the next number when first seen: items created in the order
        // X, Y, X get batch sequences 1, 2, 1.
        for (OrderItemModel itemModel : destItems) {
            String batchSep = newBatchSeqByBatchNo.get(itemModel.getBatchNo());
            if (StringUtil.isBlank(batchSep)) {
                batchSep = String.valueOf(batchSeqSequence.getAndIncrement());
                newBatchSeqByBatchNo.put(itemModel.getBatchNo(), batchSep);
            }
            itemModel.setBatchSeqNo(batchSep);
            itemModel.setPushFlag(YesOrNoEnum.N.getCode());
            // The merge key is recomputed after the batch sequence changes, since the new sequence
            // was assigned just before.
            itemModel.setMergeKey(orderItemService.getMergeKey(itemModel));
        }
    }

    /**
     * Flags each whole source order as merged and inactive for update, changing the given models
     * in place and returning the same list; empty input gives an empty list.
     */
    @Override
    public List<CompleteOrderModel> mergeOrder(List<CompleteOrderModel> completeOrderModels) {
        if (CollectionUtil.isEmpty(completeOrderModels)) {
            return ListUtil.empty();
        }
        for (CompleteOrderModel completeOrderModel : completeOrderModels) {
            OrderModel orderModel = completeOrderModel.getOrderModel();
            orderModel.setOrderStatus(OrderStatusEnum.MERGE.getCode());
            orderModel.setStatusFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        }
        return completeOrderModels;
    }

    @Override
    public List<OrderItemModel> getAddOrderItems() {
        return addOrderItemModels;
    }

    @Override
    public List<TaskDetailModel> getAddTaskDetails() {
        return addTaskDetailModels;
    }

    @Override
    public List<TaskFlowModel> getAddTaskFlows() {
        return addTaskFlowModels;
    }

    @Override
    public List<TaskFlowDetailModel> getAddTaskFlowDetails() {
        return addTaskFlowDetailModels;
    }

    /**
     * One message per source station that received hints in the last mergeDish call; none gives an
     * empty list.
     */
    @Override
    public List<JoinMergeMsgModel> getJoinMergeMsgs() {
        if (CollectionUtil.isEmpty(mapMergeMsgByStation)) {
            return ListUtil.empty();
        }
        return ListUtil.toList(mapMergeMsgByStation.values());
    }

    /**
     * Drops every per-merge field; the list getters then return null until the next mergeDish call
     * runs initParams.
     */
    @Override
    public void resetData() {
        addOrderItemModels = null;
        addTaskDetailModels = null;
        addTaskFlowModels = null;
        addTaskFlowDetailModels = null;
        mapMergeMsgByStation = null;
        mapSrcOrder = null;
        mapDestOrderItem = null;
        mapSrcOrderItem = null;
        mapSrcDivideItemByDivideParentId = null;
        mapTaskDetailByItemId = null;
        mapTaskFlowByItemId = null;
        mapTaskFlowDetailByFlowId = null;
        mapFulfilCodeByKItemId = null;
        mapIds = null;
    }
}
