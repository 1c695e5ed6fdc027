/*
 * Carries out the fulfillment-side operations of a kitchen display service on in-memory order
 * graphs. It covers creating, modifying, voiding, refunding and merging orders, and moving,
 * dividing, refunding and modifying dishes. Most operations take a CompleteOrderModel (order,
 * items, task details, task flows, flow details) from the request and change it in place, marking
 * changed models with a save type through BaseModelUtil. Most then re-evaluate fulfillment status
 * through checkFulfillStatusService, and some store the result with orderService.saveOrderToTemp.
 * Device ids are resolved from the stall ids of the affected task flows and written onto the
 * request model. Speech, print and allocation events are either sent directly or gathered into a
 * FulfillEventModel that is returned to the caller.
 */
package com.ralrolia.saas.kds.service.order.impl;

import com.ralrolia.saas.kds.base.constants.ExtraKey;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.EventNotifyTypeEnum;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.notify.NotifyOperateTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.FulfillCodeHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.fulfill.notify.KdsNotifyBarrageModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.MergeOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderItemModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.MoveOrderItemModel;
import com.ralrolia.saas.kds.model.order.NotifyKitchenModel;
import com.ralrolia.saas.kds.model.order.OrderInvalidModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderOperateBaseModel;
import com.ralrolia.saas.kds.model.order.OrderRepayModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RefundOrderItemModel;
import com.ralrolia.saas.kds.model.order.RevokeRefundDishModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.NotifyRecordRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.CheckWorkPriorityService;
import com.ralrolia.saas.kds.service.fulfill.DivideDishService;
import com.ralrolia.saas.kds.service.fulfill.MergeDishService;
import com.ralrolia.saas.kds.service.fulfill.ModifyDishService;
import com.ralrolia.saas.kds.service.fulfill.MoveDishService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.RefundDishService;
import com.ralrolia.saas.kds.service.fulfill.SplitOrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.transform.notify.NotifyBarrageTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 履约工单核心服务
 */
@Service
public class FulfillOrderServiceImpl implements FulfillOrderService {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;
    @Autowired
    private CheckWorkPriorityService checkWorkPriorityService;
    @Autowired
    private DivideDishService divideDishService;
    @Autowired
    private TaskFlowDetailService flowDetailService;
    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private MergeDishService mergeDishService;
    @Autowired
    private ModifyDishService modifyDishService;
    @Autowired
    private MoveDishService moveDishService;
    @Autowired
    private NotifyBarrageTransform notifyBarrageTransform;
    @Autowired
    private NotifyRecordRepository notifyRecordRepository;
    @Autowired
    private OrderItemRepository orderItemRepository;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderTransform orderTransform;
    @Autowired
    private PrintEventService printEventService;
    @Autowired
    private RefundDishService refundDishService;
    @Autowired
    private SmartAllocationEventService smartAllocationEventService;
    @Autowired
    private SpeechEventService speechEventService;
    @Autowired
    private SplitOrderService splitOrderService;
    /**
     * Turns stall ids into device ids for the device lists on request models, and supplies the
     * monitor and notify device lists used for barrages and refund tips.
     */
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private TaskDetailRepository taskDetailRepository;
    @Autowired
    private TaskDetailService taskDetailService;
    @Autowired
    private TaskFlowDetailService taskFlowDetailService;
    @Autowired
    private TaskFlowRepository taskFlowRepository;
    @Autowired
    private TaskFlowService taskFlowService;
    @Autowired
    private TaskService taskService;

