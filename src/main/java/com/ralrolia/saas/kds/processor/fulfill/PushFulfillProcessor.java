/*
 * Collects kitchen orders whose item changes have not yet been pushed and sends a bounded batch of
 * their orders, items, task flows and flow details to the fulfillment facade. preTrans stores the
 * chosen order ids in the context under UNPUSH_ORDER_ID_LIST, and trans and doBusiness both read
 * that list back. trans builds a FulfillPushModel from cached orders and folds divided items into
 * merged tasks under their parent item. doBusiness sends the request, flags the pushed items on
 * orders whose version has not moved, and reports whether another round is needed. Work mode
 * progress is added only for dine-in dinner items whose stall has a work mode.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.fulfill.client.model.order.PushFulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.model.order.WorkModeDTO;
import com.ralrolia.saas.fulfill.client.model.order.WorkModeInfoDTO;
import com.ralrolia.saas.fulfill.client.request.fulfill.FulfillOrderPushRequest;
import com.ralrolia.saas.fulfill.facade.FulfillFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.OrderTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.fulfill.PushFulfillStatusDTO;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.SunfireLogHelper;
import com.ralrolia.saas.kds.helper.TaskDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.fulfill.FulfillPushModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.WorkModeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.kds.transform.fullfill.OrderItemTransform;
import com.ralrolia.saas.kds.transform.fullfill.OrderTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowDetailTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskFlowTransform;
import com.ralrolia.saas.kds.transform.fullfill.TaskTransform;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.BusinessTypeEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PushFulfillProcessor extends AbstractProcessor<FulfillPushModel, BaseRequest, PushFulfillStatusDTO> {

    private static final Logger          LOGGER                  = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Context key for the order id list. It is written once in preTrans and read in trans and
     * doBusiness, so all three steps work on the same batch.
     */
    private static final String          UNPUSH_ORDER_ID_LIST = "UNPUSH_ORDER_ID_LIST";

    @Autowired
    private KdsOrderSyncService          kdsOrderSyncService;

    @Autowired
    private KdsStallService              kdsStallService;

    @Autowired
    private OpsConfigService             opsConfigService;

    @Autowired
    private OrderItemService             orderItemService;

    @Autowired
    private OrderItemTransform           orderItemTransform;

    @Autowired
    private OrderService                 orderService;

    @Autowired
    private OrderTransform               orderTransform;

    @Autowired
    private TaskFlowDetailService        taskFlowDetailService;

    @Autowired
    private TaskFlowDetailTransform      taskFlowDetailTransform;

    @Autowired
    private TaskFlowService              taskFlowService;

    @Autowired
    private TaskFlowTransform            taskFlowTransform;

    @Autowired
    private TaskTransform                taskTransform;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        // The shop id is copied into the model and passed to mergeDivideItems, so a blank value is
        // rejected before any cache reads.
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能未空");
    }

    @Override
    protected void preTrans(BaseRequest request, ParamContext context) {
        // Keeps at most KITCHEN_SYNC_ORDER_SIZE ids from the front of the list. With 30 unpushed
        // ids and a limit of 20, the first 20 are stored; with 5 ids, all 5 are stored. If there
        // are none, nothing is stored and trans returns an empty model. A non-numeric config value
        // makes Integer.parseInt throw.
        List<String> kitchenOrderIds = orderService.getUnPushKitchenOrderIds();
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return;
        }

        context.set(UNPUSH_ORDER_ID_LIST,
            kitchenOrderIds.subList(0,
                (Math.min(
                    Integer.parseInt(opsConfigService
                        .getConfig(OpsConfigEnum.KITCHEN_SYNC_ORDER_SIZE.getCode())),
                    kitchenOrderIds.size()))));
    }

    @Override
    protected FulfillPushModel trans(BaseRequest request, ParamContext context) {
        // Each early return hands back this empty model, and doBusiness treats an empty item list
        // as finished without calling the facade.
        FulfillPushModel model = new FulfillPushModel();
        List<String> kitchenOrderIds = context.getList(UNPUSH_ORDER_ID_LIST, String.class);
        if (CollectionUtil.isEmpty(kitchenOrderIds)) {
            return model;
        }

        // These cached orders are kept in the model. doBusiness later compares them by
        // kdsOrderVersion against a fresh read of the same ids.
        List<CompleteOrderModel> cacheCompleteOrders = orderService.queryOrdersFromCacheAndCopy(
            kitchenOrderIds);
        if (CollectionUtil.isEmpty(cacheCompleteOrders)) {
            return model;
        }
        // 获取未推送信息
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = CompleteOrderHelper
            .getUnPushBatchCompleteOrderDomain(cacheCompleteOrders, Integer.parseInt(opsConfigService.getConfig(OpsConfigEnum.KITCHEN_SYNC_DISH_SIZE.getCode())));

        // The helper receives KITCHEN_SYNC_DISH_SIZE, so this item list is capped per round.
        // doBusiness compares the count sent against the same setting to decide whether the push
        // is finished.
        List<OrderItemModel> unPushItemList = batchCompleteOrderDomainModel.getOrderItemList();
        if (CollectionUtil.isEmpty(unPushItemList)) {
            return model;
        }

        // 获取拆分菜品的父菜品id
        List<String> parentIds = OrderItemHelper.getDivideParentIds(unPushItemList);

        // 获取子母订单全部菜品
        List<OrderItemModel> allMotherOrderItemList = CompleteOrderHelper.getOrderItemsByOrderItemIds(cacheCompleteOrders, parentIds);
        // Both lookups search every cached order, not only the unpushed items. A merged task
        // therefore carries all split pieces of a parent, even pieces that were already pushed.
        List<OrderItemModel> allChildrenOrderItemList = CompleteOrderHelper.getOrderItemsByDivideParentIds(cacheCompleteOrders, parentIds);

        // This list becomes the items sent in the request. addDivideTask appends to it in place,
        // and also to the flow and flow detail lists taken below, so those lists are mutated
        // rather than copied.
        List<OrderItemModel> combineOrderItemList = OrderItemHelper.filterDivideItems(unPushItemList);

        List<OrderModel> orderModelList = batchCompleteOrderDomainModel.getOrderModelList();
        List<TaskFlowModel> taskFlowModelList = batchCompleteOrderDomainModel.getTaskFlowModels();
        List<TaskFlowDetailModel> taskFlowDetailModelList = batchCompleteOrderDomainModel.getFlowDetailModelList();

        // 子母单合并成待推送菜品列表
        List<TaskModel> taskModelList = mergeDivideItems(cacheCompleteOrders, request.getShopId(), allMotherOrderItemList, allChildrenOrderItemList);

        // Appends the items, flows and flow details held inside the merged tasks to the three
        // lists above. They are pushed together with the ordinary unpushed items and are matched
        // by id when flags are set after the push.
        addDivideTask(taskModelList, combineOrderItemList, taskFlowModelList, taskFlowDetailModelList);

        // The cached orders are stored so doBusiness can detect orders that changed while the push
        // was in flight.
        model.setCompleteOrderModels(cacheCompleteOrders);
        model.setOrders(orderModelList);
        model.setOrderItems(combineOrderItemList);
        model.setFlows(taskFlowModelList);
        model.setFlowDetails(taskFlowDetailModelList);

        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void afterTransValidate(FulfillPushModel model, ParamContext context) {

    }

    @Override
    protected PushFulfillStatusDTO doBusiness(FulfillPushModel model, ParamContext context) {
        Long startTime = System.currentTimeMillis();
        // Nothing is sent and no flag changes, so the caller is told the push is finished.
        if (CollectionUtil.isEmpty(model.getOrderItems())) {
            LoggerUtil.info(LOGGER, "推送履约状态，菜品履约状态未发生变化");
            return buildPushFulfillStatusDTO(Boolean.TRUE);
        }

        // Both maps are keyed by id. The transforms and buildWorkModeStatusInfo use them to
        // resolve the order and item of each flow.
        Map<String, OrderModel> orderModelMap = OrderHelper.getOrderMapById(model.getOrders());
        Map<String, OrderItemModel> itemMap = orderItemService.getOrderItemMapById(model.getOrderItems());

        FulfillOrderPushRequest request = new FulfillOrderPushRequest();
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        // Every push gets a new random request id, so a retried batch goes out under a different
        // id.
        request.setRequestId(UUIDUtil.generateRandomUUID());
        request.setFulfillOrderDTOList(orderTransform.toFulfillOrderDTOs(model.getOrders()));
        // User info is derived from the flow details and keyed per item before the items are
        // converted.
        request.setFulfillOrderItemDTOList(orderItemTransform.toFulfillOrderItemDTO(model.getOrderItems(), taskFlowDetailService.getItemMapUserInfo(model.getFlowDetails())));
        request.setFulfillFlowDTOList(taskFlowTransform.transFulfillFlowDTOs(model.getFlows(), itemMap));
        request.setFulfillFlowDetailDTOS(taskFlowDetailTransform.transFulfillFlowDetailDTOs(model.getFlowDetails(), itemMap));
        // The work mode list is only set when at least one dine-in dinner item produced an entry;
        // otherwise the request field is left unset.
        List<WorkModeDTO> workModes = buildWorkModeStatusInfo(model.getFlows(), orderModelMap, itemMap, model.getFlowDetails());
        if (CollectionUtil.isNotEmpty(workModes)) {
            request.setWorkModeDTOList(workModes);
        }
        // The facade is called through the server proxy, with the local server's device id sent as
        // the deviceId header.
        CommonBizResult<PushFulfillOrderDTO> result = ServerClientProxy.create(FulfillFacade.class)
            .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId()).build().pushFulfillOrder(request);

        // On failure the full request is logged, and a Sunfire record is written with the error
        // code, error message and elapsed milliseconds. isTrue is then called on the known-false
        // result with the facade's message, so the failure goes back to the caller before any
        // items are flagged.
        if (!result.isSuccess()) {
            LoggerUtil.info(LOGGER, "推送履约状态到履约中心异常，request:[{0}]", JsonUtil.toJSONString(request));
            SunfireLoggerUtil.info(SunfireLogHelper.buildPushOrderFailSunFireLog(result.getErrorCode(), result.getErrorMsg(), System.currentTimeMillis() - startTime), JsonUtil.toJSONString(request));
            AssertUtil.isTrue(result.isSuccess(), result.getErrorMsg());
        }

        // 推送成功
        List<String> kitchenOrderIds = context.getList(UNPUSH_ORDER_ID_LIST, String.class);
        // The orders are read from the cache again rather than reusing the copies held in the
        // model. An order whose version moved on since it was read for the push changed in the
        // meantime: it is left out, so its items stay unpushed and the next round sends that
        // change. Items are matched by the ids of everything sent, including merged divide items,
        // and flagged. The orders are then saved by version.
        List<CompleteOrderModel> cacheCompleteOrders = orderService.queryOrdersFromCacheAndCopy(kitchenOrderIds);
        // Keyed by order id. It holds the versions as they were when trans built the request.
        Map<String, CompleteOrderModel> pushedOrderMap = CompleteOrderHelper.getCompleteOrderMapById(model.getCompleteOrderModels());
        // Example: an order read at kdsOrderVersion 3 that is now at 4 in the cache is dropped
        // here, so its items keep their unpushed flag.
        cacheCompleteOrders.removeIf(order -> !pushedOrderMap.containsKey(order.getOrderModel().getId())
            || ObjectUtil.notEqual(order.getOrderModel().getKdsOrderVersion(),
                pushedOrderMap.get(order.getOrderModel().getId()).getOrderModel().getKdsOrderVersion()));
        List<OrderItemModel> orderItems = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(cacheCompleteOrders, OrderItemHelper.getIds(model.getOrderItems()));
        // Flags are set on the re-read copies, and those copies are then written back by version,
        // so the flag change only lands through that save.
        orderItemService.updatePushFlag(orderItems, YesOrNoEnum.Y);
        orderService.saveOrdersToTempByVersion(cacheCompleteOrders);

        // The limits are read again rather than taken from trans, so a config change between the
        // two steps is reflected in the finish decision.
        int size = Integer.parseInt(opsConfigService
            .getConfig(OpsConfigEnum.KITCHEN_SYNC_DISH_SIZE.getCode()));
        // Finished means fewer items were pushed than KITCHEN_SYNC_DISH_SIZE. With a limit of 200,
        // pushing 150 items returns true and pushing 200 returns false, so a full batch always
        // asks for another round. A batch that reached the order count limit from preTrans also
        // asks for another round.
        int orderSize = Integer.parseInt(opsConfigService
            .getConfig(OpsConfigEnum.KITCHEN_SYNC_ORDER_SIZE.getCode()));
        return buildPushFulfillStatusDTO(model.getOrderItems().size() < size && kitchenOrderIds.size() < orderSize);
    }

    @Override
    public List<EventMessage> event(FulfillPushModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    private PushFulfillStatusDTO buildPushFulfillStatusDTO(Boolean pushFinish) {
        PushFulfillStatusDTO pushFulfillStatusDTO = new PushFulfillStatusDTO();
        pushFulfillStatusDTO.setPushFinish(pushFinish);
        return pushFulfillStatusDTO;
    }

    /**
     * Builds one TaskModel per mother item from its split children and the children's flows and
     * flow details. If either list is empty, no tasks are built. Example: mother M split into C1
     * and C2 gives a single task holding M, [C1, C2], and the flows and details of C1 and C2.
     * Flows and details come from a domain model built from the children's ids only.
     */
    private List<TaskModel> mergeDivideItems(List<CompleteOrderModel> cacheCompleteOrders, String shopId, List<OrderItemModel> allMotherOrderItemList, List<OrderItemModel> allChildrenOrderItemList) {
        if (CollectionUtil.isEmpty(allMotherOrderItemList) || CollectionUtil.isEmpty(allChildrenOrderItemList)) {
            return ListUtil.empty();
        }
        BatchCompleteOrderDomainModel batchCompleteOrderDomainModel = CompleteOrderHelper.getBatchCompleteOrderDomainByOrderItemIds(cacheCompleteOrders, orderItemService.getOrderItemIds(allChildrenOrderItemList));

        List<TaskFlowModel> taskFlowModelList = batchCompleteOrderDomainModel.getTaskFlowModels();
        List<TaskFlowDetailModel> taskFlowDetailModelList = batchCompleteOrderDomainModel.getFlowDetailModelList();

        // Children are grouped by their divide parent id and then looked up by each mother's order
        // item id. Flows and details are grouped by kitchen order item id and looked up by each
        // child's id.
        Map<String, List<OrderItemModel>> orderItemListMap = OrderItemHelper.getItemListByDivideParentId(allChildrenOrderItemList);
        Map<String, List<TaskFlowModel>> flowModelListMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowModelList);
        Map<String, List<TaskFlowDetailModel>> flowDetailModelListMap = taskFlowDetailService.getMapByKitchenOrderItemId(taskFlowDetailModelList);
        List<TaskModel> taskModelList = ListUtil.list(false);
        for (OrderItemModel allMotherOrderItem : allMotherOrderItemList) {
            // A mother with no children in the map gets a null list here. Both helpers below then
            // return empty lists.
            List<OrderItemModel> itemModelList = orderItemListMap.get(allMotherOrderItem.getOrderItemId());
            // 格式化taskFlow
            List<TaskFlowModel> taskFlowModels = getDivideItemsTaskFlows(itemModelList, flowModelListMap);
            // 格式化flowDetail
            List<TaskFlowDetailModel> flowDetailModels = getDivideItemsTaskFlowDetails(itemModelList, flowDetailModelListMap);
            TaskModel taskModel = taskTransform.mergeTaskModel(allMotherOrderItem, itemModelList, taskFlowModels, flowDetailModels);
            taskModelList.add(taskModel);
        }
        return taskModelList;
    }

    /**
     * Concatenates the flows of each child in child order, skipping children with no entry. Either
     * input being empty gives an empty list.
     */
    private List<TaskFlowModel> getDivideItemsTaskFlows(List<OrderItemModel> allChildrenOrderItemList, Map<String, List<TaskFlowModel>> allTaskFlow) {
        if (CollectionUtil.isEmpty(allChildrenOrderItemList) || CollectionUtil.isEmpty(allTaskFlow)) {
            return ListUtil.empty();
        }
        List<TaskFlowModel> allChildrenTaskFlows = ListUtil.list(false);
        for (OrderItemModel childrenOrderItem : allChildrenOrderItemList) {
            List<TaskFlowModel> children = allTaskFlow.get(childrenOrderItem.getId());
            if (CollectionUtil.isNotEmpty(children)) {
                allChildrenTaskFlows.addAll(children);
            }
        }
        return allChildrenTaskFlows;
    }

    /**
     * Works like getDivideItemsTaskFlows, but for flow details keyed the same way.
     */
    private List<TaskFlowDetailModel> getDivideItemsTaskFlowDetails(List<OrderItemModel> allChildrenOrderItemList, Map<String, List<TaskFlowDetailModel>> allTaskFlowDetail) {
        if (CollectionUtil.isEmpty(allChildrenOrderItemList) || CollectionUtil.isEmpty(allTaskFlowDetail)) {
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> allChildrenFlowDetails = ListUtil.list(false);
        for (OrderItemModel childrenOrderItem : allChildrenOrderItemList) {
            List<TaskFlowDetailModel> children = allTaskFlowDetail.get(childrenOrderItem.getId());
            if (CollectionUtil.isNotEmpty(children)) {
                allChildrenFlowDetails.addAll(children);
            }
        }
        return allChildrenFlowDetails;
    }

    /**
     * Flattens the tasks into task details, then collects their items, their flows and the details
     * of those flows. Each non-empty group is appended to the caller's list, which is the same
     * list later set on the model. With no tasks, nothing changes.
     */
    private void addDivideTask(List<TaskModel> taskList, List<OrderItemModel> orderItemList, List<TaskFlowModel> taskFlowList, List<TaskFlowDetailModel> taskFlowDetailList) {
        if (CollectionUtil.isEmpty(taskList)) {
            return;
        }
        List<TaskDetailModel> taskDetailList = TaskDetailHelper.getAllTaskDetailModels(taskList);
        List<OrderItemModel> allItems = OrderItemHelper.getAllOrderItemModels(taskDetailList);
        List<TaskFlowModel> allFlows = TaskFlowHelper.getAllTaskFlowModels(taskDetailList);
        List<TaskFlowDetailModel> allFlowDetails = TaskFlowDetailHelper.getAllTaskFlowDetailModels(allFlows);
        if (CollectionUtil.isNotEmpty(allItems)) {
            orderItemList.addAll(allItems);
        }
        if (CollectionUtil.isNotEmpty(allFlows)) {
            taskFlowList.addAll(allFlows);
        }
        if (CollectionUtil.isNotEmpty(allFlowDetails)) {
            taskFlowDetailList.addAll(allFlowDetails);
        }
    }

    /**
     * Returns an empty list when there are no flows or no stalls. Otherwise it finds the latest
     * stamped detail per flow, groups dine-in dinner flows by item, and emits one WorkModeDTO per
     * item that has both a flow on a stall with a work mode and an entry in itemMap.
     */
    private List<WorkModeDTO> buildWorkModeStatusInfo(List<TaskFlowModel> taskFlowList, Map<String, OrderModel> orderModelMap, Map<String, OrderItemModel> itemMap, List<TaskFlowDetailModel> taskFlowDetails) {
        if (CollectionUtil.isEmpty(taskFlowList)) {
            return ListUtil.list(false);
        }
        Map<Long, KdsStallModel> stallModelMap = groupStallById();

        if (ObjectUtil.isEmpty(stallModelMap)) {
            return ListUtil.list(false);
        }

        Map<String, TaskFlowDetailModel> lastTaskFlowDetailMap = buildLastTaskFlowDetail(taskFlowDetails);
        Map<String, List<TaskFlowModel>> flowModelMap = groupFlowByItemId(taskFlowList, orderModelMap);

        List<WorkModeDTO> workModeDTOS = new ArrayList<>();
        // The keys come from a HashMap, so the order of the returned DTOs is not fixed.
        for (String itemId : flowModelMap.keySet()) {
            List<TaskFlowModel> taskFlowModels = flowModelMap.get(itemId);
            if (CollectionUtil.isEmpty(taskFlowModels)) {
                continue;
            }
            Map<String, TaskFlowModel> lastTaskFlowModelMapByWorkMode = bulidLastWorkModeTaskFlowMap(taskFlowModels, stallModelMap);
            if (lastTaskFlowModelMapByWorkMode.isEmpty()) {
                continue;
            }
            // A flow whose item id is not in the pushed item map gets no DTO, even when its work
            // modes resolved.
            OrderItemModel orderItemModel = itemMap.get(itemId);
            if (orderItemModel == null) {
                continue;
            }
            workModeDTOS.add(buildWorkModeInfo(orderItemModel.getOrderId(), orderItemModel.getOrderItemId(), lastTaskFlowModelMapByWorkMode, lastTaskFlowDetailMap));

        }

        return workModeDTOS;
    }

    /**
     * Returns null rather than an empty map when no stall exists, which the caller checks with
     * isEmpty. When stall ids repeat, the later stall replaces the earlier one.
     */
    private Map<Long, KdsStallModel> groupStallById() {
        List<KdsStallModel> allStallModels = kdsStallService.queryAllStall();
        if (CollectionUtil.isEmpty(allStallModels)) {
            return null;
        }

        Map<Long, KdsStallModel> stallModelMap = new HashMap<>();
        for (KdsStallModel allStallModel : allStallModels) {
            stallModelMap.put(allStallModel.getId(), allStallModel);
        }
        return stallModelMap;
    }

    /**
     * Keeps, for each task flow id, the detail with the greatest gmtCreate among those whose
     * status flag is not N. Example: details at 1000 ms and 2000 ms for the same flow keep the
     * 2000 ms one. On equal times the first one seen stays.
     */
    private Map<String, TaskFlowDetailModel> buildLastTaskFlowDetail(List<TaskFlowDetailModel> taskFlowDetailModels) {
        Map<String, TaskFlowDetailModel> lastTaskFlowDetailMap = new HashMap<>();
        if (CollectionUtil.isEmpty(taskFlowDetailModels)) {
            return lastTaskFlowDetailMap;
        }
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // 只推带状态的
            if (StatusEnum.N.getCode().equals(taskFlowDetailModel.getStatusFlag())) {
                continue;
            }
            TaskFlowDetailModel lastTaskFlowDetailModel = lastTaskFlowDetailMap.get(taskFlowDetailModel.getTaskFlowId());
            if (ObjectUtil.isEmpty(lastTaskFlowDetailModel)) {
                lastTaskFlowDetailMap.put(taskFlowDetailModel.getTaskFlowId(), taskFlowDetailModel);
                continue;
            }

            if (taskFlowDetailModel.getGmtCreate().getTime() > lastTaskFlowDetailModel.getGmtCreate().getTime()) {
                lastTaskFlowDetailMap.put(taskFlowDetailModel.getTaskFlowId(), taskFlowDetailModel);
            }
        }
        return lastTaskFlowDetailMap;
    }

    /**
     * Flows are dropped when their kitchen order is not in the map, when the order's business
     * format is not DINNER, or when its order type is not FOR_HERE.
     */
    private Map<String, List<TaskFlowModel>> groupFlowByItemId(List<TaskFlowModel> taskFlowList, Map<String, OrderModel> orderModelMap) {
        // 根据itemId属性对堂食正餐的FlowModel进行分组
        Map<String, List<TaskFlowModel>> flowModelMap = new HashMap<>();

        for (TaskFlowModel taskFlowModel : taskFlowList) {
            OrderModel orderModel = orderModelMap.get(taskFlowModel.getKitchenOrderId());
            if (ObjectUtil.isEmpty(orderModel) || !BusinessTypeEnum.DINNER.getCode().equals(orderModel.getBusinessFormat()) || !StringUtil.equals(orderModel.getOrderType(), OrderTypeEnum.FOR_HERE.getCode())) {
                continue;
            }

            // A list is created the first time an item id is seen. Later flows for the same item
            // are appended to it in input order.
            List<TaskFlowModel> flowModels = flowModelMap.get(taskFlowModel.getKitchenOrderItemId());
            if (CollectionUtil.isEmpty(flowModels)) {
                flowModels = new ArrayList<>();
            }
            flowModels.add(taskFlowModel);
            flowModelMap.put(taskFlowModel.getKitchenOrderItemId(), flowModels);
        }
        return flowModelMap;
    }

    /**
     * When several flows of an item map to the same work mode, the one later in the list replaces
     * the earlier one. Example: flows A then B on stalls both set to mode X leave B under X. Flows
     * on an unknown stall or a stall with a blank work mode are skipped.
     */
    private Map<String, TaskFlowModel> bulidLastWorkModeTaskFlowMap(List<TaskFlowModel> taskFlowModels, Map<Long, KdsStallModel> stallModelMap) {
        Map<String, TaskFlowModel> lastFlowMap = new HashMap<>();
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            KdsStallModel stallModel = stallModelMap.get(taskFlowModel.getStallId());
            // 跳过找不到档口或档口未配置工作模式的
            if (ObjectUtil.isNull(stallModel) || StringUtil.isBlank(stallModel.getWorkMode())) {
                continue;
            }
            lastFlowMap.put(stallModel.getWorkMode(), taskFlowModel);
        }
        return lastFlowMap;
    }

    /**
     * Adds one WorkModeInfoDTO per map entry, skipping entries with a null flow or a code that
     * WorkModeEnum does not recognise. The sort order and code come from the enum, and the counts
     * come from the flow.
     */
    private WorkModeDTO buildWorkModeInfo(String orderId, String itemId, Map<String, TaskFlowModel> lastTaskFlowModelMap, Map<String, TaskFlowDetailModel> lastTaskFlowDetailMap) {
        WorkModeDTO workModeDTO = new WorkModeDTO();
        workModeDTO.setOrderId(orderId);
        workModeDTO.setOrderItemId(itemId);
        List<WorkModeInfoDTO> workModeInfos = new ArrayList<>();
        for (Map.Entry<String, TaskFlowModel> entry : lastTaskFlowModelMap.entrySet()) {
            WorkModeInfoDTO workModeInfoDTO = new WorkModeInfoDTO();
            String workModeCode = entry.getKey();
            TaskFlowModel taskFlowModel = entry.getValue();
            if (ObjectUtil.isNull(taskFlowModel)) {
                continue;
            }
            WorkModeEnum workMode = WorkModeEnum.getByCode(workModeCode);
            if (workMode == null) {
                continue;
            }

            // The detail map is keyed by task flow id, so the flow's own id finds its latest
            // stamped detail.
            TaskFlowDetailModel taskFlowDetailModel = lastTaskFlowDetailMap.get(taskFlowModel.getId());

            BigDecimal finishItemNum = taskFlowModel.getFinishItemNum();
            Date finishTimeD = null;
            // The finish time is the flow's end time when set. Otherwise it is the creation time
            // of that latest detail, and with neither, finishTime is left unset. Example: no end
            // time and a latest detail at 2000 ms gives a finishTime of 2000.
            if (ObjectUtil.isNotNull(taskFlowModel.getEndTime())) {
                finishTimeD = taskFlowModel.getEndTime();
            } else if (ObjectUtil.isNotNull(taskFlowDetailModel)) {
                finishTimeD = taskFlowDetailModel.getGmtCreate();
            }

            workModeInfoDTO.setFinishNum(finishItemNum);
            if (ObjectUtil.isNotNull(finishTimeD)) {
                workModeInfoDTO.setFinishTime(finishTimeD.getTime());
            }
            workModeInfoDTO.setWorkMode(workMode.getCode());
            workModeInfoDTO.setWorkSort(workMode.getSort());
            workModeInfoDTO.setValidItemNum(taskFlowModel.getValidItemNum());
            workModeInfoDTO.setItemNum(taskFlowModel.getItemNum());
            workModeInfos.add(workModeInfoDTO);
        }

        workModeDTO.setWorkModeInfos(workModeInfos);
        return workModeDTO;
    }
}
