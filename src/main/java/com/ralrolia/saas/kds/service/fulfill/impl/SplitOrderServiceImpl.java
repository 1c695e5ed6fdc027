/*
 * Turns an incoming order and its items into kitchen work. It fills defaults on the order and on
 * each item, groups the items that need cooking by merge key, and builds one task per group. Each
 * task holds one task detail per item and a chain of task flows, one flow per stall the dish
 * passes through. Results go both onto the SplitOrderModel and into the lists of the shared
 * CompleteOrderModel. Multi-eating joined items borrow the work priority of their main item's
 * stall, and the smallest priority in the order decides which items start now and which wait. The
 * two print methods read the fulfil status set during splitting, so they only give meaningful
 * output after splitOrderAndBuildTask has run.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.generator.IdGenerator;
import com.ralrolia.saas.kds.base.generator.IdTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.fulfill.UnBindModel;
import com.ralrolia.saas.kds.model.fulfill.item.UnBindItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CreateOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.printer.FulfillItemTicketModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.model.printer.MaterialTicketModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsDishStallModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.constants.SysConstants;
import com.ralrolia.saas.kds.prod.common.enums.OrderSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.SplitOrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.transform.fullfill.TaskDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose collaborators are all field-injected; it keeps no per-order state between
 * calls, only the logger and the injected services.
 */
@Service
public class SplitOrderServiceImpl implements SplitOrderService {

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private PrintEventService printEventService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private KdsStallService stallService;

    @Autowired
    private TaskDetailTransform taskDetailTransform;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private TaskFlowTransform taskFlowTransform;
    @Autowired
    private TaskTransform      taskTransform;

    Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Only moves the request's order and item list into a new SplitOrderModel; no defaults are
     * filled here, since splitOrderAndBuildTask does that later.
     */
    @Override
    public SplitOrderModel  buildSplitOrderModel(CreateOrderModel param) {
        SplitOrderModel splitOrderModel = new SplitOrderModel();
        splitOrderModel.setOrderModel(param.getOrder());
        splitOrderModel.setOrderItemModels(param.getOrderItems());
        return splitOrderModel;
    }

    /**
     * Merges a re-sent order into the stored one. The stored order stays the base, takes the new
     * remark and diner count, is marked for UPDATE and as not uploaded, and then replaces the
     * order on the split model so later steps work on the stored record.
     */
    @Override
    public void updateOrderInfo(SplitOrderModel splitOrderModel, OrderModel existOrderModel) {
        OrderModel newOrderModel =splitOrderModel.getOrderModel();
        existOrderModel.setRemark(splitOrderModel.getOrderModel().getRemark());
        // Each flag is true when the two values differ. For example, a meal code change from A12
        // to A15 rebuilds the fulfil code, while identical card numbers and meal codes leave the
        // existing code untouched.
        boolean noCardEqual = BooleanUtil.isFalse(StringUtil.equals(newOrderModel.getNoCard(), existOrderModel.getNoCard()));
        boolean mealCodeEqual = BooleanUtil.isFalse(StringUtil.equals(newOrderModel.getMealCode(), existOrderModel.getMealCode()));
        if (noCardEqual || mealCodeEqual) {
            existOrderModel.setNoCard(newOrderModel.getNoCard());
            existOrderModel.setMealCode(newOrderModel.getMealCode());
            // The fulfil code is rebuilt from existOrderModel only after both new values have been
            // set on it.
            existOrderModel.setFulfillCode(OrderHelper.buildFulfillCode(existOrderModel));
        }
        existOrderModel.setDinersNum(newOrderModel.getDinersNum());
        existOrderModel.setUploadFlag(YesOrNoEnum.N.getCode());
        BaseModelUtil.setSaveType(existOrderModel, SaveTypeEnum.UPDATE.getCode());
        splitOrderModel.setOrderModel(existOrderModel);
    }

