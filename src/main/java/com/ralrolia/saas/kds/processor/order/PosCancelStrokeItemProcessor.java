/*
 * Undoes a POS stroke (the marking of dishes as done) on one kitchen order, then reports the
 * change. The base processor's hooks validate the request, parse its JSON data into a StrokeModel
 * and check it before doBusiness runs. doBusiness loads a copy of the cached order and adds
 * divided child items of the requested items. It keeps only stroke records whose quantity matches
 * the request, writes each record's task-flow snapshot back onto the order's live flows, and
 * reopens the affected items and flows. It then rechecks fulfillment status, saves the order to
 * temp, calls invalidByIds on the matched records and sends speech and print events. event()
 * builds the three messages sent after the operation.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.StrokeModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * POS 撤销划菜
 */
@Component
public class PosCancelStrokeItemProcessor extends BaseOrderOperateProcessor<StrokeModel> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;

    @Autowired
    private CheckWorkPriorityService checkWorkPriorityService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private PosStrokeRecordService posStrokeRecordService;

    @Autowired
    private PrintEventService printEventService;

    /**
     * Used by restoreOrderItem to remove task flows from and re-add them to the pending
     * fulfillment pool, each time with a flow's validItemNum as the quantity.
     */
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private SpeechEventService speechEventService;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(OrderOperateRequest request, ParamContext context) {
        // Only checks that the request lists order IDs; doBusiness takes its order ID from the
        // parsed data instead.
        AssertUtil.isNotEmpty(request.getOrderIds(), "订单ID不能为空！");
    }

    @Override
    protected StrokeModel trans(OrderOperateRequest request, ParamContext context) {
        // The request's data field is JSON holding the order ID, operator and the items to
        // unstroke with their quantities.
        return JsonUtil.parseObject(request.getData(), StrokeModel.class);
    }

    @Override
    protected void afterTransValidate(StrokeModel t, ParamContext context) {
        // Both checks run before doBusiness, so an empty item list never reaches filterValidItem.
        AssertUtil.isNotNull(t.getOrderId(), "订单ID不能为空！");
        AssertUtil.isNotEmpty(t.getFulfillItems(), "订单明细不能为空！");
    }

    @Override
    protected Boolean doBusiness(StrokeModel t, ParamContext context) {
        // Any exception in this block is logged, and the method then returns false.
        try {
            // 记录订单ID并查询订单
            context.set("ORDER_IDS", Collections.singletonList(t.getOrderId()));
            // The order is a copy, so the edits below stay on it until saveOrderToTemp persists
            // it.
            CompleteOrderModel order = orderService.queryOrderFromCacheAndCopy(t.getOrderId());

            // 订单不存在则报错
            AssertUtil.isNotNull(order, isOrderExpire(t.getOrderOpenTime())
                    ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);

            // Wrapping the single order in a batch domain gives flat lists of its items, task
            // flows and flow details for the lookups below.
            BatchCompleteOrderDomainModel batchCompleteOrderDomainModel =
                    CompleteOrderHelper.getBatchCompleteOrderDomain(Arrays.asList(order));

            List<OrderItemModel> totalOrderItemModels = batchCompleteOrderDomainModel.getOrderItemList();

            // Details grouped by task flow ID; copyTaskFlow uses this map to reattach them after
            // overwriting each flow's fields.
            Map<String, List<TaskFlowDetailModel>> taskFlowDetailMap =
                    TaskFlowDetailHelper.getMapByFlowId(batchCompleteOrderDomainModel.getFlowDetailModelList());

            // Adds divided child items of the requested parents, so their strokes are undone too.
            List<StrokeItemModel> fulfillItems =
                    checkDivideItemRevokeStrokeItemModel(t.getFulfillItems(), totalOrderItemModels);

            // 过滤掉数量不一致到数据
            List<PosStrokeRecordModel> posStrokeRecordModels = filterValidItem(fulfillItems);
            // No matching record is not an error: nothing changes and the call still returns true.
            if (CollectionUtil.isEmpty(posStrokeRecordModels)) {
                LoggerUtil.info(LOGGER, "没有查询到POS划菜记录，不做撤销划菜处理!");
                return true;
            }

            Map<String, OrderItemModel> totalOrderItemModelMap = new HashMap<>();
            for (OrderItemModel binding : totalOrderItemModels) {
                totalOrderItemModelMap.put(binding.getOrderItemId(), binding);
            }

            // taskFlows and noDeductTaskFlowModels hold the snapshots saved in the stroke records.
            // noDeductTotalTaskFlowModels holds the order's own flow objects with the same IDs.
            List<TaskFlowModel> taskFlows = new ArrayList<>();
            Map<String, List<TaskFlowModel>> orderItemTaskMap = new HashMap<>();
            Map<String, OrderItemModel> orderItemModelMap = new HashMap<>();
            Set<String> batchNoSet = new HashSet<>();

            List<String> posStrokeRecordIds = new ArrayList<>();
            List<TaskFlowModel> noDeductTotalTaskFlowModels = new ArrayList<>();
            List<TaskFlowModel> noDeductTaskFlowModels = new ArrayList<>();
            for (PosStrokeRecordModel posStrokeRecordModel : posStrokeRecordModels) {
                posStrokeRecordIds.add(posStrokeRecordModel.getId());

                List<String> flowIds = TaskFlowHelper.getTaskFlowIds(posStrokeRecordModel.getTaskFlows());

                List<TaskFlowModel> totalTaskFlowModels = TaskFlowHelper.filterByTaskFlowIds(
                        batchCompleteOrderDomainModel.getTaskFlowModels(), flowIds);

                // One entry per order item; a second record for the same item would replace the
                // first one's flows.
                orderItemTaskMap.put(posStrokeRecordModel.getOrderItemId(), totalTaskFlowModels);

                noDeductTotalTaskFlowModels.addAll(totalTaskFlowModels);
                noDeductTaskFlowModels.addAll(posStrokeRecordModel.getTaskFlows());

                // If a record's item is missing from the order, model is null and the next line
                // throws, which the catch turns into a false result.
                OrderItemModel model = totalOrderItemModelMap.get(posStrokeRecordModel.getOrderItemId());
                orderItemModelMap.put(posStrokeRecordModel.getOrderItemId(), model);
                batchNoSet.add(model.getBatchNo());

                taskFlows.addAll(posStrokeRecordModel.getTaskFlows());
            }

            // Overwrites the live flows in place with the recorded snapshots, so the order now
            // holds the state from when the stroke was made.
            copyTaskFlow(noDeductTotalTaskFlowModels, noDeductTaskFlowModels, taskFlowDetailMap);

            // IDs of the snapshot flows; restoreOrderItem uses them to find the stroke detail rows
            // to deactivate.
            List<String> taskFlowIdList = new ArrayList<>();
            for (TaskFlowModel taskFlowModel : taskFlows) {
                taskFlowIdList.add(taskFlowModel.getId());
            }

            // 还原订单明细
            restoreOrderItem(orderItemTaskMap, orderItemModelMap, totalOrderItemModelMap,
                    taskFlowIdList, t.getOperatorId(), t.getOperatorName(), batchCompleteOrderDomainModel);

            // 检查订单履约状态
            checkFulfillStatusService.checkOrderListFulfillStatus(Collections.singletonList(order));
            // 缓存到临时数据
            orderService.saveOrderToTemp(order);
            // Pos划菜记录失效
            posStrokeRecordService.invalidByIds(posStrokeRecordIds);

            // 触发事件
            FulfillEventModel fulfillEventModel = checkWorkPriorityService.checkWorkPriority(
                    Collections.singletonList(order), new ArrayList<>(batchNoSet));
            // The speech and print events come from the priority check above, which looks only at
            // the batch numbers of the affected items.
            speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
            printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        } catch (Exception e) {
            // Only the message is logged, and returning false reports the failure to the base
            // processor.
            LoggerUtil.error(LOGGER, "POS撤销划菜失败, msg:{0}", e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Matches flows by ID and copies all bean properties from the snapshot (source) onto the live
     * flow (target). The live object keeps its identity inside the order. Live flows with no
     * matching snapshot are left unchanged, and either list being empty makes this a no-op.
     */
    private void copyTaskFlow(List<TaskFlowModel> allTaskFlowModels, List<TaskFlowModel> deductTaskFlowModels,
                              Map<String, List<TaskFlowDetailModel>> operateMap) throws Exception {
        if (CollectionUtil.isEmpty(allTaskFlowModels) || CollectionUtil.isEmpty(deductTaskFlowModels)) {
            return;
        }

        Map<String, TaskFlowModel> map = TaskFlowHelper.getTaskFlowMapById(deductTaskFlowModels);
        for (TaskFlowModel taskFlowModel : allTaskFlowModels) {
            TaskFlowModel newTaskFlowModel = map.get(taskFlowModel.getId());
            if (newTaskFlowModel == null) {
                continue;
            }

            BeanUtils.copyProperties(newTaskFlowModel, taskFlowModel);

            // copyProperties also copies the snapshot's detail list, so this resets it to the
            // order's current details for that flow. A flow with no details gets null.
            taskFlowModel.setFlowDetailModelList(operateMap.get(taskFlowModel.getId()));
        }
    }

    @Override
    public List<EventMessage> event(StrokeModel t, ParamContext context) {
        // The first two messages carry only an event type.
        EventMessage fulfillOrderEvent = new EventMessage();
        fulfillOrderEvent.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage pushFulfillEvent = new EventMessage();
        pushFulfillEvent.setEventType(EventTypeEnum.PUSH_FULFILL);

        //发送WS消息
        EventMessage<MessageDTO> fulfillSocketEvent = new EventMessage<>();
        // WebSocket notice to KDS clients that an order's fulfillment changed; a missing device
        // list becomes null.
        final MessageDTO<Map<String, List<String>>> data = new MessageDTO<>();
        data.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        data.setDeviceIdList(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        // A new random message ID each call, so every notice is distinct.
        data.setMsgId(UUIDUtil.generateRandomUUID());

        fulfillSocketEvent.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        fulfillSocketEvent.setData(data);

        return ListUtil.toList(fulfillOrderEvent, pushFulfillEvent, fulfillSocketEvent);
    }

    /**
     * 过滤掉数量不一致到数据
     */
    private List<PosStrokeRecordModel> filterValidItem(List<StrokeItemModel> strokeItemModels) {
        // If the same item ID appears twice, the later quantity replaces the earlier one.
        Map<String, BigDecimal> itemNumMap = new HashMap<>(strokeItemModels.size());
        List<String> orderItemIds = new ArrayList<>();
        for (StrokeItemModel strokeItemModel : strokeItemModels) {
            orderItemIds.add(strokeItemModel.getOrderItemId());
            itemNumMap.put(strokeItemModel.getOrderItemId(), strokeItemModel.getItemNum());
        }

        List<PosStrokeRecordModel> posStrokeRecordModels = posStrokeRecordService.selectByOrderItemIds(orderItemIds);
        if (CollectionUtil.isEmpty(posStrokeRecordModels)) {
            return ListUtil.list(false);
        }

        Iterator<PosStrokeRecordModel> recordModelIterator = posStrokeRecordModels.iterator();
        while (recordModelIterator.hasNext()) {
            PosStrokeRecordModel model = recordModelIterator.next();
            BigDecimal itemNum = itemNumMap.get(model.getOrderItemId());
            // Keeps a record only when the recorded quantity equals the requested one. Example:
            // requested 2, recorded 3 means the record is dropped and that item is not restored. A
            // record with no requested quantity compares null and is dropped too.
            if (!ObjectUtil.equal(itemNum, model.getItemNum())) {
                LoggerUtil.info(LOGGER, "POS菜品:[{0}]数量:[{1}]与划菜时菜品:[{2}]数量:[{3}]不一致，不做撤销划菜处理!",
                        model.getOrderItemId(), itemNum, model.getOrderItemId(), model.getItemNum());
                // The iterator's remove drops entries while looping without a concurrent
                // modification error; the fetched list itself is changed and returned.
                recordModelIterator.remove();
            }
        }

        return posStrokeRecordModels;
    }

    /**
     * Reopens each item whose stroke is undone: its flows are marked for update and re-added to
     * the allocation pool, and the item's last flow sets its fulfill count and status. Joined
     * multi-eating children then get their first flow's valid quantity reset. Finally the POS
     * stroke detail rows of the snapshot flows are deactivated and stamped with the operator.
     */
    private void restoreOrderItem(Map<String, List<TaskFlowModel>> orderItemTaskMap, Map<String, OrderItemModel> orderItemModelMap,
                                  Map<String, OrderItemModel> totalOrderItemModelMap, List<String> taskFlowIdList,
                                  String operatorId, String operatorName,
                                  BatchCompleteOrderDomainModel batchCompleteOrderDomainModel) {
        List<TaskFlowModel> totalTaskFlowModels = new ArrayList<>();
        List<OrderItemModel> totalItemModels = new ArrayList<>();
        for (String orderItemId : orderItemModelMap.keySet()) {
            OrderItemModel orderItemModel = orderItemModelMap.get(orderItemId);

            // Items still in a non-final state are skipped, with no flow changes. Their flows' POS
            // stroke details are still deactivated by the loop at the end, since taskFlowIdList
            // covers every matched record.
            if (StringUtil.equalsAny(orderItemModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode(),
                    FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILLING.getCode())) {
                LoggerUtil.info(LOGGER, "菜品不是履约终态，不能取消划菜，orderId:[{0}],orderItemId:[{1}],fulfillStatus:[{2}],strokeNum:[{3}]",
                        orderItemModel.getOrderId(), orderItemModel.getOrderItemId(), orderItemModel.getFulfillStatus(),
                        orderItemModel.getItemNum());
                continue;
            }

            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            totalItemModels.add(orderItemModel);
            totalOrderItemModelMap.put(orderItemModel.getOrderItemId(), orderItemModel);

            List<TaskFlowModel> taskFlowModels = orderItemTaskMap.get(orderItemId);

            TaskFlowHelper.setTaskFlowsSaveType(taskFlowModels, SaveTypeEnum.UPDATE);
            totalTaskFlowModels.addAll(taskFlowModels);
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                // Only the last flow in the chain, the one with no next flow, sets the item's
                // fulfill count. Status goes back to FULFILLING, the end time is cleared and
                // pushFlag is set to N so the change is sent again.
                if (StringUtil.isBlank(taskFlowModel.getNextTaskFlowId())) {
                    orderItemModel.setFulfillNum(taskFlowModel.getFinishItemNum());
                    orderItemModel.setFulfillEndTime(null);
                    orderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
                    orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                    orderItemModel.setChange(true);
                }

                // Every flow of the item is re-added, including middle flows, each with its own
                // valid quantity.
                smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
            }

            // A joined child that was removed above is re-added only when its main item is not
            // also being unstroked.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                // 主子都撤销划菜并在同一个订单中
                boolean allReturnStroke = ObjectUtil.isNotNull(orderItemModelMap.get(orderItemModel.getMainOrderItemId()));
                // 主菜品
                OrderItemModel mainOrderItemModel = totalOrderItemModelMap.get(orderItemModel.getMainOrderItemId());
                for (TaskFlowModel taskFlowModel : taskFlowModels) {
                    // Only the first flow of the chain, with no previous flow, gets its valid
                    // quantity recalculated.
                    if (StringUtil.isBlank(taskFlowModel.getPreTaskFlowId())) {
                        // 移出待履约集合
                        smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), true);

                        if (allReturnStroke) {
                            // 主菜品也撤销划菜
                            taskFlowModel.setValidItemNum(BigDecimal.valueOf(0));
                        } else {
                            // 主菜品未撤销划菜
                            if (FulfillStatusEnum.FINISH.getCode().equals(mainOrderItemModel.getFulfillStatus())) {
                                // 主菜品已做完，恢复子菜品履约数
                                BigDecimal availableItemNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getValidItemNum()).subtract(taskFlowModel.getFinishItemNum());
                                // Example: item 5, valid 1, finished 2 leaves 2 available. With
                                // item 3, valid 1 and finished 2 the result is 0, so the current
                                // valid quantity 1 is kept.
                                if (availableItemNum.compareTo(BigDecimal.ZERO) <= 0) {
                                    availableItemNum = taskFlowModel.getValidItemNum();
                                }
                                taskFlowModel.setValidItemNum(availableItemNum);
                            } else {
                                // 主菜品未做完，子菜品有效履约数置为0
                                taskFlowModel.setValidItemNum(BigDecimal.valueOf(0));
                            }

                            // Set again because validItemNum changed after the first update mark
                            // in the loop above.
                            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());

                            // 重新添加子菜品到待履约中
                            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
                        }
                    }
                }
            }
        }

        List<TaskFlowDetailModel> flowDetailModels = batchCompleteOrderDomainModel.getFlowDetailModelList();
        // With no details or no snapshot flow IDs there is nothing to deactivate, but the items
        // changed above stay changed.
        if (CollectionUtil.isEmpty(flowDetailModels) || CollectionUtil.isEmpty(taskFlowIdList)) {
            return;
        }

        Set<String> flowIdSet = new HashSet<>(taskFlowIdList);

        for (TaskFlowDetailModel taskFlowDetailModel : flowDetailModels) {
            // Only rows written by a POS stroke are touched; rows of other operation types on the
            // same flows stay active.
            if (flowIdSet.contains(taskFlowDetailModel.getTaskFlowId())
                    && OperateTypeEnum.POS_STROKE.getCode().equals(taskFlowDetailModel.getOperateType())) {
                taskFlowDetailModel.setStatusFlag(YesOrNoEnum.N.getCode());
                taskFlowDetailModel.setOperatorId(operatorId);
                taskFlowDetailModel.setOperatorName(operatorName);
                BaseModelUtil.setSaveType(taskFlowDetailModel, SaveTypeEnum.UPDATE.getCode());
            }
        }
    }

    /**
     * Adds divided children of the requested items. Example: requesting parent P adds an item for
     * each active divided-single child C whose divide parent is P, carrying C's full item count.
     * If either input is empty, the original list is returned unchanged.
     */
    private List<StrokeItemModel> checkDivideItemRevokeStrokeItemModel(List<StrokeItemModel> fulfillItems, List<OrderItemModel> totalOrderItemModels) {
        if (CollectionUtil.isEmpty(fulfillItems) || CollectionUtil.isEmpty(totalOrderItemModels)) {
            return fulfillItems;
        }
        Set<String> parentIdSet = new HashSet<>();
        for (StrokeItemModel strokeItemModel : fulfillItems) {
            parentIdSet.add(strokeItemModel.getOrderItemId());
        }

        List<StrokeItemModel> newFulfillItems = ListUtil.toList(fulfillItems);
        for (OrderItemModel orderItemModel : totalOrderItemModels) {
            // Skips items that are not divided singles, whose parent was not requested, or whose
            // statusFlag is N.
            if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(orderItemModel)) ||
                    BooleanUtil.isFalse(parentIdSet.contains(orderItemModel.getDivideParentId())) ||
                    StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.N.getCode())) {
                continue;
            }
            StrokeItemModel itemModel = new StrokeItemModel();
            itemModel.setOrderItemId(orderItemModel.getOrderItemId());
            itemModel.setItemNum(orderItemModel.getItemNum());
            newFulfillItems.add(itemModel);
        }
        return newFulfillItems;
    }
}
