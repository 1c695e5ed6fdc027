/*
 * Applies dish "stroke" operations to order, order item and task flow models that callers hand in,
 * then derives follow-up results from the changed models: batch scan strokes, third-party strokes,
 * strokes by station, and revocation of an earlier stroke. Each entry point follows the same
 * order. It first mutates quantities and statuses in memory and flags each touched model as
 * changed with an UPDATE save type. It then runs the order fulfill status check before the work
 * priority check, builds an operation record, and stamps that record's id on every new task flow
 * detail before inserting it. Along the way, the smart allocation load is kept in step: a quantity
 * is removed from a task flow when it leaves and added to the next task flow when it arrives.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.CheckPriorityResultModel;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.RevokeStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeByStationModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemResultModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.ThirdStrokeModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.PrintPassItemModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.PosStrokeRecordService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 出菜service
 */
@Service
public class StrokeServiceImpl implements StrokeService {

    /**
     * Shared service logger; skipped or rejected strokes are logged through LoggerUtil with their
     * ids instead of failing the call.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Re-derives order and item fulfill status from the mutated models; each stroke or revoke
     * entry point calls it before any priority check.
     */
    @Autowired
    private CheckFulfillStatusService checkFulfilStatusService;
    /**
     * Returns the task flows it modified and the fulfill tickets to print, which feed the stroke
     * record, speech events and print events.
     */
    @Autowired
    private CheckWorkPriorityService  checkWorkPriorityService;
    /**
     * Builds one or more TaskFlowDetailModel entries per stroked task flow, and indexes existing
     * details by id when revoking.
     */
    @Autowired
    private TaskFlowDetailService     flowDetailService;
    @Autowired
    private KdsDaoFactory             kdsDaoFactory;
    /**
     * Builds, inserts or updates the operation record; its id is written onto every new task flow
     * detail as the record id.
     */
    @Autowired
    private OperateRecordService      operateRecordService;
    /**
     * Indexes order items by id or order item id and groups multi-eating joined items under their
     * main item.
     */
    @Autowired
    private OrderItemService          orderItemService;
    @Autowired
    private OrderService              orderService;
    /**
     * Batch-inserts the POS stroke records collected during a third-party stroke of the POS type.
     */
    @Autowired
    private PosStrokeRecordService    posStrokeRecordService;
    /**
     * Turns fulfill tickets and pass items into print events attached to the returned
     * FulfillEventModel.
     */
    @Autowired
    private PrintEventService         printEventService;
    /**
     * Sends the allocation event for the stall ids of changed task flows after a third-party
     * stroke; batch strokes return those ids in the event model instead.
     */
    @Autowired
    private SmartAllocationEventService smartAllocationEventService;
    /**
     * Keeps per-task-flow load in step: addFulfillTaskFlow when quantity becomes valid on a flow,
     * removeFulfillTaskFlow when it leaves; also assigns stations to flows that have none.
     */
    @Autowired
    private SmartAllocationService    smartAllocationService;
    /**
     * Builds speech events for newly active task flows, urged dishes and dishes ready for calling.
     */
    @Autowired
    private SpeechEventService        speechEventService;
    /**
     * Maps station ids of changed task flows to the device ids that must be notified.
     */
    @Autowired
    private KdsStationService         stationService;
    /**
     * Indexes task flows by id or by kitchen order item id, and extracts changed flows, stall ids,
     * station ids and kitchen order item ids from them.
     */
    @Autowired
    private TaskFlowService           taskFlowService;
    /**
     * Used only to copy task flows into a POS stroke record.
     */
    @Autowired
    private TaskFlowTransform         taskFlowTransform;



    /**
     * 扫码划菜
     *
     * @param batchStrokeModel
     * @return
     */
    @Override
    public synchronized FulfillEventModel batchStrokeItem(BatchStrokeModel batchStrokeModel) {
        // The method is synchronized on this service instance, so two batch strokes in one process
        // never interleave their reads and writes of quantities and allocation load; the result
        // model collects records, details, batch numbers, tickets and speech tasks across all
        // units.
        StrokeItemResultModel strokeResult = new StrokeItemResultModel();
        //构建临时订单Map
        Map<String, CompleteOrderModel> completeOrderMap = CompleteOrderHelper.getCompleteOrderMapById(batchStrokeModel.getCompleteOrderModels());
        //构建临时OrderMap
        Map<String, OrderModel> orderMap = OrderHelper.getOrderMapById(batchStrokeModel.getOrderModels());
        //构建临时OrderItemMap
        Map<String, OrderItemModel> orderItemMap = orderItemService.getOrderItemMapById(batchStrokeModel.getOrderItemModels());
        //构建工序Map
        Map<String, TaskFlowModel> taskFlowMap = taskFlowService.getMapById(batchStrokeModel.getTaskFlowModels());
        //1. 订单出菜
        List<String> joinedOrderItemIds = new ArrayList<>();
        // Units are applied in order against the same maps, so a later unit that touches the same
        // task flow sees the quantities already reduced by an earlier one; joinedOrderItemIds
        // gathers multi-eating join mains whose last task flow finished.
        for (StrokeFulfillItemModel strokeFulfillItemModel : batchStrokeModel.getStrokeFulfillItemModels()) {
            // Any unit that asks for more than its task flows hold throws here, before any record
            // or event is built.
            strokeItem(strokeFulfillItemModel, orderMap, orderItemMap, taskFlowMap, strokeResult, joinedOrderItemIds, completeOrderMap);
        }
        //2. 拼菜领取
        Set<String> recallItems = assignMultiEatingJoinedItems(joinedOrderItemIds, batchStrokeModel.getOrderItemModels(), batchStrokeModel.getTaskFlowModels());

        //3. 订单工序达成状态检查
        checkFulfilStatusService.checkOrderFulfillStatus(batchStrokeModel.getOrderModels(), batchStrokeModel.getOrderItemModels(), batchStrokeModel.getTaskFlowModels());
        //4. 优先级检查
        CheckPriorityResultModel checkPriorityResultModel = checkWorkPriorityService.checkWorkPriority(batchStrokeModel.getOrderModels(), batchStrokeModel.getOrderItemModels(),
                batchStrokeModel.getTaskFlowModels(), ListUtil.toList(strokeResult.getCheckPriorityBatchNo()), recallItems);
        //5. 构建划菜记录
        batchStrokeModel.setStrokeItemRecordModels(strokeResult.getStrokeItemRecords());
        // The stroke record pairs the kitchen order item ids whose task flows the priority check
        // changed with the per-item stroke records; it is stored as JSON in the operation record.
        StrokeRecordModel strokeRecord = buildStrokeRecord(taskFlowService.getKitchenOrderItemIds(checkPriorityResultModel.getModifyTastFlows()),
                strokeResult.getStrokeItemRecords());
        //6. 构建操作记录
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(batchStrokeModel.getStationId(),
                OperateTypeEnum.STROKE_ITEM, RpcContextManager.getRpcContext().getUserInfo(), JsonUtil.toJSONString(strokeRecord));

        // Taken after the priority check so flows it modified are included; the same list drives
        // device notification and the allocation stall ids.
        List<TaskFlowModel> modifyTaskFlowList = taskFlowService.getModifyTaskFlows(batchStrokeModel.getTaskFlowModels());
        //7. 设置需要监听的站点
        setDeviceIds(batchStrokeModel, modifyTaskFlowList);
        //8. 设置划菜记录id
        setStrokeRecordId(strokeResult.getTaskFlowDetailModels(), operateRecordModel.getId());
        //9. 保存操作记录
        operateRecordService.insert(operateRecordModel);
        //10. 生成小票打印事件
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        // A fulfill ticket event is added only when the priority check released something to
        // print.
        if (CollectionUtil.isNotEmpty(checkPriorityResultModel.getFulfillTicketModels())) {
            fulfillEventModel.addTicketEvent(printEventService.buildFulfillTicketPrintEvent(checkPriorityResultModel.getFulfillTicketModels()));
        }
        // Pass tickets for final-stage strokes carry no next station, while the fulfilling pass
        // tickets on the next line describe quantities handed to a next task flow.
        fulfillEventModel.addTicketEventList(printEventService.buildPassTicketPrintEvent(batchStrokeModel.getStationId(), strokeResult.getPassItemTicket()));
        // Each fulfilling pass ticket names the current and next task flow users, copied when the
        // quantity moved on.
        fulfillEventModel.addTicketEventList(printEventService.buildFulfillingPassTicketPrintEvent(batchStrokeModel.getStationId(), strokeResult.getPassFulfillingItemTicket()));
        //11. 生成第一工序语音播报
        if (CollectionUtil.isNotEmpty(checkPriorityResultModel.getModifyTastFlows())) {
            // Flows released by the priority check are treated like newly active next flows, so
            // their stations also get the first-task speech.
            strokeResult.getFirstTaskCheckTask().addAll(checkPriorityResultModel.getModifyTastFlows());
        }
        //12. 生成语音播报事件
        fulfillEventModel.addSpeechEvent(speechEventService.buildFirstTaskSpeechEvent(strokeResult.getFirstTaskCheckTask()));
        // Urging speech covers next flows that became active in this batch for items that were
        // being urged.
        fulfillEventModel.addSpeechEvent(speechEventService.buildUrgingDishSpeechEvent(strokeResult.getUrgingTaskFlowIds()));
        // Call speech is built from the order items whose final task flow was stroked, tied to the
        // scanning station and user.
        fulfillEventModel.addSpeechEvent(speechEventService.buildCallSpeechEvent(batchStrokeModel.getStationId(), batchStrokeModel.getUserInfo(), strokeResult.getKitchenOrderItemIds()));
        //13. 生成智能分菜事件
        fulfillEventModel.addAllocationEventStallId(taskFlowService.getStallIds(modifyTaskFlowList));
        // The caller gets print, speech and allocation events; no events are sent from this
        // method.
        return fulfillEventModel;
    }