    /**
     * Defaults the order, numbers batches, defaults every item and groups the items that need
     * cooking by merge key. If the kitchen is to be notified, it then builds one task per group.
     * Every item, including skipped ones, is appended to completeOrderModel's item list, and tasks
     * and details are appended to its lists as they are built.
     */
    @Override
    public void splitOrderAndBuildTask(SplitOrderModel splitOrderModel, ParamContext paramContext, CompleteOrderModel completeOrderModel) {
        OrderModel orderModel =splitOrderModel.getOrderModel();
        // 填充默认值
        fillOrderData(orderModel);
        //合并打印相同的做法菜品
        Map<String,List<OrderItemModel>> mapByMergeKey = new LinkedHashMap<>();
        if (CollectionUtil.isNotEmpty(splitOrderModel.getOrderItemModels())) {
            // Batch sequence numbers continue after those already in the complete order. With
            // queryBatchCount returning 2 and items carrying batch nos X, X, Y, the items get
            // sequences 3, 3, 4. A null batchNo is an ordinary HashMap key, so all items without
            // one share a single sequence.
            Integer batchCount = CompleteOrderHelper.queryBatchCount(completeOrderModel);
            Map<String, Integer> batchNoMap = new HashMap<>();
            // 判断是否需要清空打包名
            Boolean packNameSame = false;
            // True only for a take-out order whose non-blank pack names are all one value; in that
            // case fillOrderItemData blanks the pack name and number on every item.
            packNameSame = checkPackName(splitOrderModel.getOrderModel(), splitOrderModel.getOrderItemModels());
            for (OrderItemModel orderItemModel : splitOrderModel.getOrderItemModels()) {
                //看是否是批次动作
                String batchNo = orderItemModel.getBatchNo();
                Integer batchSeq = batchNoMap.get(batchNo);
                if (batchSeq == null) {
                    batchSeq = batchCount + 1;
                    batchNoMap.put(batchNo, batchSeq);
                    batchCount = batchSeq;
                }
                // Defaults are filled before the skip checks below, so even items that build no
                // task get a new id, a batch sequence and a merge key.
                fillOrderItemData(orderModel, orderItemModel, packNameSame, batchSeq);
                // Items that isJoined accepts keep their defaults but are never grouped, so no
                // task detail or flow is built for them.
                if (orderItemService.isJoined(orderItemModel)){
                    // 多阶段一起吃的消费完主餐的不进入工作流程
                    continue;
                }
                //套餐菜单不进入打印流程
                if (OrderItemHelper.isCombo(orderItemModel) || OrderItemHelper.isMealVoucher(orderItemModel)
                        || OrderItemHelper.isDivideParent(orderItemModel)) {
                    // Combo, meal-voucher and divide-parent items are marked as already pushed and
                    // stay out of grouping, so they build no task.
                    orderItemModel.setPushFlag(YesOrNoEnum.Y.getCode());
                    continue;
                }
                // mapByMergeKey is a LinkedHashMap, so groups keep first-seen order and tasks are
                // created in the order their first item appears; all items with an equal merge key
                // share one task.
                String mergeKey = orderItemModel.getMergeKey();
                if (!mapByMergeKey.containsKey(mergeKey)) {
                    mapByMergeKey.put(mergeKey, new ArrayList<>());
                }
                mapByMergeKey.get(mergeKey).add(orderItemModel);
            }
            // Added after the loop so that every item, grouped or skipped, carries its filled
            // defaults.
            completeOrderModel.getOrderItemList().addAll(splitOrderModel.getOrderItemModels());
        }
        // 构造明细方案和任务单
        if (CollectionUtil.isNotEmpty(mapByMergeKey) && splitOrderModel.isNotifyKitchen()) {
            // Tasks are built only when at least one item was grouped and the split model asks to
            // notify the kitchen. The lookups below run over the full item list, skipped items
            // included, and joinedItemMap is keyed by the ids that joined items hold in
            // mainOrderItemId.
            List<OrderItemModel> mainItems = orderItemService.filterMultiJoinOrderItemsList(splitOrderModel.getOrderItemModels());
            Map<String, OrderItemModel> joinedItemMap = orderItemService.filterMultiMainOrderItems(splitOrderModel.getOrderItemModels());
            // Stall routes are looked up by spuId. The order of each list becomes the order of the
            // flow chain, and the first entry supplies priorities and limits.
            Map<String, List<KdsDishStallModel>> dishStallMap = stallService.getDishStall(orderModel, splitOrderModel.getOrderItemModels());
            Map<String, Integer> friOrderItemMap = orderItemIdToMainItemSpuId(mainItems,joinedItemMap, dishStallMap);
            // 获取最小工作优先级
            Integer minWorkPriority = getMinWorkPriority(splitOrderModel.getOrderItemModels(),dishStallMap,friOrderItemMap);
            //连吃功能进行菜品绑定校验
            checkMultiEatingDishBind(splitOrderModel.getOrderModel(), splitOrderModel.getOrderItemModels(), dishStallMap, paramContext);
            //构造新的任务单
            splitOrderModel.setTaskModels(ListUtil.list(false));
            // taskModels was replaced with a fresh list just before this loop, so only tasks built
            // here remain on the split model. Each merge-key group yields one TaskModel built from
            // the order.
            for (List<OrderItemModel> orderItemModels : mapByMergeKey.values()) {
                TaskModel taskModel;
                taskModel = taskTransform.buildTask(orderModel);
                List<TaskDetailModel> taskDetailModels = buildTaskDetailModel(taskModel, orderItemModels, dishStallMap, minWorkPriority,
                        friOrderItemMap, joinedItemMap);
                taskModel.setTaskDetailModels(taskDetailModels);
                splitOrderModel.getTaskModels().add(taskModel);
                //添加任务单
                completeOrderModel.getTaskModelList().add(taskModel);
                //添加任务单详情
                completeOrderModel.getTaskDetailModels().addAll(taskDetailModels);
            }


        }
        // Stored even when it is empty or no task was built, so later steps can still read the
        // grouping.
        splitOrderModel.setMapByMergeKey(mapByMergeKey);
    }