    /**
     * Before the order is split, it checks whether the order id is already held by orderService. A
     * hit is treated as a re-order of an existing order; a miss builds a fresh CompleteOrderModel.
     * Both paths end with the same steps: split, status check, save, speech, print and urgent-dish
     * notifications.
     */
    @Override
    public Boolean createOrder(SplitOrderModel splitOrderModel, ParamContext paramContext) {
        /*
         * 1、订单已存在于缓存
         * 2、其他
         */
        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(splitOrderModel.getOrderModel().getOrderId());
        // 重新下单
        if (ObjectUtil.isNotNull(completeOrderModel) && ObjectUtil.isNotNull(completeOrderModel.getOrderModel())) {
            // On a re-order the existing CompleteOrderModel becomes the target, and
            // updateOrderInfo applies the incoming split data against the old order header rather
            // than replacing it.
            OrderModel oldOrderModel = completeOrderModel.getOrderModel();
            splitOrderService.updateOrderInfo(splitOrderModel, oldOrderModel);
        }
        // 普通下单
        else {
            completeOrderModel = new CompleteOrderModel();
            OrderModel orderModel = splitOrderModel.getOrderModel();
            // A brand-new order header is marked INSERT so it is stored as a new row; the re-order
            // branch leaves the save type to updateOrderInfo.
            BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.INSERT.getCode());
            completeOrderModel.setOrderModel(orderModel);
        }
        // 拆单：拆分订单、生成任务流
        splitOrderService.splitOrderAndBuildTask(splitOrderModel, paramContext, completeOrderModel);
        // 获取任务流
        List<TaskFlowModel> taskFlows = splitOrderModel.getAllTaskFlowModels();
        // 获取设备Id
        setDeviceIdByStallIds(splitOrderModel, taskFlows);
        // 判断订单履约状态
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(completeOrderModel));
        // 缓存订单
        orderService.saveOrderToTemp(completeOrderModel);
        // 语音
        speechEventService.sendFirstTaskSpeechEvent(taskFlows);
        // Both speech events are built from the same task flow list, which is read from
        // splitOrderModel only after splitOrderAndBuildTask has run, so they include the flows
        // that splitting produced.
        speechEventService.sendNewOrderSpeechEvent(taskFlows);
        // 打印小票
        splitOrderService.printFulfillTicket(splitOrderModel);
        // Fulfillment and material tickets are both printed from the split model after the order
        // has been saved.
        splitOrderService.printMaterialTicket(splitOrderModel);
        // 通知弹幕：加急 -> 厨屏通知 + 门店监控弹幕
        setNotifyAndBarrage(splitOrderModel, notifyBarrageTransform.toNotifyBarrageModel(
                splitOrderModel.getOrderModel(),
                splitOrderModel.getUrgentItemModels(),
                NotifyOperateTypeEnum.DISH_URGENT,
                "",
                splitOrderModel.getOperateTime(),
                splitOrderModel.getUserInfo()
        ));
        // The result is constant; a failure in any step surfaces as an exception rather than as
        // FALSE.
        return Boolean.TRUE;
    }

    /**
     * Copies only the header fields (remark, join-table data, diners, serial numbers) from the
     * incoming order onto the source order; items and task flows are left as they are.
     */
    @Override
    public boolean modifyOrder(ModifyOrderModel modifyOrderModel) {
        OrderModel updateOrderModel = modifyOrderModel.getOrderModel();
        OrderModel orderModel = modifyOrderModel.getSrcCompleteOrder().getOrderModel();
        // 备注
        orderModel.setRemark(updateOrderModel.getRemark());
        // 更新并台、主订单、用餐人数、第三方流水号
        orderModel.setJoinTableFlag(updateOrderModel.getJoinTableFlag());
        orderModel.setMainOrderId(updateOrderModel.getMainOrderId());
        orderModel.setDinersNum(updateOrderModel.getDinersNum());
        orderModel.setThirdSerialNo(updateOrderModel.getThirdSerialNo());
        // The serial number must be set before the fulfill code is rebuilt on the next line,
        // because OrderHelper.buildFulfillCode reads it from the same orderModel.
        orderModel.setSerialNo(updateOrderModel.getSerialNo());
        // 根据流水号重新生成核销码
        orderModel.setFulfillCode(OrderHelper.buildFulfillCode(orderModel));
        // Marks the header as UPDATE. Device ids are then taken from the stalls of every task flow
        // in the source order, and the whole source order is saved.
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        // 获取设备Id
        setDeviceIdByStallIds(modifyOrderModel, CompleteOrderHelper.getCompleteOrderDomain(modifyOrderModel.getSrcCompleteOrder()).getTaskFlowModels());
        // 缓存新订单
        orderService.saveOrderToTemp(modifyOrderModel.getSrcCompleteOrder());
        return true;
    }

    @Override
    public Boolean invalidOrder(OrderInvalidModel orderInvalidModel) {
        // Voids the order in place: status flag and upload flag become N, order status ABOLISH,
        // fulfill status BROKEN. Nothing here saves the order; only the notification record is
        // inserted, by setNotifyAndBarrage.
        OrderModel orderModel = orderInvalidModel.getCompleteOrder().getOrderModel();
        orderModel.setStatusFlag(YesOrNoEnum.N.getCode());
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setOrderStatus(OrderStatusEnum.ABOLISH.getCode());
        orderModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        // 通知屏 + 弹幕
        setNotifyAndBarrage(orderInvalidModel, notifyBarrageTransform.toNotifyBarrageModel(
                orderModel,
                NotifyOperateTypeEnum.ORDER_INVALID,
                NotifyOperateTypeEnum.ORDER_INVALID.getDesc(),
                orderInvalidModel.getOperateTime(),
                orderInvalidModel.getUserInfo()
        ));
        // The result is constant, whether or not a notification model was produced.
        return true;
    }

    @Override
    public Boolean refundOrder(OrderModel orderModel) {
        // Applies the same flag pattern as invalidOrder, except that both the order status and the
        // fulfill status become REFUND. It sends no notification and does no save.
        orderModel.setStatusFlag(YesOrNoEnum.N.getCode());
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setOrderStatus(OrderStatusEnum.REFUND.getCode());
        orderModel.setFulfillStatus(FulfillStatusEnum.REFUND.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        // The result is constant; the change lives only in the passed OrderModel until something
        // stores it.
        return true;
    }

    @Override
    public CompleteOrderModel changeTable(CompleteOrderModel completeOrderModel) {
        // Tags every item of the order with CHANGE_TABLE = Y in its ext info and marks it UPDATE.
        // An empty or null item list returns the order unchanged.
        List<OrderItemModel> orderItemModels = completeOrderModel.getOrderItemList();
        if (CollectionUtil.isNotEmpty(orderItemModels)) {
            for (OrderItemModel orderItemModel : orderItemModels) {
                Map<String, String> extraInfo = orderItemModel.getExtInfo();
                if (ObjectUtil.isNull(extraInfo)) {
                    // An item without ext info gets a new map here. The map must then be set back
                    // on the item two lines below, or the tag would be lost.
                    extraInfo = new HashMap<>();
                }
                // 标记是否为更换桌台导致
                extraInfo.put(ExtraKey.CHANGE_TABLE, YesOrNoEnum.Y.getCode());
                orderItemModel.setExtInfo(extraInfo);
                // Each item is marked UPDATE even if its ext info already had CHANGE_TABLE = Y, so
                // every item is written again.
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
            }
        }
        // The same instance that was passed in is returned, now carrying the tagged items.
        return completeOrderModel;
    }

    @Override
    public Boolean mergeOrder(MergeOrderModel mergeOrderModel) {
        // Retires the source order of a merge: flags become N, order status MERGE, fulfill status
        // BROKEN. It is marked UPDATE but not saved here.
        OrderModel orderModel = mergeOrderModel.getSrcCompleteOrderModel().getOrderModel();
        orderModel.setStatusFlag(YesOrNoEnum.N.getCode());
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        orderModel.setOrderStatus(OrderStatusEnum.MERGE.getCode());
        orderModel.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
        BaseModelUtil.setSaveType(orderModel, SaveTypeEnum.UPDATE.getCode());
        // The result is constant.
        return true;
    }

    @Override
    public Boolean mergeDish(MergeDishModel mergeDishModel) {
        //合并菜品
        mergeDishService.mergeDish(mergeDishModel);
        //更新被合并的订单状态
        mergeDishService.mergeOrder(mergeDishModel.getSrcCompleteOrders());
        // 获取设备Id
        setDeviceIdByStallIds(mergeDishModel, mergeDishModel.getTaskFlowModels());
        // Join-merge messages, and later the added items, are read back from mergeDishService
        // after mergeDish has run. They must be read before resetData at the end of this method.
        mergeDishModel.setJoinMergeMsgModels(mergeDishService.getJoinMergeMsgs());
        OrderModel destOrderModel = mergeDishModel.getDestCompleteOrder().getOrderModel();
        // After the merge the destination order is no longer a joined table: the join flag becomes
        // N and the main order id is cleared. Its diner count becomes the sum over the destination
        // and all sources.
        destOrderModel.setJoinTableFlag(YesOrNoEnum.N.getCode());
        destOrderModel.setMainOrderId(null);
        destOrderModel.setDinersNum(mergedDinnerNum(mergeDishModel));
        BaseModelUtil.setSaveType(destOrderModel, SaveTypeEnum.UPDATE.getCode());
        //判断订单状态
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(mergeDishModel.getDestCompleteOrder()));
        // The destination comes first, followed by every source order. Priority is checked over
        // all of them, but only for batch numbers of the destination items plus the items
        // mergeDish added.
        List<CompleteOrderModel> orderModels = new ArrayList<>();
        orderModels.add(mergeDishModel.getDestCompleteOrder());
        orderModels.addAll(mergeDishModel.getSrcCompleteOrders());
        FulfillEventModel fulfillEventModel = checkWorkPriorityService.checkWorkPriority(orderModels,
                OrderItemHelper.getBatchNoList(ListUtil.merge(mergeDishModel.getDestOrderItems(), mergeDishService.getAddOrderItems())));
        //缓存订单
        orderService.saveOrdersToTemp(orderModels);
        // Fulfill-code relations of the moved sub-items are updated in bulk after the orders are
        // saved.
        fulfillCodeRelService.batchUpdate(FulfillCodeHelper.getModifyFulfillCodeModels(mergeDishModel.getSubItemFulfillCodeRelModels()));
        //语音播报
        speechEventService.sendSpeechEvent(fulfillEventModel.getSpeechEvents());
        //打印标签
        printEventService.sendTicketPrintEvent(fulfillEventModel.getTicketEvents());
        //重置数据
        mergeDishService.resetData();
        // Clears the state that mergeDishService gathered for this merge. It must stay the last
        // mergeDishService call, after getJoinMergeMsgs and getAddOrderItems.
        return Boolean.TRUE;
    }

    /**
     * Adds up diner counts, counting a null count, or a missing destination header, as 0. Example:
     * destination 4, sources 2 and null gives 4 + 2 + 0 = 6.
     */
    private Integer mergedDinnerNum(MergeDishModel mergeDishModel) {
        OrderModel destOrderModel = mergeDishModel.getDestCompleteOrder().getOrderModel();
        List<CompleteOrderModel> srcOrderList = mergeDishModel.getSrcCompleteOrders();
        Integer destDinnerNum = destOrderModel == null ? 0 : (destOrderModel.getDinersNum() == null ? 0 : destOrderModel.getDinersNum());
        for (CompleteOrderModel srcOrderModels : srcOrderList) {
            Integer srcDinnerNum = (srcOrderModels.getOrderModel().getDinersNum() == null ? 0 : srcOrderModels.getOrderModel().getDinersNum());
            destDinnerNum += srcDinnerNum;
        }
        return destDinnerNum;
    }

    /**
     * 退菜
     */
    @Override
    public FulfillEventModel refundDish(RefundDishModel refundDishModel) {
        // The refund map is keyed by order item id, and its key set selects which items of the
        // order are refunded. Refund quantities per item travel in the map values to
        // refundOrderItem.
        Map<String, RefundOrderItemModel> refundOrderItemModelMap = refundDishModel.genRefundOrderItemMap();
        CompleteOrderModel completeOrderModel = refundDishModel.getCompleteOrder();
        // 退菜订单明细
        List<OrderItemModel> refundOrderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel, ListUtil.toList(refundOrderItemModelMap.keySet()));
        // Items whose divide parent is one of the refunded items (combo and gift parts) are added,
        // so they are refunded together with their parent.
        List<OrderItemModel> refundDivideItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrderModel, OrderItemHelper.getDivideParentIds(refundOrderItemModels));
        // 退菜需连套赠一起退掉
        if (CollectionUtil.isNotEmpty(refundDivideItemModels)) {
            refundOrderItemModels.addAll(refundDivideItemModels);
        }
        // These flows cover every refunded item, including the divided parts. They drive the
        // device list, the refund tip devices, the refund itself and the allocation stalls.
        List<TaskFlowModel> orderItemFlows = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrderModel, orderItemService.getOrderItemIds(refundOrderItemModels));
        // 主订单明细
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel, orderItemService.getMainOrderItemIds(refundOrderItemModels));
        // 厨打任务流
        List<TaskFlowModel> kitchenFlows = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrderModel, orderItemService.getKitchenOrderItemIds(mainOrderItems));
        // Despite its name, this yields task flows: the subset of the refunded items' flows that
        // are under way or finished on a real station. Only these get refund speech and refund
        // tickets.
        List<TaskFlowModel> refundKitchenItems = getRefundKitchenOrderItemIds(orderItemFlows);
        // 构建设备
        setDeviceIds(refundDishModel, orderItemFlows, kitchenFlows);
        // 退菜提示设备
        refundDishModel.setRefundTipDeviceIds(getRefundModifyDevices(orderItemFlows));
        // 退菜
        refundDishService.refundOrderItem(refundOrderItemModels, orderItemFlows, kitchenFlows, refundOrderItemModelMap);
        // Fulfillment status is checked after the items are refunded. Unlike revokeRefundDish,
        // nothing here saves the order; the events are returned instead.
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(refundDishModel.getCompleteOrder()));
        // 优先级、语音、打印、分配事件
        FulfillEventModel fulfillEventModel = checkWorkPriorityService.checkWorkPriority(Collections.singletonList(completeOrderModel),
                OrderItemHelper.getBatchNoList(refundOrderItemModels));
        // Speech and print use the filtered flows from above. The ticket event also gets the ids
        // of refunded items that belong to a joined table.
        fulfillEventModel.addSpeechEvent(speechEventService.buildRefundDishSpeechEvent(refundKitchenItems));
        fulfillEventModel.addTicketEvent(printEventService.buildRefundDishTicketPrintEvent(refundKitchenItems, getRefundJoinItemIds(refundOrderItemModels)));
        // Allocation is re-run for the stalls of every refunded item's flow, whatever that flow's
        // status.
        fulfillEventModel.addAllocationEventStallId(taskFlowService.getStallIds(orderItemFlows));

        // 通知屏 + 弹幕
        if (refundDishModel.isBuildNotify()) {
            // The refund notification and barrage are added only when the request asks for them.
            setNotifyAndBarrage(refundDishModel, notifyBarrageTransform.toNotifyBarrageModel(
                    completeOrderModel.getOrderModel(),
                    refundOrderItemModels,
                    NotifyOperateTypeEnum.REFUND_DISH,
                    "",
                    refundDishModel.getOperateTime(),
                    refundDishModel.getUserInfo()
            ));
        }
        // Priority events from checkWorkPriority, plus the refund speech, ticket and allocation
        // events, are returned for the caller to dispatch.
        return fulfillEventModel;
    }

    /**
     * 撤销退菜
     */
    @Override
    public Boolean revokeRefundDish(RevokeRefundDishModel revokeRefundDishModel) {
        // Mirrors refundDish to find the items, their divided parts, their flows and the kitchen
        // flows. It also gathers the main items, the multi-set main items and the flow detail
        // records, which the revert needs.
        CompleteOrderModel completeOrderModel = revokeRefundDishModel.getCompleteOrder();
        // 退菜订单明细
        List<OrderItemModel> refundOrderItems = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel, revokeRefundDishModel.getOrderItemIds());
        List<OrderItemModel> refundDivideItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrderModel,
                OrderItemHelper.getDivideParentIds(refundOrderItems));
        // 退菜需连套赠一起退掉
        if (CollectionUtil.isNotEmpty(refundDivideItemModels)) {
            refundOrderItems.addAll(refundDivideItemModels);
        }
        // Flows are looked up for the full list, including divided parts that were added above, so
        // their refunds are revoked too.
        List<TaskFlowModel> orderItemFlows = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrderModel, orderItemService.getOrderItemIds(refundOrderItems));
        // 主订单明细
        List<OrderItemModel> mainOrderItems = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel, orderItemService.getMainOrderItemIds(refundOrderItems));
        // 厨打任务流
        List<TaskFlowModel> kitchenFlows = CompleteOrderHelper.getTaskFlowsByOrderItemIds(completeOrderModel, orderItemService.getKitchenOrderItemIds(mainOrderItems));
        // 多套主订单明细
        List<OrderItemModel> multiMainOrderItems = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel, orderItemService.getMultiMainOrderItemIds(refundOrderItems));
        // 明细操作记录
        List<TaskFlowDetailModel> details = CompleteOrderHelper.queryTaskFlowDetailsByFlowIds(
                completeOrderModel,
                TaskFlowHelper.getTaskFlowIds(orderItemFlows));
        // 构建设备
        setDeviceIds(revokeRefundDishModel, orderItemFlows, kitchenFlows);
        // The main and multi-set main items are passed as maps keyed by order item id, and the
        // flow details are those of the reverted flows.
        refundDishService.revokeRefundOrderItem(refundOrderItems, orderItemFlows, details,
                orderItemService.getMapByOrderItemId(mainOrderItems), orderItemService.getMapByOrderItemId(multiMainOrderItems));
        checkFulfillStatusService.checkOrderListFulfillStatus(ListUtil.toList(completeOrderModel));
        // Status is re-checked and the order saved before the notification is built, so the order
        // is stored even if building the notification fails.
        orderService.saveOrderToTemp(completeOrderModel);

        // 通知屏 + 弹幕
        setNotifyAndBarrage(revokeRefundDishModel, notifyBarrageTransform.toNotifyBarrageModel(
                completeOrderModel.getOrderModel(),
                refundOrderItems,
                NotifyOperateTypeEnum.CANCEL_REFUND_DISH,
                "",
                revokeRefundDishModel.getOperateTime(),
                revokeRefundDishModel.getUserInfo()
        ));
        return Boolean.TRUE;
    }

    @Override
    public FulfillEventModel moveDish(MoveDishModel moveDishModel, Boolean checkPriority, Boolean isSameBatch) {
        // Follows a chain from the moved item ids: kitchen item ids, then task details, then task
        // flows, then flow detail records and tasks. All lookups use the source order only.
        List<String> srcOrderId = moveDishModel.genSrcOrderItemIds();
        List<OrderItemModel> moveOrderItems = CompleteOrderHelper.getOrderItemByOrderItemId(moveDishModel.getSrcCompleteOrderModel(), srcOrderId);
        // 查出联套赠改去桌台下的明细，方便在目标桌台下配置数据
        List<OrderItemModel> moveDivideItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(moveDishModel.getSrcCompleteOrderModel(),
                OrderItemHelper.getDivideParentIds(moveOrderItems));
        // Kitchen item ids are taken from both the moved items and their divided parts, so combo
        // and gift parts move along with their parent.
        List<String> kitchenItemIds = ListUtil.merge(orderItemService.getKitchenOrderItemIds(moveOrderItems), orderItemService.getKitchenOrderItemIds(moveDivideItemModels));
        List<TaskDetailModel> srcOldTaskDetails = CompleteOrderHelper.getTaskDetailsByKitchenOrderItemIds(
                moveDishModel.getSrcCompleteOrderModel(),
                kitchenItemIds);
        List<TaskFlowModel> srcOldTaskFlows = CompleteOrderHelper.getTaskFlowsByTaskDetailIds(
                moveDishModel.getSrcCompleteOrderModel(),
                taskDetailService.getTaskDetailIds(srcOldTaskDetails));
        List<TaskFlowDetailModel> srcDetailModels = CompleteOrderHelper.queryTaskFlowDetailsByFlowIds(
                moveDishModel.getSrcCompleteOrderModel(),
                taskFlowService.getTaskFlowIds(srcOldTaskFlows));
        List<TaskModel> srcTaskModels = CompleteOrderHelper.getTasksByTaskDetailIds(
                moveDishModel.getSrcCompleteOrderModel(),
                taskDetailService.getTaskIds(srcOldTaskDetails));
        // 构造工位id
        setDeviceIdByStallIds(moveDishModel, srcOldTaskFlows);
        // 封装源目标明细
        moveDishService.buildMoveOrderItemModel(
                moveOrderItems,
                srcOldTaskDetails,
                srcOldTaskFlows,
                srcDetailModels,
                moveDishModel.genSrcDestIdMap(),
                srcTaskModels);
        // 移菜保存
        moveDishService.moveOrderItems(moveDishModel,
                OrderItemHelper.getItemListByDivideParentId(moveDivideItemModels),
                moveDishModel.getDestBatchNo(), isSameBatch);
        // Status is checked on both orders, since the move changes what each of them holds.
        checkFulfillStatusService.checkOrderListFulfillStatus(Arrays.asList(
                moveDishModel.getSrcCompleteOrderModel(),
                moveDishModel.getDestCompleteOrderModel()
        ));
        // When checkPriority is false, an empty event model is returned and priority is left to
        // the caller.
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        // 计算优先级
        if (checkPriority) {
            // Batch numbers come from moveDishService after moveOrderItems has run, so they
            // reflect the batches the move touched.
            fulfillEventModel = checkWorkPriorityService.checkWorkPriority(Arrays.asList(moveDishModel.getSrcCompleteOrderModel(),
                    moveDishModel.getDestCompleteOrderModel()), moveDishService.getBatchNos());
        }
        return fulfillEventModel;
    }

    @Override
    public FulfillEventModel divideDish(DivideDishModel divideDishModel, boolean checkPriority) {
        // 需要拆分的明细
        Map<String, List<MoveOrderItemModel>> modifyOrderItemMap = divideDishModel.genDivideDishMap();
        // The map keys are the ids of the items to divide, and the values describe the target
        // parts. The domain model below holds only those items and their task data.
        CompleteOrderModel completeOrderModel = divideDishModel.getCompleteOrder();

        // Task details, flows and flow details are taken from this narrowed domain model, not from
        // the whole order.
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomainByOrderItemIds(Collections.singletonList(completeOrderModel), ListUtil.toList(modifyOrderItemMap.keySet()));
        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();
        List<String> kitchenItemIds = orderItemService.getKitchenOrderItemIds(orderItemModels);
        // 查询核销码
        List<FulfillCodeRelModel> fulfillCodeRelModels = fulfillCodeRelService.getByKitchenOrderItemIds(kitchenItemIds);

        // 任务明细
        List<TaskDetailModel> srcTaskDetails = batchCompleteOrderDomain.getTaskDetailModels();
        // 任务流
        List<TaskFlowModel> srcTaskFlows = batchCompleteOrderDomain.getTaskFlowModels();
        List<TaskFlowDetailModel> flowDetailModels = batchCompleteOrderDomain.getFlowDetailModelList();
        // Device ids come from the stalls of the flows of the divided items only.
        setDeviceIdByStallIds(divideDishModel, srcTaskFlows);
        // Existing fulfill-code relations of the kitchen items are passed in, so the divided parts
        // can be tied to codes. The map id from the request is passed through unchanged.
        divideDishService.buildFulfillDivideOrderItemModel(orderItemModels,
                srcTaskDetails, srcTaskFlows, flowDetailModels, fulfillCodeRelModels,
                modifyOrderItemMap, divideDishModel.getMapId());
        // 拆分保存
        divideDishService.divideOrderItem(completeOrderModel, checkPriority);
        // fillNewOrderItem returns the code relations for the newly created items, and they are
        // inserted in bulk.
        List<FulfillCodeRelModel> newFulfillCodeRelModels = divideDishService.fillNewOrderItem(completeOrderModel);
        fulfillCodeRelService.batchInsert(newFulfillCodeRelModels);
        // release runs before getModifyBatchNo is read on the next line; priority is then checked
        // over the divided order for those batch numbers.
        divideDishService.release();
        return checkWorkPriorityService.checkWorkPriority(Collections.singletonList(completeOrderModel), divideDishService.getModifyBatchNo());
    }

    @Override
    public Boolean orderRepay(OrderRepayModel orderRepayModel) {
        // Only the order status changes, to REPAY. No save type is set and nothing is saved here.
        orderRepayModel.getSrcCompleteOrderModel().getOrderModel().setOrderStatus(OrderStatusEnum.REPAY.getCode());
        return Boolean.TRUE;
    }

    /**
     * 修改菜品
     */
    @Override
    public FulfillEventModel modifyDish(ModifyDishModel modifyDishModel) {
        // The items may belong to several orders, so every lookup below takes the whole list of
        // complete orders.
        List<CompleteOrderModel> completeOrders = modifyDishModel.getCompleteOrders();
        List<OrderItemModel> orderItems = CompleteOrderHelper.getOrderItemsByOrderItemIds(completeOrders, modifyDishModel.genOrderItemIds());
        // Divided parts are included only when the operation does not come from a KDS screen;
        // otherwise the list stays empty and only the named items are changed.
        List<OrderItemModel> allDivideItems = ListUtil.empty();
        // 非 kds 厨屏操作
        if (BooleanUtil.isFalse(modifyDishModel.isKdsOp())) {
            // 包含联套赠的所有明细
            allDivideItems = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrders,
                    OrderItemHelper.getDivideParentIds(orderItems));
        }
        // Task details are looked up by the kitchen item ids of the named items plus any divided
        // parts, and task flows by those details.
        List<TaskDetailModel> taskDetails = CompleteOrderHelper.getTaskDetailsByKitchenOrderItemIds(
                completeOrders,
                orderItemService.getKitchenOrderItemIds(ListUtil.merge(orderItems, allDivideItems)));
        List<TaskFlowModel> srcOldTaskFlows = CompleteOrderHelper.getTaskFlowsByTaskDetailIds(
                completeOrders,
                taskDetailService.getTaskDetailIds(taskDetails));
        List<OrderModel> orderModels = CompleteOrderHelper.getOrderModels(completeOrders);
        setDeviceIdByStallIds(modifyDishModel, srcOldTaskFlows);
        // The holder bundles items, details, flows, the requested changes per item and the order
        // headers. The event builders below read it after modifyDish has updated it.
        ModifyOrderItemModel modifyOrderItemModel = new ModifyOrderItemModel(orderItems, taskDetails,
                srcOldTaskFlows, modifyDishModel.genOrderItemMap(), orderModels);
        modifyDishService.modifyDish(modifyDishModel, OrderItemHelper.getItemListByDivideParentId(allDivideItems),
                modifyOrderItemModel);
        // 构造底层事件
        FulfillEventModel fulfillEventModel = new FulfillEventModel();
        // Call, urge and first-task speech and the fulfill and refund-side tickets are built only
        // after modifyDish, so they reflect the changed state.
        fulfillEventModel.addSpeechEvent(modifyDishService.buildCallDishSpeechEvent(modifyOrderItemModel));
        fulfillEventModel.addSpeechEvent(modifyDishService.buildUrgingDishSpeechEvent(modifyOrderItemModel));
        fulfillEventModel.addSpeechEvent(modifyDishService.buildFirstTaskSpeechEvent(modifyOrderItemModel));
        fulfillEventModel.addTicketEvent(modifyDishService.buildFulfillTicketEvent(completeOrders, modifyOrderItemModel));
        fulfillEventModel.addTicketEvent(modifyDishService.buildRefundSideTicketEvent(modifyOrderItemModel));
        // 构造通知弹幕模型
        buildNotifyBarrageModel(modifyDishModel, orderModels, modifyDishService.getModifyOrderItems(modifyOrderItemModel));
        return fulfillEventModel;
    }

    /**
     * Joins the item flows and the kitchen flows, skipping either when null or empty, and resolves
     * devices from the stalls of the combined list.
     */
    private void setDeviceIds(OrderOperateBaseModel baseModel, List<TaskFlowModel> orderItemFlows, List<TaskFlowModel> kitchenFlows) {
        List<TaskFlowModel> taskFlows = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(orderItemFlows)) {
            taskFlows.addAll(orderItemFlows);
        }
        if (CollectionUtil.isNotEmpty(kitchenFlows)) {
            taskFlows.addAll(kitchenFlows);
        }
        setDeviceIdByStallIds(baseModel, taskFlows);
    }

    /**
     * Replaces the model's device ids with the devices of the given flows' stalls; any earlier
     * value is overwritten.
     */
    private void setDeviceIdByStallIds(OrderOperateBaseModel baseModel, List<TaskFlowModel> orderItemFlows) {
        baseModel.setDeviceIds(stationService.queryDeviceIdByStall(taskFlowService.getStallIds(orderItemFlows)));
    }

    /**
     * A null model is ignored. A barrage is appended to the model's list, and the monitor device
     * ids are queried only if not already set, so repeated calls on one model query them once. A
     * notify record is inserted at once.
     */
    private void setNotifyAndBarrage(OrderOperateBaseModel baseModel, KdsNotifyBarrageModel notifyBarrageModel) {
        if (ObjectUtil.isNull(notifyBarrageModel)) {
            return;
        }
        if (ObjectUtil.isNotNull(notifyBarrageModel.getBarrageModel())) {
            baseModel.getBarrageModels().add(notifyBarrageModel.getBarrageModel());
            if (ObjectUtil.isNull(baseModel.getMonitorDeviceIds())) {
                baseModel.setMonitorDeviceIds(stationService.queryMonitorDeviceIds());
            }
        }
        if (ObjectUtil.isNotNull(notifyBarrageModel.getNotifyRecordModel())) {
            notifyRecordRepository.insert(notifyBarrageModel.getNotifyRecordModel());
        }
    }

    /**
     * Keeps the flows that have a positive item count, a station other than null or -1, and a
     * fulfill status of FULFILLING or FINISH. Example: a flow with 0 items, or one at station 7
     * that has not started, is dropped; one with 2 items at station 7 in FINISH is kept.
     */
    private List<TaskFlowModel> getRefundKitchenOrderItemIds(List<TaskFlowModel> orderItemFlows) {
        if (CollectionUtil.isEmpty(orderItemFlows)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> kitchenFlows = new ArrayList<>();
        for (TaskFlowModel taskFlowModel : orderItemFlows) {
            // 跳过：无产品数量 || 无工位 || 工位为 -1 || 不在执行中或已完成
            if (taskFlowModel.getItemNum().compareTo(BigDecimal.ZERO) <= 0
                    || ObjectUtil.isNull(taskFlowModel.getStationId())
                    || taskFlowModel.getStationId() == -1L
                    || !StringUtil.equalsAny(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode(),
                    FulfillStatusEnum.FINISH.getCode())) {
                continue;
            }
            kitchenFlows.add(taskFlowModel);
        }
        return kitchenFlows;
    }

    /**
     * Collects the ids of joined-table items. The set drops repeated ids, and the order of the
     * result is not defined. Example: items A (joined), B (not joined), A again gives [A].
     */
    private List<String> getRefundJoinItemIds(List<OrderItemModel> refundKitchenItems) {
        if (CollectionUtil.isEmpty(refundKitchenItems)) {
            return ListUtil.empty();
        }
        Set<String> orderItemIds = new HashSet<>();
        for (OrderItemModel orderItem : refundKitchenItems) {
            // 并台的明细
            if (OrderItemHelper.isJoined(orderItem.getJoinItemType())) {
                orderItemIds.add(orderItem.getOrderItemId());
            }
        }
        return ListUtil.toList(orderItemIds);
    }

    /**
     * Picks the stations whose screens get a refund tip. Not-started flows are skipped. A flow
     * with a positive valid count adds its station; with none left, it adds it only if it is the
     * last flow and has finished items. Example: valid 0, finished 2, no next flow adds it; with a
     * next flow it is skipped.
     */
    private List<String> getRefundModifyDevices(List<TaskFlowModel> flowModels) {
        if (CollectionUtil.isEmpty(flowModels)) {
            return ListUtil.empty();
        }
        Set<Long> deviceIdSet = new HashSet<>();
        for (TaskFlowModel taskFlowModel : flowModels) {
            // 未开料不通知修改
            // 注意根据部分退、待做数量判断的
            if (StringUtil.equalsAny(taskFlowModel.getFulfillStatus(), FulfillStatusEnum.NOT_STARTED.getCode(),
                    FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())) {
                continue;
            }
            if (taskFlowModel.getValidItemNum().compareTo(BigDecimal.ZERO) > 0) {
                if (ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
                    deviceIdSet.add(taskFlowModel.getStationId());
                }
            } else {
                if (StringUtil.isBlank(taskFlowModel.getNextTaskFlowId())
                        && taskFlowModel.getFinishItemNum().compareTo(BigDecimal.ZERO) > 0
                        && ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
                    deviceIdSet.add(taskFlowModel.getStationId());
                }
            }
        }
        // The gathered station ids are turned into notify device ids by stationService; an empty
        // input gives an empty list before any query.
        return stationService.queryNotifyDeviceIdList(ListUtil.toList(deviceIdSet));
    }

    /**
     * Maps the item op type to a notify type: RESUME_DISH stays RESUME_DISH, REFUND_SIDE becomes
     * REFUND_ADD_SPICES, URGING_DISH stays URGING_DISH. Any other or unknown code sends no
     * notification.
     */
    private void buildNotifyBarrageModel(ModifyDishModel modifyDishModel, List<OrderModel> orderModels, List<OrderItemModel> orderItemModels) {
        NotifyOperateTypeEnum notifyOperateType;
        ItemOpTypeEnum itemOpTypeEnum = ItemOpTypeEnum.getByCode(modifyDishModel.getItemOpType());
        if (ObjectUtil.isNotNull(itemOpTypeEnum)) {
            switch (itemOpTypeEnum) {
                case RESUME_DISH:
                    notifyOperateType = NotifyOperateTypeEnum.RESUME_DISH;
                    break;
                case REFUND_SIDE:
                    notifyOperateType = NotifyOperateTypeEnum.REFUND_ADD_SPICES;
                    break;
                case URGING_DISH:
                    notifyOperateType = NotifyOperateTypeEnum.URGING_DISH;
                    break;
                default:
                    notifyOperateType = null;
                    break;
            }
        } else {
            notifyOperateType = null;
        }
        if (ObjectUtil.isNull(notifyOperateType)) {
            return;
        }
        // The changed items are grouped by kitchen order id, and one notification is built per
        // group, with that id looked up among the order headers.
        Map<String, OrderModel> orderIdMap = OrderHelper.getOrderMapById(orderModels);
        Map<String, List<OrderItemModel>> kitchenOrderItemMap = orderItemService.getOrderItemMapByKitchenOrderId(orderItemModels);
        for (String orderId : kitchenOrderItemMap.keySet()) {
            OrderModel orderModel = orderIdMap.get(orderId);
            List<OrderItemModel> orderItems = kitchenOrderItemMap.get(orderId);
            setNotifyAndBarrage(modifyDishModel, notifyBarrageTransform.toNotifyBarrageModel(
                    orderModel,
                    orderItems,
                    notifyOperateType,
                    "",
                    modifyDishModel.getOperateTime(),
                    modifyDishModel.getUserInfo()
            ));
        }
    }

    /**
     * 通知厨台
     */
    @Override
    public Boolean notifyKitchen(NotifyKitchenModel notifyKitchenModel) {
        // ORDER_NOTIFY builds an order-level notice and ITEM_NOTIFY an item-level one, both
        // carrying the request content; any other type gives no model, which setNotifyAndBarrage
        // ignores.
        KdsNotifyBarrageModel notifyBarrageModel;
        EventNotifyTypeEnum notifyTypeEnum = EventNotifyTypeEnum.getByCode(notifyKitchenModel.getNotifyType());
        switch (notifyTypeEnum) {
            case ORDER_NOTIFY:
                // 构造弹幕
                notifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(
                        notifyKitchenModel.getOrderModel(),
                        NotifyOperateTypeEnum.ORDER_NOTIFY,
                        notifyKitchenModel.getContent(),
                        notifyKitchenModel.getOperateTime(),
                        notifyKitchenModel.getUserInfo()
                );
                break;
            case ITEM_NOTIFY:
                // 构造弹幕
                notifyBarrageModel = notifyBarrageTransform.toNotifyBarrageModel(
                        notifyKitchenModel.getOrderModel(),
                        notifyKitchenModel.getOrderItemModels(),
                        NotifyOperateTypeEnum.DISH_NOTIFY,
                        notifyKitchenModel.getContent(),
                        notifyKitchenModel.getOperateTime(),
                        notifyKitchenModel.getUserInfo()
                );
                break;
            default:
                notifyBarrageModel = null;
                break;
        }
        setNotifyAndBarrage(notifyKitchenModel, notifyBarrageModel);
        // The target devices become the monitor device ids. setNotifyAndBarrage fills these only
        // when a barrage was built; otherwise whatever the request already held is used.
        notifyKitchenModel.setDeviceIds(notifyKitchenModel.getMonitorDeviceIds());
        return Boolean.TRUE;
    }
}