    /**
     * 拼菜领取
     *
     * @param recallItems
     * @param orderItemModels
     * @param taskFlowModels
     */
    private Set<String> assignMultiEatingJoinedItems(List<String> recallItems, List<OrderItemModel> orderItemModels, List<TaskFlowModel> taskFlowModels) {
        // Task flows grouped by kitchen order item id, so a joined item's flows are found by its
        // own id.
        Map<String, List<TaskFlowModel>> taskFlowListMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);
        // Groups are keyed by the main item's order item id, which is the same id strokeItem adds
        // to the recall list.
        Map<String, List<OrderItemModel>> multiEatJoinItemMap = orderItemService.filterMultiJoinOrderItems(orderItemModels);
        // Ids of joined items released in this call; they are passed to the priority check as
        // recall items.
        Set<String> pickUpItems = new HashSet<>();
        // Example: main item M finished its last task flow, so "M" is in recallItems and every
        // joined item under M is examined; groups whose main did not finish now are skipped.
        for (Map.Entry<String, List<OrderItemModel>> entry : multiEatJoinItemMap.entrySet()) {
            // Only mains that reached FINISH on their final task flow in this batch release their
            // joined items.
            if (!recallItems.contains(entry.getKey())) {
                continue;
            }
            for (OrderItemModel joinItem : entry.getValue()) {
                // Joined items without task flows in the input cannot be released and are passed
                // over.
                List<TaskFlowModel> items = taskFlowListMap.get(joinItem.getId());
                if (CollectionUtil.isEmpty(items)) {
                    continue;
                }
                // Only the first task flow of each joined item is released.
                TaskFlowModel itemTaskFlow = items.get(0);
                // A joined item already in a multi-joined finish status is not released again, so
                // repeated finishes of the same main do not double its load.
                if (!TaskFlowHelper.isMultiJoinedFinishStatus(itemTaskFlow.getFulfillStatus())) {
                    // The whole item quantity becomes valid at once and the start time is set to
                    // now, the exact reverse of returnJoinedValidItemNum.
                    itemTaskFlow.setValidItemNum(itemTaskFlow.getItemNum());
                    itemTaskFlow.setStartTime(new Date());
                    itemTaskFlow.setChange(true);
                    BaseModelUtil.setSaveType(itemTaskFlow, SaveTypeEnum.UPDATE.getCode());
                    // 可领货的菜的数量添加到负载中
                    checkAndSmartAllocation(joinItem, itemTaskFlow);
                    // Adds the full item quantity to the allocation load.
                    smartAllocationService.addFulfillTaskFlow(joinItem, itemTaskFlow, itemTaskFlow.getItemNum());
                    // Only items actually released here are reported back.
                    pickUpItems.add(joinItem.getId());
                }
            }
        }
        return pickUpItems;
    }

    /**
     * 一方划菜
     *
     * @param thirdStrokeModel
     * @return
     */
    @Override
    public Boolean thirdStrokeItem(ThirdStrokeModel thirdStrokeModel) {
        // One order per call; the result model collects item records, details, batch numbers and
        // POS records for this order only.
        StrokeItemResultModel strokeResult = new StrokeItemResultModel();
        CompleteOrderModel completeOrderModel = thirdStrokeModel.getCompleteOrder();
        OrderModel orderModel = completeOrderModel.getOrderModel();
        //构建临时orderItemMap
        Map<String, OrderItemModel> orderItemMap = orderItemService.getMapByOrderItemId(thirdStrokeModel.getOrderItemModels());
        //构建工序Map
        Map<String, List<TaskFlowModel>> taskFlowListByOrderItem = taskFlowService.getMapByKitchenOrderItemId(thirdStrokeModel.getTaskFlowModels());
        //1. 主菜出菜
        for (StrokeItemModel strokeItemModel : thirdStrokeModel.getStrokeItemModels()) {
            // Unknown items are logged and skipped instead of failing the whole stroke.
            OrderItemModel orderItemModel = orderItemMap.get(strokeItemModel.getOrderItemId());

            if (ObjectUtil.isNull(orderItemModel)) {
                LoggerUtil.info(LOGGER, "未查询到对应的履约菜品信息：orderId:[{0}],orderItemId:[{1}]", orderModel.getOrderId(), strokeItemModel.getOrderItemId());
                continue;
            }

            // A divided parent item is never stroked directly; its divided children carry the
            // quantities.
            if (OrderItemHelper.isDivideParent(orderItemModel)) {
                LoggerUtil.info(LOGGER, "拆分主菜不可划菜：orderId:[{0}],orderItemId:[{1}]", orderModel.getOrderId(), strokeItemModel.getOrderItemId());
                continue;
            }
            // Passing a null task flow list for an item with no flows would fail inside the stroke
            // loop, so every stroked item is expected to have flows.
            strokeItem(orderModel, orderItemModel, taskFlowListByOrderItem.get(orderItemModel.getId()), thirdStrokeModel, strokeItemModel, strokeResult);
        }
        //2. 订单工序达成状态检查
        checkFulfilStatusService.checkOrderFulfillStatus(orderModel, thirdStrokeModel.getOrderItemModels(), thirdStrokeModel.getTaskFlowModels());
        //3. 优先级检查
        CheckPriorityResultModel checkPriorityResultModel = checkWorkPriorityService.checkWorkPriority(ListUtil.toList(orderModel), thirdStrokeModel.getOrderItemModels(),
                thirdStrokeModel.getTaskFlowModels(), ListUtil.toList(strokeResult.getCheckPriorityBatchNo()), new HashSet<>());
        //4. 构建划菜记录
        StrokeRecordModel strokeRecordModel = buildStrokeRecord(taskFlowService.getKitchenOrderItemIds(checkPriorityResultModel.getModifyTastFlows()),
                strokeResult.getStrokeItemRecords());
        //5. 构建操作记录
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(null, thirdStrokeModel.getOperateType(),
                thirdStrokeModel.getUserInfo(), JsonUtil.toJSONString(strokeRecordModel));
        // Taken after the priority check so its modifications count toward notified devices and
        // allocation stalls.
        List<TaskFlowModel> modifyTaskFlowList = taskFlowService.getModifyTaskFlows(thirdStrokeModel.getTaskFlowModels());
        //7. 设置需要监听的站点
        setDeviceIds(thirdStrokeModel, modifyTaskFlowList);
        //8. 设置划菜记录id
        setStrokeRecordId(strokeResult.getTaskFlowDetailModels(), operateRecordModel.getId());
        //9. 记录订单覆盖日志
        orderService.saveOrderToTemp(completeOrderModel);

        // The operation record is inserted after the order snapshot has been saved to the temp
        // store.
        operateRecordService.insert(operateRecordModel);
        //12. 记录堂食pos划菜记录
        if (CollectionUtil.isNotEmpty(strokeResult.getStrokeItemRecords())) {
            // Guarded on the item records, which are added in the same pass that collects the POS
            // records.
            posStrokeRecordService.batchInsert(strokeResult.getPosStrokeRecordModels());
        }
        // 13.发送智能分菜消息
        smartAllocationEventService.sendSmartAllocationEvent(taskFlowService.getStallIds(modifyTaskFlowList));
        // Callers receive null here, not TRUE or FALSE.
        return null;
    }

    /**
     * 撤销出菜
     */
    @Override
    public Boolean revokeStroke(RevokeStrokeModel model) {
        // Each stroke item record lists detail entries that name the stroked flow, the next flow,
        // the detail and the quantity, as written by buildStrokeItemDetail.
        List<StrokeItemRecordModel> strokeItemRecords = model.getRevokeStrokeItems();
        // Index maps are built once over the input lists, so every revocation mutates the same
        // model instances.
        Map<String, TaskFlowModel> taskFlowMap = taskFlowService.getMapById(model.getTaskFlowModels());
        Map<String, TaskFlowDetailModel> taskFlowDetailMap = flowDetailService.getMapById(model.getTaskFlowDetailModels());
        Map<String, OrderItemModel> orderItemMap = orderItemService.getOrderItemMapById(model.getOrderItemModels());
        // Joined items grouped under their main's order item id, used to take back joined
        // quantities.
        Map<String, List<OrderItemModel>> joinedMap = orderItemService.filterMultiJoinOrderItems(model.getOrderItemModels());
        Map<String, List<TaskFlowModel>> taskFlowListByOrderItemIds = taskFlowService.getMapByKitchenOrderItemId(model.getTaskFlowModels());
        for (StrokeItemRecordModel strokeItemRecord : strokeItemRecords) {
            // 遍历所有的划菜详情，进行撤销
            for (StrokeItemDetailModel itemDetailModel : strokeItemRecord.getStrokeItemDetailRecord()) {
                // The stroked flow must be in the input list; nextTaskFlow is null when the stroke
                // was at the final stage.
                TaskFlowModel strokeTaskFlow = taskFlowMap.get(itemDetailModel.getStrokeTaskFlowId());
                TaskFlowModel nextTaskFlow = taskFlowMap.get(itemDetailModel.getNextTaskFlowId());
                TaskFlowDetailModel detailModel = taskFlowDetailMap.get(itemDetailModel.getFlowDetailId());
                // The item is found through the stroked flow's kitchen order item id.
                OrderItemModel orderItemModel = orderItemMap.get(strokeTaskFlow.getKitchenOrderItemId());
                // Revoking fails for an item missing from the input or no longer valid (status
                // flag not Y).
                AssertUtil.isTrue(ObjectUtil.isNotNull(orderItemModel), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "未查询到履约菜品信息，无法撤销");
                AssertUtil.isTrue(StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.Y.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "履约菜品已失效，无法撤销");
                // 记录撤销前的状态
                String beforeStatus = strokeTaskFlow.getFulfillStatus();
                // 撤销划菜
                revokeStrokeTask(orderItemModel, strokeTaskFlow, detailModel, nextTaskFlow, itemDetailModel.getStrokeNum(), model.getUserInfo());
                // The detail entry inside the record is marked as revoked.
                itemDetailModel.setRevokeStatus(OperateStatusEnum.REVOKE.getCode());
                // 重要！！如果是拼菜主菜，需要把对应的数量撤回
                if (StringUtil.equals(beforeStatus, FulfillStatusEnum.FINISH.getCode()) && ObjectUtil.isNull(nextTaskFlow)
                        && OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                    // Only a final-stage stroke that had finished a multi-eating join main had
                    // released joined items, so only that case takes them back.
                    returnJoinedValidItemNum(orderItemModel, joinedMap, taskFlowListByOrderItemIds);
                }
            }
        }

        // 撤销优先级
        if (CollectionUtil.isEmpty(model.getUnRevokeItems()) && CollectionUtil.isEmpty(model.getRevokeFailItems())) {
            // Priority is rolled back only when every item was revoked, none out of order and none
            // failed; the record is then flagged REVOKE.
            revokePriority(model.getOrderItemModels(), model.getTaskFlowModels(), model.getPriorityItemIds());
            model.getOperateRecord().setStatus(OperateStatusEnum.REVOKE);
        } else {
            // 乱序或者修改过的菜品不处理优先级
            model.getStrokeRecordModel().setWorkPriorityItemIds(ListUtil.empty());
            // Otherwise priority ids are cleared and the record data is rewritten from the stroke
            // record model, leaving the record status unchanged.
            model.getOperateRecord().setData(JsonUtil.toJSONString(model.getStrokeRecordModel()));
        }

        // 更新订单状态
        checkFulfilStatusService.checkOrderFulfillStatus(model.getOrderModels(), model.getOrderItemModels(), model.getTaskFlowModels());
        // 设置需要监听的站点
        List<TaskFlowModel> modifyTaskFlowList = taskFlowService.getModifyTaskFlows(model.getTaskFlowModels());
        // Device ids are taken from flows changed by the revoke so those stations refresh.
        setDeviceIds(model, modifyTaskFlowList);
        // 记录订单覆盖日志
        orderService.saveOrdersToTemp(model.getCompleteOrderModels());
        // 保存划菜记录
        operateRecordService.update(model.getOperateRecord());
        // Any failure above throws instead of returning FALSE.
        return Boolean.TRUE;
    }

    /**
     * 返还拼菜数量
     *
     * @param orderItemModel
     * @param joinedMap
     * @param taskFlowListByOrderItemIds
     */
    private void returnJoinedValidItemNum(OrderItemModel orderItemModel, Map<String, List<OrderItemModel>> joinedMap, Map<String, List<TaskFlowModel>> taskFlowListByOrderItemIds) {
        // Looked up by the main's order item id, the same key assignMultiEatingJoinedItems checks.
        List<OrderItemModel> itemModels = joinedMap.get(orderItemModel.getOrderItemId());
        if (CollectionUtil.isEmpty(itemModels)) {
            return;
        }
        for (OrderItemModel itemModel : itemModels) {
            List<TaskFlowModel> items = taskFlowListByOrderItemIds.get(itemModel.getId());
            if (CollectionUtil.isEmpty(items)) {
                continue;
            }
            // Only the first task flow of each joined item was released, so only it is taken back.
            TaskFlowModel taskFlowModel = items.get(0);
            //返还挂单负荷
            BigDecimal finishItemNum = taskFlowModel.getValidItemNum();
            // Flows with a stall id of -1 are left untouched. For the others, the valid quantity
            // read just above is removed from the load after being zeroed on the model (e.g. valid
            // 4 becomes 0 and 4 is removed), and the start time is cleared.
            if (taskFlowModel.getStallId().longValue() != -1L) {
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                taskFlowModel.setChange(true);
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setStartTime(null);
                // 恢复挂单和负载
                smartAllocationService.removeFulfillTaskFlow(itemModel, taskFlowModel, finishItemNum);
            }
        }
    }

    /**
     * 按站点划菜
     */
    @Override
    public FulfillEventModel strokeByStation(StrokeByStationModel model) {
        // Clears whole items at once with no scan quantities; the result model collects only
        // details and batch numbers.
        StrokeItemResultModel strokeResult = new StrokeItemResultModel();
        Map<String, OrderItemModel> orderItemMap = orderItemService.getOrderItemMapById(model.getOrderItemModels());
        //构建工序Map
        Map<String, List<TaskFlowModel>> taskFlowListByOrderItem = taskFlowService.getMapByKitchenOrderItemId(model.getTaskFlowModels());
        for (OrderItemModel strokeOrderItem : model.getStrokeOrderItems()) {
            // Each stroke item must exist in the input order items, since the lookup result is
            // used without a null check.
            OrderItemModel orderItemModel = orderItemMap.get(strokeOrderItem.getId());
            // The item becomes BROKEN with fulfillNum equal to itemNum, so it counts as fully
            // handled whatever its earlier progress.
            orderItemModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
            orderItemModel.setFulfillNum(orderItemModel.getItemNum());
            // An existing start time is kept; only the end time is set to now.
            if (ObjectUtil.isNull(orderItemModel.getFulfillStartTime())) {
                orderItemModel.setFulfillStartTime(new Date());
            }
            orderItemModel.setFulfillEndTime(new Date());
            orderItemModel.setChange(true);
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            List<TaskFlowModel> taskFlowModels = taskFlowListByOrderItem.get(orderItemModel.getId());
            // Items without task flows keep these BROKEN updates but skip the batch-number
            // registration at the end of the loop.
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            for (TaskFlowModel taskFlowModel : taskFlowModels) {
                // Only the remainder is recorded, e.g. itemNum 5 with finishItemNum 2 gives a
                // detail for 3; flows already complete are skipped.
                BigDecimal strokeNum = taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum());
                if (strokeNum.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                // Valid drops to zero and finish rises to the full quantity, so the flow reads as
                // done.
                taskFlowModel.setValidItemNum(BigDecimal.ZERO);
                taskFlowModel.setFinishItemNum(taskFlowModel.getItemNum());
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
                if (ObjectUtil.isNull(taskFlowModel.getStartTime())) {
                    taskFlowModel.setStartTime(new Date());
                }
                taskFlowModel.setEndTime(new Date());
                taskFlowModel.setChange(true);
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
                // The detail carries no user info, only the device id and the STROKE_BY_STATION
                // type.
                TaskFlowDetailModel itemFlowDetailModel = flowDetailService.buildTaskFlowDetail(taskFlowModel, strokeNum, null, model.getDeviceId(),
                        OperateSourceEnum.KDS, OperateTypeEnum.STROKE_BY_STATION, smartAllocationService.isMultiWorkerFulfilling());
                // Each detail is added to both the result and the flow's own detail list, so the
                // record id set below reaches it.
                strokeResult.getTaskFlowDetailModels().add(itemFlowDetailModel);
                taskFlowModel.getFlowDetailModelList().add(itemFlowDetailModel);
            }
            //优先级检查批次添加
            strokeResult.getCheckPriorityBatchNo().add(orderItemModel.getBatchNo());
        }

        //1. 订单工序达成状态检查
        checkFulfilStatusService.checkOrderFulfillStatus(model.getOrderModels(), model.getOrderItemModels(), model.getTaskFlowModels());
        //2. 优先级检查
        CheckPriorityResultModel checkPriorityResultModel = checkWorkPriorityService.checkWorkPriority(model.getOrderModels(), model.getOrderItemModels(),
                model.getTaskFlowModels(), ListUtil.toList(strokeResult.getCheckPriorityBatchNo()), new HashSet<>());
        //3. 设置需要监听的站点
        setDeviceIds(model, taskFlowService.getModifyTaskFlows(model.getTaskFlowModels()));
        //4. 保存操作记录
        OperateRecordModel operateRecordModel = operateRecordService.buildOperateRecordModel(null, OperateTypeEnum.STROKE_BY_STATION, RpcContextManager.getRpcContext().getUserInfo(), "");
        //5. 设置划菜记录id
        setStrokeRecordId(strokeResult.getTaskFlowDetailModels(), operateRecordModel.getId());
        // The record data is an empty string, since no stroke record is built for station strokes.
        operateRecordService.insert(operateRecordModel);
        //6. 生成小票打印事件
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        // Only fulfill tickets from the priority check are printed; no pass tickets or speech are
        // produced.
        if (CollectionUtil.isNotEmpty(checkPriorityResultModel.getFulfillTicketModels())) {
            fulfillEventModel.addTicketEvent(printEventService.buildFulfillTicketPrintEvent(checkPriorityResultModel.getFulfillTicketModels()));
        }
        return fulfillEventModel;
    }

    /**
     * 构建一个划菜处理单元
     *
     * @param taskFlowModels 待划菜的工序列表
     * @param orderItemModels 工序对应的菜品列表
     * @param deviceId
     * @param userInfo
     * @param divideItem     是否拆分菜品
     * @return
     */
    @Override
    public List<StrokeFulfillItemModel> buildStrokeFulfillItemModel(List<TaskFlowModel> taskFlowModels,
                                                                    List<OrderItemModel> orderItemModels,
                                                                    String deviceId, UserInfo userInfo, boolean divideItem) {
        // An empty input yields an empty list without touching the order items.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return ListUtil.empty();
        }
        // Order items are indexed by id because flows reference them by kitchen order item id.
        Map<String, OrderItemModel> orderItemMap = orderItemService.getOrderItemMapById(orderItemModels);
        // 待划菜的fulfillItem对象
        List<StrokeFulfillItemModel> strokeItems = ListUtil.list(false);
        // Strict mode applies when the flows belong to exactly one order item; an invalid flow
        // then throws, while with several items invalid flows are just skipped.
        boolean strict = CollectionUtil.size(orderItemMap) == 1;
        // 校验一下工序是否是可划菜
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            OrderItemModel orderItemModel = orderItemMap.get(taskFlowModel.getKitchenOrderItemId());
            // Each rejected flow is logged inside the check.
            if (BooleanUtil.isFalse(checkStrokeItemValid(strict, orderItemModel, taskFlowModel))) {
                continue;
            }
            // One unit per valid flow, holding only that flow.
            StrokeFulfillItemModel strokeItem = new StrokeFulfillItemModel();
            strokeItem.setStationId(taskFlowModel.getStationId());
            strokeItem.setDeviceId(deviceId);
            strokeItem.setUserInfo(userInfo);
            strokeItem.setTaskFlowModels(ListUtil.list(false));
            // 对于扫码划菜而言，扫码的项只能是单一工序
            strokeItem.setNum(taskFlowModel.getValidItemNum());
            strokeItem.getTaskFlowModels().add(taskFlowModel);
            // The divide flag is later combined with the item's weigh and join type to decide
            // whether details are split.
            strokeItem.setDivideItem(divideItem);
            strokeItems.add(strokeItem);
        }
        return strokeItems;
    }

    /**
     * 检查工序是否可以划菜
     *
     * @param strict 1.非拼菜场景下严格校验，2.拼菜场景下宽松校验
     * @param orderItemModel
     * @param taskFlowModel
     * @return
     */
    private boolean checkStrokeItemValid(boolean strict, OrderItemModel orderItemModel, TaskFlowModel taskFlowModel) {
        // Checks run in a fixed order and stop at the first failure. The first five throw in
        // strict mode; the zero-quantity and non-FULFILLING checks only skip, even in strict mode.
        if (YesOrNoEnum.isFalse(taskFlowModel.getStatusFlag())) {
            LoggerUtil.info(LOGGER, "[扫码划菜]工序数据无效，taskFlowId:{0}", taskFlowModel.getId());
            // AssertUtil.isFalse(strict, ...) throws only when strict is true; otherwise the flow
            // is skipped.
            AssertUtil.isFalse(strict, "当前工序无效，不可划菜");
            return Boolean.FALSE;
        }
        // A flow whose item is absent from the input cannot be stroked.
        if (ObjectUtil.isNull(orderItemModel)) {
            LoggerUtil.info(LOGGER, "[扫码划菜]菜品不存在，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(strict, "未查询到当前菜品信息，不可划菜");
            return Boolean.FALSE;
        }
        // The item itself must still be valid, not only its flow.
        if (YesOrNoEnum.isFalse(orderItemModel.getStatusFlag())) {
            LoggerUtil.info(LOGGER, "[扫码划菜]菜品无效，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(strict, "当前菜品为【无效】状态，不可划菜");
            return Boolean.FALSE;
        }
        //待秤重状态
        if (OrderItemHelper.isWeighDish(orderItemModel.getWeighDishFlag()) && BigDecimal.ZERO.compareTo(orderItemModel.getItemNum()) >= 0) {
            // A weigh dish with itemNum of zero or less has not been weighed yet.
            LoggerUtil.info(LOGGER, "[扫码划菜]当前菜品为【待称重】状态，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(strict, "当前菜品未称重，不可划菜");
            return Boolean.FALSE;
        }
        //等叫状态
        if (OrderItemHelper.isWaitCall(orderItemModel.getServingStatus())) {
            // Items held for calling cannot be stroked until released.
            LoggerUtil.info(LOGGER, "[扫码划菜]菜品不存在，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(strict, "当前菜品为【等叫】状态，不可划菜");
            return Boolean.FALSE;
        }
        //前置未出品
        if (StringUtil.equals(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), orderItemModel.getFulfillStatus())) {
            // Items still waiting on a preceding dish are rejected.
            LoggerUtil.info(LOGGER, "[扫码划菜]当前菜品为【前置菜品未出品】状态，kitchenOrderItemId:{0}", taskFlowModel.getKitchenOrderItemId());
            AssertUtil.isFalse(strict, "当前菜品为【前置菜品未出品】状态，不可划菜");
            return Boolean.FALSE;
        }
        // 不需要的工序可能存在0的脏数据
        if (BigDecimal.ZERO.compareTo(taskFlowModel.getValidItemNum()) >= 0) {
            // Zero or negative valid quantity means nothing is pending on this flow.
            LoggerUtil.info(LOGGER, "[扫码划菜]工序划菜数量为0，taskFlowId:{0}", taskFlowModel.getId());
            return Boolean.FALSE;
        }
        // Only flows in FULFILLING status can be stroked.
        if (BooleanUtil.isFalse(StringUtil.equals(FulfillStatusEnum.FULFILLING.getCode(), taskFlowModel.getFulfillStatus()))) {
            LoggerUtil.info(LOGGER, "[扫码划菜]工序为非履约状态，不可以履约，taskFlowId:{0}，status:{1}", taskFlowModel.getId(), taskFlowModel.getFulfillStatus());
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * 撤销工序和菜品工序流转
     *
     * @param orderItemModel 履约菜品数据
     * @param strokeFlow   实划工序数据
     * @param flowDetailModel 待撤数据
     * @param nextFlow     泡泡工序数据
     * @param itemNum      菜品撤划数量
     * @param userInfo
     */
    private void revokeStrokeTask(OrderItemModel orderItemModel, TaskFlowModel strokeFlow, TaskFlowDetailModel flowDetailModel,
                                  TaskFlowModel nextFlow, BigDecimal itemNum, UserInfo userInfo) {
        // 退菜 不恢复
        AssertUtil.isFalse(StringUtil.equals(strokeFlow.getFulfillStatus(), FulfillStatusEnum.REFUND.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "菜品已退菜，无法撤销");
        // 判断是否需要清泡泡工序
        if (ObjectUtil.isNotNull(nextFlow)) {
            // 泡泡工序负载变更1.不在制造智能分菜负载中 2.在制造分菜中分菜负载状态变更
            if (nextFlow.getValidItemNum().compareTo(itemNum) < 0) {
                // The next flow must still hold the quantity being revoked; e.g. next valid 1 with
                // revoke 2 means it has already moved on, so the revoke fails.
                throw new CommonBizException(CommonErrorCode.REVOKE_STOKE_TASK_MODIFIED);
            }
            // The quantity leaves the next flow and its load, and the flow status is reset to
            // FULFILLING even if its valid count reaches zero.
            nextFlow.setValidItemNum(nextFlow.getValidItemNum().subtract(itemNum));
            nextFlow.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            nextFlow.setChange(true);
            BaseModelUtil.setSaveType(nextFlow, SaveTypeEnum.UPDATE.getCode());
            // 清除泡泡工序数据
            smartAllocationService.removeFulfillTaskFlow(orderItemModel, nextFlow, itemNum);
        } else {
            // Without a next flow the stroke was final and had raised fulfillNum, so this lowers
            // it again.
            orderItemModel.setFulfillNum(orderItemModel.getFulfillNum().subtract(itemNum));
        }

        // The item's end time is cleared and its push flag reset, so it reads as in progress
        // again.
        orderItemModel.setFulfillEndTime(null);
        orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
        orderItemModel.setChange(true);
        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());

        // 恢复实划工序
        if (strokeFlow.getFinishItemNum().compareTo(itemNum) < 0) {
            // The stroked flow must have finished at least the revoked quantity.
            throw new CommonBizException(CommonErrorCode.REVOKE_STOKE_TASK_MODIFIED);
        }
        // Example: valid 1, finish 3, revoke 2 gives valid 3 and finish 1, status FULFILLING, end
        // time cleared.
        strokeFlow.setValidItemNum(strokeFlow.getValidItemNum().add(itemNum));
        strokeFlow.setFinishItemNum(strokeFlow.getFinishItemNum().subtract(itemNum));
        strokeFlow.setEndTime(null);
        strokeFlow.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        strokeFlow.setChange(true);
        // Next, the pre-revoke valid quantity (3 - 2 = 1 in the example) is removed with the extra
        // true flag, and then the whole new valid quantity of 3 is added back to allocation.
        BaseModelUtil.setSaveType(strokeFlow, SaveTypeEnum.UPDATE.getCode());
        // 清除孤挂单数据
        smartAllocationService.removeFulfillTaskFlow(orderItemModel, strokeFlow, strokeFlow.getValidItemNum().subtract(itemNum), true);
        // 添加回智能分菜
        smartAllocationService.addFulfillTaskFlow(orderItemModel, strokeFlow, strokeFlow.getValidItemNum());
        // The original detail is switched off with status flag N rather than removed, and records
        // who revoked it when a user is known.
        if (ObjectUtil.isNotNull(flowDetailModel)) {
            if (ObjectUtil.isNotNull(userInfo)) {
                flowDetailModel.setOperatorId(userInfo.getUserId());
                flowDetailModel.setOperatorName(userInfo.getUserName());
            }
            flowDetailModel.setStatusFlag(YesOrNoEnum.N.getCode());
            BaseModelUtil.setSaveType(flowDetailModel, SaveTypeEnum.UPDATE.getCode());
        }
    }

    /**
     * 撤销优先级
     */
    private void revokePriority(List<OrderItemModel> orderItemModels, List<TaskFlowModel> taskFlowModels, Set<String> priorityItemIds) {
        // Nothing is rolled back when the stroke released no priority items.
        if (CollectionUtil.isEmpty(priorityItemIds)) {
            return;
        }
        // Released items go back to waiting on their preceding dish and their push flag is reset.
        for (OrderItemModel orderItemModel : orderItemModels) {
            if (priorityItemIds.contains(orderItemModel.getId())) {
                orderItemModel.setFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
                orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                orderItemModel.setChange(true);
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            }
        }

        // Task flows of those items must not have started; any finished quantity aborts the revoke
        // with a modified error.
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (priorityItemIds.contains(taskFlowModel.getKitchenOrderItemId())) {
                if (taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0) {
                    throw new CommonBizException(CommonErrorCode.REVOKE_STOKE_TASK_MODIFIED);
                }
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
                taskFlowModel.setChange(true);
                BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            }
        }
    }

    /**
     * 传入菜品划菜
     *
     * @param orderModel
     * @param orderItemModel
     * @param taskFlowModels
     * @param thirdStrokeModel
     * @param strokeItemModel
     * @param strokeResult
     */
    private void strokeItem(OrderModel orderModel, OrderItemModel orderItemModel, List<TaskFlowModel> taskFlowModels, ThirdStrokeModel thirdStrokeModel,
                            StrokeItemModel strokeItemModel, StrokeItemResultModel strokeResult) {
        //订单相关数据分情况做处理
        if (StringUtil.equalsAny(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.BROKEN.getCode(), FulfillStatusEnum.REFUND.getCode())) {
            // Items already FINISH, BROKEN or REFUND are logged and left alone.
            LoggerUtil.info(LOGGER, "菜品已处于履约终态，orderId:[{0}],orderItemId:[{1}],fulfillStatus:[{2}],strokeNum:[{3}]",
                    orderModel.getOrderId(), orderItemModel.getOrderItemId(), orderItemModel.getFulfillStatus(), strokeItemModel.getItemNum());
            return;
        }
        //pos划菜需要生成pos记录
        PosStrokeRecordModel posStrokeRecordModel = null;
        // Built from the requested quantity and task flows before any clamping or changes below,
        // so it records what the POS asked for.
        if (OperateTypeEnum.POS_STROKE.getCode().equals(thirdStrokeModel.getOperateType().getCode())) {
            posStrokeRecordModel = buildPosStrokeRecord(orderModel, orderItemModel, strokeItemModel, thirdStrokeModel, taskFlowModels);
        }
        // This is the quantity still open on the item; e.g. itemNum 5, fulfillNum 3, request 4
        // clamps the request to 2.
        BigDecimal alreadyStrokeNum = orderItemModel.getItemNum().subtract(orderItemModel.getFulfillNum());
        if (alreadyStrokeNum.compareTo(strokeItemModel.getItemNum()) < 0) {
            strokeItemModel.setItemNum(alreadyStrokeNum);
        }
        // A fully stroked item ends here, and its POS record is dropped.
        if (strokeItemModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
            LoggerUtil.info(LOGGER, "Item划菜数量为0，orderId:[{0}],orderItemId:[{1}],strokeNum:[{2}]", orderModel.getOrderId(), orderItemModel.getOrderItemId(), strokeItemModel.getItemNum());
            return;
        }
        // The item is marked FINISH even when fulfillNum stays below itemNum after adding the
        // request.
        orderItemModel.setFulfillNum(orderItemModel.getFulfillNum().add(strokeItemModel.getItemNum()));
        orderItemModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
        orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
        orderItemModel.setChange(true);
        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
        List<StrokeItemDetailModel> strokeItemDetailModels = ListUtil.list(false);
        BigDecimal finishItemNum = BigDecimal.ZERO;
        // Finished flows are skipped; each remaining flow in list order receives the quantity
        // finished at the previous one.
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                continue;
            }
            //清空挂单数量
            smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), true);
            // The flow's whole valid quantity was just removed from the load; a station is
            // assigned if it has none.
            checkAndSmartAllocation(orderItemModel, taskFlowModel);
            // For multi-eating joined items, valid is first reset to the flow's unfinished
            // quantity.
            if (JoinItemTypeEnum.MULTI_EATING_JOINED.getCode().equals(orderItemModel.getJoinItemType())) {
                taskFlowModel.setValidItemNum(taskFlowModel.getItemNum().subtract(taskFlowModel.getFinishItemNum()));
            }
            // Example with two flows of itemNum 2 and request 2: the first has valid 2 and
            // finishes 2; the second starts at 0, gains 2 carried here, finishes 2, and both
            // become FINISH.
            taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().add(finishItemNum));
            // The flow finishes the smaller of its valid quantity and the request, and that amount
            // is carried to the next flow.
            BigDecimal num = taskFlowModel.getValidItemNum().compareTo(strokeItemModel.getItemNum()) > 0 ? strokeItemModel.getItemNum() : taskFlowModel.getValidItemNum();
            taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(num));
            finishItemNum = num;
            taskFlowModel.setFinishItemNum(taskFlowModel.getFinishItemNum().add(finishItemNum));
            if (ObjectUtil.isNull(taskFlowModel.getStartTime())) {
                taskFlowModel.setStartTime(new Date());
            }
            // Only an exact match of finish and item quantity sets FINISH with an end time;
            // otherwise FULFILLING.
            if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) == 0) {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
                taskFlowModel.setEndTime(new Date());
            } else {
                taskFlowModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            }
            taskFlowModel.setChange(true);
            BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
            // The detail takes user, device, source and type from the incoming third-party
            // request.
            TaskFlowDetailModel itemFlowDetailModel = flowDetailService.buildTaskFlowDetail(taskFlowModel, finishItemNum, thirdStrokeModel.getUserInfo(), thirdStrokeModel.getDeviceId(),
                    thirdStrokeModel.getOperateSource(), thirdStrokeModel.getOperateType(), smartAllocationService.isMultiWorkerFulfilling());
            taskFlowModel.getFlowDetailModelList().add(itemFlowDetailModel);
            strokeResult.getTaskFlowDetailModels().add(itemFlowDetailModel);
            // The detail entry keeps the stroked flow, next flow and quantity so revokeStroke can
            // undo it.
            strokeItemDetailModels.add(buildStrokeItemDetail(taskFlowModel, itemFlowDetailModel, finishItemNum));
        }
        //批次号一并返回，由于保存订单数据后统一优先级检查处理
        strokeResult.getCheckPriorityBatchNo().add(orderItemModel.getBatchNo());
        // Records the clamped quantity, not the originally requested one.
        StrokeItemRecordModel strokeItemRecordModel = buildStrokeItemRecord(thirdStrokeModel.getCompleteOrder(), orderItemModel, strokeItemModel.getItemNum(), strokeItemDetailModels);
        strokeResult.getStrokeItemRecords().add(strokeItemRecordModel);
        //pos能获取到数据才有必要保存
        if (ObjectUtil.isNotNull(posStrokeRecordModel)) {
            // POS records are kept only for strokes that reached this point.
            strokeResult.getPosStrokeRecordModels().add(posStrokeRecordModel);
        }
    }

    /**
     * 出品划菜
     *
     * @param strokeFulfillItemModel 一个划菜履约项
     * 1. 一个划菜履约项可能存在多个工序
     * 2. 扫码划菜时一个划菜履约项单一工序
     * @param orderMap               临时订单Map
     * @param orderItemMap           临时orderItemMap
     * @param taskFlowMap            工序Map
     * @param strokeResult           划菜结果对象
     * @param joinedOrderItemIds     拼菜主菜
     */
    private void strokeItem(StrokeFulfillItemModel strokeFulfillItemModel, Map<String, OrderModel> orderMap, Map<String, OrderItemModel> orderItemMap,
                            Map<String, TaskFlowModel> taskFlowMap, StrokeItemResultModel strokeResult, List<String> joinedOrderItemIds,
                            Map<String, CompleteOrderModel> completeOrderMap) {
        // Detail entries for all flows of this unit, used by revokeStroke to undo it.
        List<StrokeItemDetailModel> strokeItemDetailModels = ListUtil.list(false);

        // Quantity left to distribute across the unit's flows in order.
        BigDecimal remainNum = strokeFulfillItemModel.getNum();
        // Holds the item of the last flow processed; the record is built from it.
        OrderItemModel orderItemModel = null;
        boolean check = false;
        // Example: a unit asking for 5 over flows holding 3 and 4 strokes 3 on the first and 2 on
        // the second.
        for (TaskFlowModel itemModel : strokeFulfillItemModel.getTaskFlowModels()) {
            // 剩余划菜数为0，结束划菜
            if (remainNum.compareTo(BigDecimal.ZERO) <= 0) {
                // The loop stops once the quantity is used up; later flows are left untouched.
                break;
            }
            // The item must be in the input, since the lookup result is used without a null check.
            orderItemModel = orderItemMap.get(itemModel.getKitchenOrderItemId());
            // Join mains cannot be partly stroked: the first flow's valid quantity must fit in the
            // remaining quantity, e.g. valid 3 with remain 2 throws.
            if (BooleanUtil.isFalse(check) && OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
                boolean checkJoinStroke = itemModel.getValidItemNum().compareTo(remainNum) <= 0;
                LoggerUtil.info(LOGGER, "拼菜[{0}],不允许部分划菜，档口[{1}]划菜数量为:{2}", orderItemModel.getSpuName(), itemModel.getStallName(), itemModel.getValidItemNum());
                AssertUtil.isTrue(checkJoinStroke, "拼菜[" + orderItemModel.getSpuName() + "],不允许部分划菜");
                // 后续保证是同一个拼菜主菜划菜，就不需要检测了
                check = true;
            }
            // The working instance comes from the batch-wide map by id, so later units stroking
            // the same id see these changes.
            TaskFlowModel taskFlowModel = taskFlowMap.get(itemModel.getId());
            TaskFlowModel nextTaskFlow = taskFlowMap.get(taskFlowModel.getNextTaskFlowId());
            // 默认本次划菜数量
            BigDecimal strokeNum = taskFlowModel.getValidItemNum().compareTo(remainNum) > 0 ? remainNum : taskFlowModel.getValidItemNum();
            // The flow takes the smaller of its valid quantity and what remains, e.g. valid 3
            // remain 5 takes 3 and leaves 2.
            strokeTaskFlow(orderItemModel, taskFlowModel, nextTaskFlow, strokeNum);
            // With a next flow, the quantity moves to that stage instead of completing the item.
            if (ObjectUtil.isNotNull(nextTaskFlow)) {
                //出品泡泡工序如果为第一工序或者继续达成，从第一任务开始优先级检查
                if (nextTaskFlow.getValidItemNum().compareTo(strokeNum) <= 0) {
                    // Once the quantity has been added, next valid at or below strokeNum means the
                    // next flow held nothing before, so it just became active; e.g. 0 plus 2 gives
                    // 2, which qualifies.
                    strokeResult.addFirstTaskCheckTask(nextTaskFlow);
                    //同时添加催菜工序
                    strokeResult.addUrgingTaskFlowId(orderItemModel, nextTaskFlow);
                }
                // The fulfilling pass ticket targets the next flow's station.
                PrintPassItemModel printItem = new PrintPassItemModel(orderItemModel.getId(), strokeNum, nextTaskFlow.getStationId(), orderItemModel.getOrderId());
                //上一环节
                printItem.setCurUserId(taskFlowModel.getUserId());
                printItem.setCurUserName(taskFlowModel.getUserName());
                //下一环节需要设置负责人
                printItem.setNextUserId(nextTaskFlow.getUserId());
                printItem.setNextUserName(nextTaskFlow.getUserName());
                strokeResult.getPassFulfillingItemTicket().add(printItem);
            } else {
                //记录需要进行优先级检查的批次号
                if (StringUtil.equals(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                    // A final flow that has finished adds its batch to the priority check, and a
                    // multi-eating join main is queued for joined-item release.
                    strokeResult.getCheckPriorityBatchNo().add(orderItemModel.getBatchNo());
                    if (OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                        joinedOrderItemIds.add(orderItemModel.getOrderItemId());
                    }
                }
                // fulfillNum rises only at the final stage, which is why revokeStrokeTask lowers
                // it only when there is no next flow.
                orderItemModel.setFulfillNum(orderItemModel.getFulfillNum().add(strokeNum));
                // Final-stage strokes produce a pass ticket and a call speech entry.
                strokeResult.getPassItemTicket().add(new PrintPassItemModel(orderItemModel.getId(), strokeNum, orderItemModel.getOrderId()));
                strokeResult.getKitchenOrderItemIds().add(orderItemModel);
            }
            // The item is flagged for saving on every flow, whether final or not.
            orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
            orderItemModel.setChange(true);
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            // 构建一个工序详情
            boolean showDivide = strokeFulfillItemModel.isDivideItem() && OrderItemHelper.isDivideShow(strokeNum, orderItemModel.getWeighDishFlag(), orderItemModel.getJoinItemType());
            // Several details can come back when the stroke is split for divided display; each
            // carries its own stroke quantity.
            List<TaskFlowDetailModel> itemFlowDetailModels = flowDetailService.buildTaskFlowDetails(taskFlowModel, strokeNum, strokeFulfillItemModel.getUserInfo(), strokeFulfillItemModel.getDeviceId(),
                    OperateSourceEnum.KDS, OperateTypeEnum.STROKE_ITEM, showDivide, smartAllocationService.isMultiWorkerFulfilling());
            strokeResult.getTaskFlowDetailModels().addAll(itemFlowDetailModels);
            taskFlowModel.getFlowDetailModelList().addAll(itemFlowDetailModels);
            // Detail entries take each detail's own quantity, so split details revoke separately.
            strokeItemDetailModels.addAll(buildStrokeItemDetails(taskFlowModel, itemFlowDetailModels));
            // What is left carries over to the next flow in the unit.
            remainNum = remainNum.subtract(strokeNum);
        }
        // 本次划菜剩余数>0，异常情况，议定划菜数*工序数>本次工序之和
        if (remainNum.compareTo(BigDecimal.ZERO) > 0) {
            // Leftover quantity means the unit asked for more than its flows hold, e.g. request 5
            // over flows holding 3 leaves 2 and throws.
            throw new CommonBizException(CommonErrorCode.STROKE_OUT_OF_ITEM_NUM);
        }
        // The record uses the unit's full requested quantity and the order matching the last
        // item's kitchen order id.
        StrokeItemRecordModel strokeItemRecordModel = buildStrokeItemRecord(completeOrderMap.get(orderItemModel.getKitchenOrderId()), orderItemModel, strokeFulfillItemModel.getNum(), strokeItemDetailModels);
        strokeResult.getStrokeItemRecords().add(strokeItemRecordModel);
    }

    /**
     * 传入具体的划菜工序，以及划菜数量
     *
     * @param orderItemModel
     * @param taskFlowModel
     * @param nextTaskFlow
     * @param strokeNum
     */
    private void strokeTaskFlow(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel, TaskFlowModel nextTaskFlow, BigDecimal strokeNum) {
        // 当前工序出品
        taskFlowModel.setValidItemNum(taskFlowModel.getValidItemNum().subtract(strokeNum));
        // Example: valid 3, finish 1, stroke 2 gives valid 1 and finish 3.
        taskFlowModel.setFinishItemNum(taskFlowModel.getFinishItemNum().add(strokeNum));
        // The status follows from finish compared with item quantity, and the end time is set only
        // on FINISH.
        FulfillStatusEnum fulfillStatusEnum = checkTaskFlowStatus(taskFlowModel);
        taskFlowModel.setFulfillStatus(fulfillStatusEnum.getCode());
        if (StringUtil.equals(fulfillStatusEnum.getCode(), FulfillStatusEnum.FINISH.getCode())) {
            taskFlowModel.setEndTime(new Date());
        }
        // The stroked quantity then leaves this flow's allocation load.
        taskFlowModel.setChange(true);
        BaseModelUtil.setSaveType(taskFlowModel, SaveTypeEnum.UPDATE.getCode());
        // 清除智能分菜负载
        smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, strokeNum);
        // 泡泡工序挂单数增加
        if (ObjectUtil.isNotNull(nextTaskFlow)) {
            // The next flow gains the quantity, becomes FULFILLING and keeps its first start time.
            nextTaskFlow.setValidItemNum(nextTaskFlow.getValidItemNum().add(strokeNum));
            nextTaskFlow.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
            if (ObjectUtil.isNull(nextTaskFlow.getStartTime())) {
                nextTaskFlow.setStartTime(new Date());
            }
            nextTaskFlow.setChange(true);
            // Station assignment runs before the load is added, so a next flow with no station
            // gets one first.
            BaseModelUtil.setSaveType(nextTaskFlow, SaveTypeEnum.UPDATE.getCode());
            // 泡泡工序未分配站点时进行智能分菜
            checkAndSmartAllocation(orderItemModel, nextTaskFlow);
            // 增加智能分菜数量
            smartAllocationService.addFulfillTaskFlow(orderItemModel, nextTaskFlow, strokeNum);
        }
    }

    /**
     * 工序未分配站点时，进行智能分菜
     *
     * @param orderItemModel
     * @param taskFlowModel
     */
    private void checkAndSmartAllocation(OrderItemModel orderItemModel, TaskFlowModel taskFlowModel) {
        // Flows that already have a station are never reassigned.
        if (ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
            return;
        }
        // A null allocation result leaves the flow without a station or user.
        AllocationResultModel allocationResultModel = smartAllocationService.smartAllocation(taskFlowModel.getStallId(), orderItemModel, true);
        if (ObjectUtil.isNotNull(allocationResultModel)) {
            // Station, user and user sort are copied together from the allocation result.
            taskFlowModel.setStationId(allocationResultModel.getStationId());
            taskFlowModel.setUserId(allocationResultModel.getUserId());
            taskFlowModel.setUserName(allocationResultModel.getUserName());
            taskFlowModel.setUserSort(allocationResultModel.getUserSort());
        }
    }

    /**
     * 检查工序达成状态
     *
     * @param taskFlowModel
     * @return
     */
    private FulfillStatusEnum checkTaskFlowStatus(TaskFlowModel taskFlowModel) {
        // Uses at-or-below so overshoot also counts as done, e.g. item 2 with finish 3 gives
        // FINISH.
        if (taskFlowModel.getItemNum().compareTo(taskFlowModel.getFinishItemNum()) <= 0) {
            return FulfillStatusEnum.FINISH;
        }
        return FulfillStatusEnum.FULFILLING;
    }

    /**
     * 构建工序详情
     *
     * @param taskFlowModel
     * @param flowDetailModels
     * @return
     */
    private List<StrokeItemDetailModel> buildStrokeItemDetails(TaskFlowModel taskFlowModel, List<TaskFlowDetailModel> flowDetailModels) {
        // One detail entry per task flow detail, each with that detail's own stroke quantity.
        List<StrokeItemDetailModel> result = ListUtil.list(false);
        for (TaskFlowDetailModel flowDetailModel : flowDetailModels) {
            result.add(buildStrokeItemDetail(taskFlowModel, flowDetailModel, flowDetailModel.getStrokeNum()));
        }
        return result;
    }

    /**
     * Links the stroked flow, its detail and next flow id with the quantity; revokeStroke reads
     * these back to find the flows to restore.
     */
    private StrokeItemDetailModel buildStrokeItemDetail(TaskFlowModel taskFlowModel, TaskFlowDetailModel flowDetailModel, BigDecimal num) {
        StrokeItemDetailModel strokeItemDetailModel = new StrokeItemDetailModel();
        strokeItemDetailModel.setStrokeTaskFlowId(taskFlowModel.getId());
        strokeItemDetailModel.setFlowDetailId(flowDetailModel.getId());
        strokeItemDetailModel.setNextTaskFlowId(taskFlowModel.getNextTaskFlowId());
        strokeItemDetailModel.setStrokeNum(num);
        return strokeItemDetailModel;
    }

    /**
     * 构建划菜条目对象
     *
     * @param completeOrderModel
     * @param orderItemModel
     * @param itemNum
     * @param strokeItemDetailModels
     * @return
     */
    private StrokeItemRecordModel buildStrokeItemRecord(CompleteOrderModel completeOrderModel, OrderItemModel orderItemModel, BigDecimal itemNum, List<StrokeItemDetailModel> strokeItemDetailModels) {
        // Summarises one item's stroke for the operation record, with the order's id, fulfill code
        // and remark taken from completeOrderModel.
        StrokeItemRecordModel strokeItemRecordModel = new StrokeItemRecordModel();
        strokeItemRecordModel.setKitchenOrderId(completeOrderModel.getOrderModel().getId());
        strokeItemRecordModel.setFulfillCode(completeOrderModel.getOrderModel().getFulfillCode());
        strokeItemRecordModel.setSpuName(orderItemModel.getSpuName());
        strokeItemRecordModel.setStrokeNum(itemNum);
        strokeItemRecordModel.setUnitName(orderItemModel.getUnitName());
        strokeItemRecordModel.setWeighDishFlag(orderItemModel.getWeighDishFlag());
        strokeItemRecordModel.setAddSpice(orderItemModel.getAddSpice());
        strokeItemRecordModel.setAttachProp(orderItemModel.getAttachProp());
        strokeItemRecordModel.setOrderRemark(completeOrderModel.getOrderModel().getRemark());
        strokeItemRecordModel.setBatchNote(orderItemModel.getBatchNote());
        strokeItemRecordModel.setRemark(orderItemModel.getRemark());
        strokeItemRecordModel.setStrokeItemDetailRecord(strokeItemDetailModels);
        // The stroke time is the current time in milliseconds.
        strokeItemRecordModel.setStrokeTime(System.currentTimeMillis());
        // For join mains, the ids of their still-valid joined items in this order are kept with
        // the record.
        if (OrderItemHelper.isJoinMain(orderItemModel.getJoinItemType())) {
            List<OrderItemModel> joinedItems = CompleteOrderHelper.queryValidJoinItemByMainItemIds(completeOrderModel, Collections.singletonList(orderItemModel.getOrderItemId()));
            strokeItemRecordModel.setJoinItemIds(orderItemService.getOrderItemIds(joinedItems));
        }
        return strokeItemRecordModel;
    }

    /**
     * 构建划菜记录
     *
     * @param taskFlowModels
     * @param strokeItemRecords
     * @return
     */
    private StrokeRecordModel buildStrokeRecord(List<String> taskFlowModels, List<StrokeItemRecordModel> strokeItemRecords) {
        // The taskFlowModels argument holds kitchen order item ids from the priority check, not
        // task flow models.
        StrokeRecordModel strokeRecordModel = new StrokeRecordModel();
        strokeRecordModel.setWorkPriorityItemIds(taskFlowModels);
        strokeRecordModel.setStrokeItemRecord(strokeItemRecords);
        return strokeRecordModel;
    }

    /**
     * 设置需要监听的站点列表
     *
     * @param orderOperateBaseModel
     * @param modifyTaskFlowList
     */
    private void setDeviceIds(OrderOperateBaseModel orderOperateBaseModel, List<TaskFlowModel> modifyTaskFlowList) {
        // Station ids of the changed flows are mapped to the device ids that get notified,
        // replacing any earlier list on the model.
        orderOperateBaseModel.setDeviceIds(stationService.queryNotifyDeviceIdList(taskFlowService.getStationIds(modifyTaskFlowList)));
    }

    /**
     * 设置划菜id
     *
     * @param taskFlowDetailModels 待保存的数据
     * @param id                   划菜记录id
     */
    @Override
    public void setStrokeRecordId(List<TaskFlowDetailModel> taskFlowDetailModels, String id) {
        // Every detail gets the same record id; an empty list changes nothing.
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            taskFlowDetailModel.setRecordId(id);
        }
    }

    /**
     * 构建堂食pos的记录
     *
     * @param orderModel
     * @param orderItemModel 发起出菜的item
     * @param strokeItemModel
     * @param thirdStrokeModel
     * @param taskFlowModelList item对应的工序列表
     * @return
     */
    private PosStrokeRecordModel buildPosStrokeRecord(OrderModel orderModel, OrderItemModel orderItemModel, StrokeItemModel strokeItemModel,
                                                      ThirdStrokeModel thirdStrokeModel, List<TaskFlowModel> taskFlowModelList) {
        // Uses the quantity as requested, before strokeItem clamps it.
        BigDecimal strokeNum = strokeItemModel.getItemNum();
        PosStrokeRecordModel posStrokeRecordModel = new PosStrokeRecordModel();
        posStrokeRecordModel.setOrderId(orderModel.getOrderId());
        posStrokeRecordModel.setKitchenOrderId(orderModel.getId());
        posStrokeRecordModel.setOrderItemId(orderItemModel.getOrderItemId());
        posStrokeRecordModel.setKitchenOrderItemId(orderItemModel.getId());
        posStrokeRecordModel.setItemNum(strokeNum);
        // The item's task flows are copied through taskFlowTransform before this stroke changes
        // them.
        posStrokeRecordModel.setTaskFlows(taskFlowTransform.copyTaskFlowModels(taskFlowModelList));
        // The user info of the request is read without a null check.
        posStrokeRecordModel.setOperatorId(thirdStrokeModel.getUserInfo().getUserId());
        posStrokeRecordModel.setOperatorName(thirdStrokeModel.getUserInfo().getUserName());
        posStrokeRecordModel.setOperatorSource(thirdStrokeModel.getRequestSource());
        posStrokeRecordModel.setGmtCreate(new Date());
        posStrokeRecordModel.setGmtModified(new Date());
        posStrokeRecordModel.setStatusFlag(StatusEnum.Y.getCode());
        // The environment code comes from the local server context.
        posStrokeRecordModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        posStrokeRecordModel.setShopId(orderModel.getShopId());
        posStrokeRecordModel.setBrandId(orderModel.getBrandId());
        // Each POS record gets a freshly generated id of the POS stroke record type.
        posStrokeRecordModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.POS_STROKE_RECORD, null));
        return posStrokeRecordModel;
    }

}