    /**
     * 连吃功能进行菜品绑定校验
     * @param orderModel
     * @param orderItemModelList
     * @param dishStallMap
     * @param paramContext
     */
    private void checkMultiEatingDishBind(OrderModel orderModel, List<OrderItemModel> orderItemModelList,
                                          Map<String, List<KdsDishStallModel>> dishStallMap, ParamContext paramContext) {
        // Collects, per spuId, the multi-eating main and joined items whose dish has no stall. For
        // example, two joined items of spu S with no stall produce one UnBindItemModel for S
        // listing both order item ids. Nothing is set in paramContext when every such dish has at
        // least one stall.
        Map<String, UnBindItemModel> dishMap = new HashMap<>();
        for (OrderItemModel itemModel : orderItemModelList) {
            if (!(OrderItemHelper.isMultiEatingJoinMain(itemModel.getJoinItemType())
                    || OrderItemHelper.isMultiEatingJoined(itemModel.getJoinItemType()))) {
                //其他的菜品流转项不需要绑定
                continue;
            }
            // A dish with at least one stall counts as bound and is skipped.
            if (!CollectionUtil.isEmpty(dishStallMap.get(itemModel.getSpuId()))) {
                continue;
            }
            UnBindItemModel itemModelTemp = dishMap.get(itemModel.getSpuId());
            if (itemModelTemp == null) {
                itemModelTemp = new UnBindItemModel();
                itemModelTemp.setKitchenOrderItemIdList(new ArrayList<>());
            }
            itemModelTemp.getKitchenOrderItemIdList().add(itemModel.getOrderItemId());
            itemModelTemp.setSpuId(itemModel.getSpuId());
            itemModelTemp.setSpuName(itemModel.getSpuName());
            dishMap.put(itemModelTemp.getSpuId(), itemModelTemp);
        }
        if (CollectionUtil.isNotEmpty(dishMap)) {
            UnBindModel unBindModel = new UnBindModel();
            unBindModel.setUnBindItemModelList(new ArrayList<>(dishMap.values()));
            unBindModel.setOrderModel(orderModel);
            paramContext.set("NO_BIND_DISH_KEY", unBindModel);
        }
    }

    // orderItemId -> 主项档口的工作优先级
    private Map<String, Integer> orderItemIdToMainItemSpuId(List<OrderItemModel> mainItems,
                                                                Map<String, OrderItemModel> joinedItemMap,
                                                                Map<String, List<KdsDishStallModel>> dishStallMap) {
        // For each item in mainItems, finds the item its mainOrderItemId points to in
        // joinedItemMap and, if that dish has stalls, maps the item's own orderItemId to the first
        // stall's work priority. For example, item J with mainOrderItemId M, where M's dish routes
        // through stalls with priorities 2 then 5, gives J -> 2. Items with no matching main, or
        // whose main has no stall, are left out and later use their own stall's priority.
        Map<String, Integer> friOrderItemMap = new HashMap<>();
        // 连吃主菜优先级
        for (OrderItemModel friItem : mainItems) {
            OrderItemModel vouItem = joinedItemMap.get(friItem.getMainOrderItemId());
            if (vouItem == null || CollectionUtil.isEmpty(dishStallMap.get(vouItem.getSpuId()))) {
                continue;
            }
            List<KdsDishStallModel> stallModels = dishStallMap.get(vouItem.getSpuId());
            KdsDishStallModel dishStallModel = stallModels.get(0);
            friOrderItemMap.put(friItem.getOrderItemId(), dishStallModel.getWorkPriority());
        }
        return friOrderItemMap;
    }

    /**
     * 区分联吃的子项和其他的项
     * @param mainItems
     * @return left: 子项列表，right: 其他项列表
     */
    private Pair<List<OrderItemModel>, List<OrderItemModel>> splitMultiEatingJoinedOrderItems(List<OrderItemModel> mainItems) {
        // Partitions in one pass and keeps input order within each list; an empty input gives two
        // empty lists rather than null.
        List<OrderItemModel> jointItems = new ArrayList<>();
        List<OrderItemModel> actItems = new ArrayList<>();
        if (CollectionUtil.isEmpty(mainItems)) {
            return Pair.of(jointItems, actItems);
        }
        for (OrderItemModel orderItemModel : mainItems) {
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())) {
                jointItems.add(orderItemModel);
                continue;
            }
            actItems.add(orderItemModel);
        }
        return Pair.of(jointItems, actItems);
    }

    /**
     * 检查打包名是否一致
     *
     * @param orderModel
     * @param orderItemModels
     */
    private Boolean checkPackName(OrderModel orderModel, List<OrderItemModel> orderItemModels) {
        // Any order that is not take-out returns false. Blank pack names are ignored, so names A,
        // blank, A give true, while A, B or all blank give false.
        if (!StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode())) {
            return false;
        }
        Set<String> packNameSet = new HashSet<>();
        for (OrderItemModel orderItemModel : orderItemModels) {
            String packName = orderItemModel.getPackName();
            if (StringUtil.isNotBlank(packName)) {
               packNameSet.add(packName);
            }
        }
        if (CollectionUtil.isNotEmpty(packNameSet) && packNameSet.size() == 1) {
            return true;
        }
        return false;
    }



    /**
     * 获取最小工作优先级
     */
    private Integer getMinWorkPriority(List<OrderItemModel> orderItemModels,Map<String, List<KdsDishStallModel>> dishStallMap,
                                       Map<String, Integer> mainItemSpuIdMap) {
        // Returns the smallest work priority over items whose dish has stalls. Each item uses its
        // first stall's value, except that a multi-eating joined item found in mainItemSpuIdMap
        // uses its main item's priority. For example, items with priorities 3 and 1 plus a joined
        // item mapped to 2 give 1. Returns null when the list is empty or no item has a stall, and
        // fullOrderItemFulfillData then lets every item start.
        if (CollectionUtil.isEmpty(orderItemModels)) {
            return null;
        }
        Integer workPriority = null;
        for (OrderItemModel orderItemModel : orderItemModels) {
            List<KdsDishStallModel> dishStallModels = dishStallMap.get(orderItemModel.getSpuId());
            if (CollectionUtil.isEmpty(dishStallModels)) {
                continue;
            }
            KdsDishStallModel kdsDishStallModel = dishStallModels.get(0);
            Integer workPriorityTemp = kdsDishStallModel.getWorkPriority();
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) &&
                    mainItemSpuIdMap.containsKey(orderItemModel.getOrderItemId())) {
                workPriorityTemp = mainItemSpuIdMap.get(orderItemModel.getOrderItemId());
            }
            // The first value found seeds the minimum; later values replace it only when strictly
            // smaller.
            if (workPriority == null) {
                workPriority = workPriorityTemp;
            }
            if (workPriority > workPriorityTemp) {
                workPriority = workPriorityTemp;
            }
        }
        return workPriority;
    }

    /**
     * Builds a stall model purely from its arguments and fixed values. The sort number serves as
     * the stall id and in the stall name, makePriority is used for both make and work priority,
     * and the warn and timeout limits are fixed at 2 and 5.
     */
    public KdsDishStallModel getDishStallModel(Long stationId, int sort, int makePriority) {
        KdsDishStallModel kdsDishStallModel = new KdsDishStallModel();
        kdsDishStallModel.setStallId((long) sort);
        kdsDishStallModel.setStallName( "档口" + sort);
        kdsDishStallModel.setStationId(stationId);
        kdsDishStallModel.setSort(sort);
        kdsDishStallModel.setMakePriority(makePriority);
        kdsDishStallModel.setWorkPriority(makePriority);
        kdsDishStallModel.setWarnLimit(2);
        kdsDishStallModel.setOutTimeLimit(5);
        return kdsDishStallModel;
    }

    /**
     * 填充订单默认值
     *
     * @param orderModel
     */
    private void fillOrderData(OrderModel orderModel) {
        // Only missing values are filled here, so an existing id, fulfil code, fulfil status,
        // start time and create time are kept. The id is filled first because fillOrderItemData
        // copies it into each item's kitchenOrderId.
        if (StringUtil.isBlank(orderModel.getId())) {
            orderModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER,null));
        }
        if (StringUtil.isBlank(orderModel.getFulfillCode())) {
            orderModel.setFulfillCode(OrderHelper.buildFulfillCode(orderModel));
        }
        //订单默认履约
        if (orderModel.getFulfillStatus() == null) {
            orderModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        }
        if (ObjectUtil.isNull(orderModel.getFulfillStartTime())) {
            orderModel.setFulfillStartTime(new Date());
        }
        //itemCount默认为0
        if (ObjectUtil.isNull(orderModel.getItemCount())) {
            orderModel.setItemCount(BigDecimal.ZERO);
        }
        //fulfillCount默认为0
        if (ObjectUtil.isNull(orderModel.getFulfillCount())) {
            orderModel.setFulfillCount(BigDecimal.ZERO);
        }

        // Self take-out orders, and open-platform orders of take-out type, get packFlag N whatever
        // was sent; fillOrderItemData applies the same rule to each item.
        if (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.SELF_TAKEOUT.getCode()) ||
                (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.OPEN_PLATFORM.getCode()) &&
                        StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode()))) {
            orderModel.setPackFlag(YesOrNoEnum.N.getCode());
        }

        if (ObjectUtil.isNull(orderModel.getGmtCreate())) {
            orderModel.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(orderModel.getStatusFlag())) {
            orderModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(orderModel.getEnv())) {
            orderModel.setEnv(LocalServerSpringHolder.getContext().getEnv().getCode());
        }
        // These three fields are set on every call: the modified time is refreshed, the status is
        // reset to ORDERED and uploadFlag is reset to N.
        orderModel.setGmtModified(new Date());
        orderModel.setOrderStatus(OrderStatusEnum.ORDERED.getCode());
        orderModel.setUploadFlag(YesOrNoEnum.N.getCode());
    }

    private void fillOrderItemData(OrderModel orderModel, OrderItemModel orderItemModel, boolean packNameSame, Integer batchSeq) {
        // Every call assigns a fresh id, even when the item already had one, and overwrites brand,
        // shop and kitchen order id from the order. For that reason fillOrderData must run first
        // so the order already has its id.
        orderItemModel.setId(IdGenerator.getInstance().generate(IdTypeEnum.FULFILL_ORDER_ITEM,null));
        orderItemModel.setBrandId(orderModel.getBrandId());
        orderItemModel.setShopId(orderModel.getShopId());
        orderItemModel.setKitchenOrderId(orderModel.getId());
        orderItemModel.setGmtModified(new Date());
        // The batch sequence is stored as text, for example 3 becomes "3".
        orderItemModel.setBatchSeqNo(String.valueOf(batchSeq));
        if (orderItemModel.getGmtCreate() == null) {
            orderItemModel.setGmtCreate(new Date());
        }
        if (StringUtil.isBlank(orderItemModel.getStatusFlag())) {
            orderItemModel.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        if (StringUtil.isBlank(orderItemModel.getEnv())) {
            orderItemModel.setEnv(LocalServerSpringHolder.get().getEnv().getCode());
        }
        // 数据不处于暂停状态，更新servingTime
        if (!StringUtil.equals(orderItemModel.getServingStatus(), ServingStatusEnum.PAUSE.getCode())) {
            orderItemModel.setServingTime(new Date());
        }
        if (ObjectUtil.isNull(orderItemModel.getFulfillNum())) {
            orderItemModel.setFulfillNum(BigDecimal.ZERO);
        }
        // Start and end times both default to now. buildTaskFlowModel clears the end time again
        // when the dish has stalls, and buildDefaultTaskFlow sets it anew.
        if (ObjectUtil.isNull(orderItemModel.getFulfillStartTime())) {
            orderItemModel.setFulfillStartTime(new Date());
        }
        if (ObjectUtil.isNull(orderItemModel.getFulfillEndTime())) {
            orderItemModel.setFulfillEndTime(new Date());
        }

        if (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.SELF_TAKEOUT.getCode()) ||
                (StringUtil.equals(orderModel.getOrderSource(), OrderSourceEnum.OPEN_PLATFORM.getCode()) &&
                        StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.TAKE_OUT.getCode()))) {
            orderItemModel.setPackFlag(YesOrNoEnum.N.getCode());
        }

        // 默认未推送
        orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
        // 默认已完成
        orderItemModel.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
        // The FINISH status set just above stays only on items that get no task, or whose dish has
        // no stall. fullOrderItemFulfillData overwrites it for stall-routed items, and
        // printMaterialTicket relies on this difference.
        if (packNameSame) {
            orderItemModel.setPackName("");
            orderItemModel.setPackNo("");
        }
        // A merge key already on the item is kept; otherwise orderItemService derives one. Items
        // with equal keys end up in the same task.
        if (StringUtil.isBlank(orderItemModel.getMergeKey())) {
            orderItemModel.setMergeKey(orderItemService.getMergeKey(orderItemModel));
        }
        BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.INSERT.getCode());
    }

    private List<TaskDetailModel> buildTaskDetailModel(TaskModel taskModel, List<OrderItemModel> orderItemModels,
                                                           Map<String, List<KdsDishStallModel>> dishStallMap, Integer minWorkPriority,
                                                       Map<String, Integer> mainItemSpuIdMap,
                                                       Map<String, OrderItemModel> joinedItemMap) {
        // The stall list comes from the first item's spuId and is applied to every item in the
        // group. Groups built by splitOrderAndBuildTask always hold at least one item.
        List<TaskDetailModel> taskDetailModels;
        taskDetailModels = ListUtil.list(false);
        List<KdsDishStallModel> dishStallModelList = dishStallMap.get(orderItemModels.get(0).getSpuId());
        for (OrderItemModel orderItemModel : orderItemModels) {
            // Priorities and fulfil status are set on the item before the task detail and its
            // flows are built from it.
            fullOrderItemFulfillData(orderItemModel, dishStallModelList, minWorkPriority, mainItemSpuIdMap, dishStallMap);
            // 构造任务单详情和工作流程
            BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.INSERT.getCode());
            TaskDetailModel taskDetailModel = taskDetailTransform.buildTaskDetailModel(taskModel, orderItemModel);
            List<TaskFlowModel> taskFlowModels = buildTaskFlowModel(taskDetailModel, orderItemModel,
                    dishStallModelList, dishStallMap, joinedItemMap);
            // The same flow list is attached to the item and to its task detail.
            orderItemModel.getTaskFlowModels().addAll(taskFlowModels);
            taskDetailModel.setTaskFlowModels(taskFlowModels);
            taskDetailModels.add(taskDetailModel);
        }
        return taskDetailModels;
    }

    private void fullOrderItemFulfillData(OrderItemModel orderItemModel, List<KdsDishStallModel> dishStallModelList,
                                          Integer minWorkPriority, Map<String, Integer> friOrderItemMap,
                                          Map<String, List<KdsDishStallModel>> dishStallMap) {
        //  设置优先级和警示时间、超时时间
        if (CollectionUtil.isEmpty(dishStallModelList)) {
            // An item whose dish has no stall keeps fulfil status FINISH from fillOrderItemData
            // and gets no priority or limits.
            return;
        }
        KdsDishStallModel dishStall = dishStallModelList.get(0);
        orderItemModel.setMakePriority(dishStall.getMakePriority());
        // A joined item whose main item has stalls takes the main item's work priority, while its
        // make priority and limits still come from its own first stall.
        if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) &&
                friOrderItemMap.containsKey(orderItemModel.getOrderItemId())) {
            orderItemModel.setWorkPriority(friOrderItemMap.get(orderItemModel.getOrderItemId()));
        } else {
            orderItemModel.setWorkPriority(dishStall.getWorkPriority());
        }
        orderItemModel.setWarnLimit(dishStall.getWarnLimit());
        orderItemModel.setOutTimeLimit(dishStall.getOutTimeLimit());
        // 工作优先级大于最小优先级的菜品暂不出品
        if (minWorkPriority != null && minWorkPriority < orderItemModel.getWorkPriority()) {
            // For example, with a minimum of 1, an item of priority 3 becomes AHEAD_NOT_PRODUCE.
            // An item of priority 1 becomes FULFILLING, or NOT_STARTED if its serving status is
            // PAUSE. The priority check is applied before the pause check.
            orderItemModel.setFulfillStatus(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode());
        } else if (orderItemModel.getServingStatus().equals(ServingStatusEnum.PAUSE.getCode())) {
            orderItemModel.setFulfillStatus(FulfillStatusEnum.NOT_STARTED.getCode());
        } else {
            orderItemModel.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        }
    }

    private List<TaskFlowModel> buildTaskFlowModel(TaskDetailModel taskDetailModel,
                                                   OrderItemModel orderItemModel,
                                                   List<KdsDishStallModel> dishStallModelList,
                                                   Map<String, List<KdsDishStallModel>> dishStallMap,
                                                   Map<String, OrderItemModel> joinedItemMap) {
        // A dish with no stall gets a single flow that is already finished.
        if (CollectionUtil.isEmpty(dishStallModelList)) {
            return buildDefaultTaskFlow(taskDetailModel, orderItemModel);
        }
        // 有档口时清空履约结束时间
        orderItemModel.setFulfillEndTime(null);
        // Each stall, in list order, becomes one flow linked to the previous flow by model
        // reference and by id, giving a chain such as stall A -> stall B -> stall C.
        List<TaskFlowModel> taskFlowModels = ListUtil.list(false);
        List<String> stallInfoList = new LinkedList<>();
        TaskFlowModel preTaskFlowModel = null;
        // 生成任务详情、工作流程
        // 智能分配工作站
        dishStallModelList = smartAllocation(orderItemModel, dishStallModelList);
        for (KdsDishStallModel dishStallModel : dishStallModelList) {
            // A worker is chosen for each stall and station pair, and the flow is built from the
            // item, the stall and that worker.
            WorkerModel worker = smartAllocationService.smartAllocationWorker(dishStallModel.getStallId(), dishStallModel.getStationId());
            TaskFlowModel taskFlowModel = taskFlowTransform.buildTaskFlowModel(orderItemModel, dishStallModel, worker);
            taskFlowModel.setTaskDetailId(taskDetailModel.getId());
            taskFlowModel.setPreTaskFlowModel(preTaskFlowModel);
            // 处理前后流程关联关系
            if (preTaskFlowModel != null) {
                preTaskFlowModel.setNextTaskFlowModel(taskFlowModel);
                preTaskFlowModel.setNextTaskFlowId(taskFlowModel.getId());
                taskFlowModel.setPreTaskFlowModel(preTaskFlowModel);
                taskFlowModel.setPreTaskFlowId(preTaskFlowModel.getId());
            }
            // 头节点是连吃子项且对应主项已绑定档口
            else if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType()) &&
                    joinedItemMap.get(orderItemModel.getMainOrderItemId()) != null &&
                    CollectionUtil.isNotEmpty(dishStallMap.get(joinedItemMap.get(orderItemModel.getMainOrderItemId()).getSpuId()))) {
                // 多个工作站时不指定工作站
                if (CollectionUtil.size(dishStallModel.getStationIds()) > 1) {
                    taskFlowModel.setStationId(null);
                }
            } else {
                // 第一个才有起始时间，有效数量等于购买数量
                taskFlowModel.setValidItemNum(orderItemModel.getItemNum());
                // Only the head flow of an item that is not a bound joined item gets a start time
                // and a valid count equal to the ordered quantity, and its quantity is added to
                // the worker's pending load. Later flows in the chain, and bound joined heads, get
                // neither here.
                taskFlowModel.setStartTime(new Date());
                //单个工作人员待制作数量存储
                smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, orderItemModel.getItemNum());
            }
            taskFlowModels.add(taskFlowModel);
            // Stall names and ids are collected only for the log line, for example A[1]->B[2].
            stallInfoList.add(dishStallModel.getStallName() + "[" + dishStallModel.getStallId() + "]");
            preTaskFlowModel = taskFlowModel;
        }
        LoggerUtil.info(logger, "orderItem process,orderNo:{0},orderItemId:{1},spuName:{2},stallProcess:{3}",
                orderItemModel.getOrderNo(), orderItemModel.getOrderItemId(), orderItemModel.getSpuName(), StringUtil.join(stallInfoList,"->"));
        return taskFlowModels;
    }

    private List<TaskFlowModel> buildDefaultTaskFlow(TaskDetailModel taskDetailModel, OrderItemModel orderItemModel) {
        List<TaskFlowModel> taskFlowModels;// 兜底流转
        // Fallback for dishes with no stall. The item is marked pushed and fully fulfilled now,
        // and one flow with no stall or worker is created that is already started and ended with
        // every unit finished. Its single flow detail records a NO_FULFILL operation by the system
        // user on this device, from source KDS.
        orderItemModel.setPushFlag(YesOrNoEnum.Y.getCode());
        orderItemModel.setFulfillNum(orderItemModel.getItemNum());
        orderItemModel.setFulfillEndTime(new Date());
        TaskFlowModel taskFlowModel = taskFlowTransform.buildTaskFlowModel(orderItemModel, null, null);
        taskFlowModel.setFinishItemNum(orderItemModel.getItemNum());
        taskFlowModel.setTaskDetailId(taskDetailModel.getId());
        taskFlowModel.setStartTime(new Date());
        taskFlowModel.setEndTime(new Date());
        // 构建流程详情
        TaskFlowDetailModel taskFlowDetailModel = taskFlowDetailService.buildTaskFlowDetail(taskFlowModel,
                orderItemModel.getItemNum(), SysConstants.SYS_USER, LocalServerSpringHolder.getContext().getDeviceId(),
                OperateSourceEnum.KDS, OperateTypeEnum.NO_FULFILL,smartAllocationService.isMultiWorkerFulfilling());
        taskFlowModel.setFlowDetailModelList(ListUtil.toList(taskFlowDetailModel));
        taskFlowModels = ListUtil.toList(taskFlowModel);
        return taskFlowModels;
    }

    /**
     * Sends one fulfil-ticket print event for the order. It lists only FULFILLING items and skips
     * weighed dishes with zero or negative quantity, as well as joined items whose main item has
     * not finished according to isMultiMainFulfillFinish. Every ticket line carries quantity zero
     * plus the item's descriptive fields. The event is sent even when no line qualifies, as long
     * as the order has items.
     */
    @Override
    public void printFulfillTicket(SplitOrderModel splitOrderModel) {
        //推送履约单
        if (CollectionUtil.isEmpty(splitOrderModel.getOrderItemModels())) {
            return;
        }
        OrderModel orderModel = splitOrderModel.getOrderModel();
        List<OrderItemModel> orderItemModels = splitOrderModel.getOrderItemModels();
        List<FulfillItemTicketModel> fulfillItemTicketModels = ListUtil.list(false);
        Map<String, OrderItemModel> mainItemMap = orderItemService.filterMultiMainOrderItems(orderItemModels);
        for (OrderItemModel orderItemModel : orderItemModels) {
            // 非履约中，跳过
            if (!StringUtil.equals(orderItemModel.getFulfillStatus(), FulfillStatusEnum.FULFILLING.getCode())) {
                continue;
            }
            // 称重菜不需要开始阶段打印履约单
            if (StringUtil.equals(orderItemModel.getWeighDishFlag(), YesOrNoEnum.Y.getCode()) &&
                    orderItemModel.getItemNum().compareTo(BigDecimal.ZERO) <=0) {
                continue;
            }
            // A joined item whose main item is not in this order's item list is printed; one whose
            // main item is present waits until that main item counts as finished.
            if (OrderItemHelper.isMultiEatingJoined(orderItemModel.getJoinItemType())
                    && mainItemMap.get(orderItemModel.getMainOrderItemId()) != null && !OrderItemHelper.
                    isMultiMainFulfillFinish(mainItemMap.get(orderItemModel.getMainOrderItemId()).getFulfillStatus())) {
                continue;
            }
            FulfillItemTicketModel fulfillItemTicketModel = new FulfillItemTicketModel();
            fulfillItemTicketModel.setId(orderItemModel.getId());
            fulfillItemTicketModel.setSpuId(orderItemModel.getSpuId());
            fulfillItemTicketModel.setSpuName(orderItemModel.getSpuName());
            fulfillItemTicketModel.setSkuName(orderItemModel.getSkuName());
            fulfillItemTicketModel.setUnitName(orderItemModel.getUnitName());
            fulfillItemTicketModel.setItemNum(BigDecimal.ZERO);
            fulfillItemTicketModel.setPackingBox(orderItemModel.getPackingBox());
            fulfillItemTicketModel.setAddSpice(orderItemModel.getAddSpice());
            fulfillItemTicketModel.setAttachProp(orderItemModel.getAttachProp());
            fulfillItemTicketModel.setRemark(orderItemModel.getRemark());
            fulfillItemTicketModel.setBatchNote(orderItemModel.getBatchNote());
            fulfillItemTicketModel.setCategoryId(orderItemModel.getCategoryId());
            fulfillItemTicketModel.setCategoryName(orderItemModel.getCategoryName());
            fulfillItemTicketModel.setPackFlag(orderItemModel.getPackFlag());
            fulfillItemTicketModels.add(fulfillItemTicketModel);
        }
        FulfillTicketModel fulfillTicketModel = new FulfillTicketModel();
        fulfillTicketModel.setOrderModel(orderModel);
        fulfillTicketModel.setFulfillItemTicketModelList(fulfillItemTicketModels);
        printEventService.sendFulfillTicketPrintEvent(fulfillTicketModel);
    }

    /**
     * Sends a material-ticket event with every item not in FINISH state. After
     * splitOrderAndBuildTask these are the items routed to at least one stall. The event is sent
     * even if that list is empty, as long as the order has items.
     */
    @Override
    public void printMaterialTicket(SplitOrderModel splitOrderModel) {
        if (CollectionUtil.isEmpty(splitOrderModel.getOrderItemModels())) {
            return;
        }

        List<OrderItemModel> items = ListUtil.list(false);
        for(OrderItemModel item : splitOrderModel.getOrderItemModels()){
            if (StringUtil.equals(item.getFulfillStatus(), FulfillStatusEnum.FINISH.getCode())) {
                continue;
            }
            items.add(item);
        }

        MaterialTicketModel ticketModel = new MaterialTicketModel();
        ticketModel.setOrderModel(splitOrderModel.getOrderModel());
        ticketModel.setOrderItemModels(items);
        printEventService.sendMaterialTicketPrintEvent(ticketModel);
    }

    @Override
    public void saveData(SplitOrderModel splitOrderModel) {
    }

    /**
     * 智能分配工作站
     */
    private List<KdsDishStallModel> smartAllocation(OrderItemModel orderItemModel, List<KdsDishStallModel> dishStallModels) {
        // Returns the list unchanged when it is empty, when smart fulfilling is off, or when the
        // first stall already names a station. Otherwise the list is passed through
        // copyDishStallModels, and only the first stall of the result gets the station chosen by
        // smartAllocationService; a null result leaves that station unset.
        if (CollectionUtil.isEmpty(dishStallModels) || BooleanUtil.isFalse(smartAllocationService.isSmartFulfilling())) {
            return dishStallModels;
        }
        if (ObjectUtil.isNotNull(dishStallModels.get(0).getStationId())) {
            // 已指定工作站则不做智能分配
            return dishStallModels;
        }
        dishStallModels = taskFlowTransform.copyDishStallModels(dishStallModels);
        KdsDishStallModel dishStallModel = dishStallModels.get(0);
        AllocationResultModel resultModel = smartAllocationService.smartAllocation(dishStallModel.getStallId(), orderItemModel, false);
        if (ObjectUtil.isNotNull(resultModel)) {
            dishStallModel.setStationId(resultModel.getStationId());
        }
        return dishStallModels;
    }
}
