/*
 * Serves kitchen orders as complete aggregates (order row, items, task flows with their details,
 * tasks and task details), reading from a cache first, then a temp file store, then batched
 * database queries. The database rows are stitched into aggregates by buildCompleteOrderModels,
 * and single-order reads put what they find back into the cache. initOrderCache warms the cache
 * with every order the repository reports as fulfilling; it runs after injection and on each
 * lifecycle load or reload. Writes replace rows by delete-then-insert for entries marked INSERT or
 * UPDATE. restoreOrderInfo rebuilds orders from sync snapshots inside one transaction after
 * evicting their cache entries, and update bumps a per-order version that insert resets to 1.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.time.StopWatch;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowDetailHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.helper.TaskHelper;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.SyncRestoreOrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderRepository;
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowDetailRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.temp.OrderTempService;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionExecuteCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Acts both as the order service and as a lifecycle actuator: its load and reload hooks rebuild
 * the order cache, and getModuleType tags it with the cache-loading module.
 */
@Service
public class OrderServiceImpl extends AbstractLifecycleActuator implements OrderService {

    /**
     * Largest number of order item ids sent in one task flow detail or task detail query in
     * batchQueryOrdersToDb; for example, 250 item ids are queried as groups of 100, 100 and 50.
     */
    public static final int BATCH_SIZE = 100;

    /**
     * Logger for the restore and fulfilling-id reset paths, named after the sync-down module
     * rather than this class.
     */
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    /**
     * Logger for cache warm-up and for the cache, temp file and database lookup paths.
     */
    private static Logger CACHE_LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * Supplies the transaction template that wraps the delete-and-reinsert step of
     * restoreOrderInfo.
     */
    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    /**
     * Read for SYNC_MAX_DATA_SIZE, which sets the batch size used when restoring rows.
     */
    @Autowired
    private OpsConfigService opsConfigService;

    /**
     * Holds complete orders, the fulfilling and unpushed order id marks, and a kitchen-to-POS
     * order id lookup; every read path here checks it first.
     */
    @Autowired
    private OrderCacheService orderCacheService;

    @Autowired
    private OrderItemRepository orderItemRepository;

    @Autowired
    private OrderRepository orderRepository;

    /**
     * Temp file store, queried after a cache miss and before the database.
     */
    @Autowired
    private OrderTempRepository orderTempRepository;

    /**
     * Writes complete orders to the temp store, either unconditionally or guarded by the order's
     * version.
     */
    @Autowired
    private OrderTempService orderTempService;

    @Autowired
    private TaskDetailRepository taskDetailRepository;

    @Autowired
    private TaskFlowDetailRepository taskFlowDetailRepository;

    @Autowired
    private TaskFlowRepository taskFlowRepository;

    @Autowired
    private TaskRepository taskRepository;

    /**
     * Warms the order cache after injection. The same warm-up also runs from doLoad and doReLoad;
     * because it skips orders that are already cached, a repeated call only fills gaps.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        initOrderCache();
    }

    @Override
    protected void doLoad() throws ActuatorException {
        initOrderCache();
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        initOrderCache();
    }

    /**
     * No cache entries are cleared and no resources are released here.
     */
    @Override
    protected void doShutDown() throws ActuatorException {
    }

    /**
     * 获取当前执行的
     * @return ModuleTypeEnum
     */
    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_ORDER_INFO_CACHE;
    }


    /**
     * Loads the ids of fulfilling orders from the database. Each id not yet cached takes its temp
     * file copy if there is one; otherwise it is queued for a single batched database read. Every
     * order built this way is marked fulfilling and cached, and is also recorded as unpushed if
     * any item has pushFlag N. Example: ids A, B, C with A cached and B in the temp file gives one
     * database call for [C] and cache writes for B and C only.
     */
    @Override
    public void initOrderCache() {
        LoggerUtil.info(CACHE_LOGGER, "开始初始化订单缓存");
        List<CompleteOrderModel> completeOrderModels = new ArrayList<CompleteOrderModel>();
        List<String> notInCahceIds = new ArrayList<String>();
        List<String> idsList = this.getOrderIdsByFulfilling();
        // With no fulfilling orders there is nothing to warm, so the method returns without
        // writing the closing log line.
        if(CollectionUtil.isEmpty(idsList)) {
            return;
        }
        for(String orderId : idsList) {
            LoggerUtil.info(CACHE_LOGGER, "初始化订单ID：{0}缓存", orderId);
            // Passes false as the second flag, as queryOrderFromCache does. On a hit the order is
            // skipped entirely, including its fulfilling and unpushed marks.
            CompleteOrderModel completeOrder = orderCacheService.getCompleteOrder(orderId, false);
            if(ObjectUtil.isNotNull(completeOrder)) {
                LoggerUtil.info(CACHE_LOGGER, "订单ID：{0}，缓存已存在", orderId);
                continue;
            }
            CompleteOrderModel orderModel = orderTempRepository.queryFromTemp(orderId);
            if(ObjectUtil.isNotNull(orderModel)) {
                completeOrderModels.add(orderModel);
                LoggerUtil.info(CACHE_LOGGER, "从文件初始化订单ID：{0}缓存", orderId);
            } else {
                notInCahceIds.add(orderId);
                LoggerUtil.info(CACHE_LOGGER, "从数据库初始化订单ID：{0}缓存", orderId);
            }
        }
        // All temp-file misses go to the database in one batch call rather than one query per
        // order.
        if(CollectionUtil.isNotEmpty(notInCahceIds)){
            List<CompleteOrderModel> orders = this.batchQueryOrdersToDb(notInCahceIds);
            if(CollectionUtil.isNotEmpty(orders)) {
                completeOrderModels.addAll(orders);
            }
        }
        if(CollectionUtil.isNotEmpty(completeOrderModels)) {
            for(CompleteOrderModel completeOrder : completeOrderModels) {
                if(CollectionUtil.isNotEmpty(completeOrder.getOrderItemList())) {
                    for(OrderItemModel orderItem : completeOrder.getOrderItemList()) {
                        // One item with pushFlag N is enough to mark the whole order; the break
                        // stops at the first such item so the id is set once.
                        if(YesOrNoEnum.N.getCode().equals(orderItem.getPushFlag())) {
                            orderCacheService.setUnPushKitchenOrderId(completeOrder.getOrderModel().getOrderId());
                            break;
                        }
                    }
                }
                // The fulfilling mark and the cache entry are set for every built order, whether
                // or not it had unpushed items.
                orderCacheService.setFulfillingOrderId(completeOrder.getOrderModel().getOrderId());
                orderCacheService.putCompleteOrder(completeOrder);
            }
        }
        LoggerUtil.info(CACHE_LOGGER, "初始化订单缓存结束");
    }

    /**
     * Returns the cached fulfilling ids when there are any. Only when the cache is empty and isDB
     * is true does it read the repository and write each id back to the cache. isDB is unboxed, so
     * it must not be null. With isDB false and an empty cache, the cache's own result is returned
     * as is.
     */
    @Override
    public List<String> getFulfillingOrderIds(Boolean isDB) {
        List<String> orderIds = orderCacheService.getFulfillingOrderIds();
        if(CollectionUtil.isNotEmpty(orderIds)) {
            return orderIds;
        }
        if(isDB) {
            orderIds = this.getOrderIdsByFulfilling();
            if(CollectionUtil.isEmpty(orderIds)) {
                return orderIds;
            }
            for(String orderId : orderIds) {
                orderCacheService.setFulfillingOrderId(orderId);
            }
        }
        return orderIds;
    }

    @Override
    public List<String> getUnPushKitchenOrderIds() {
        return orderCacheService.getUnPushKitchenOrderIds();
    }

    @Override
    public void delPushKitchenOrderId(String kitchenOrderId) {
        orderCacheService.delPushKitchenOrderId(kitchenOrderId);
    }

    /**
     * Reads the cache with the flag false and on a miss falls back to queryOrderFromFileOrDb,
     * which also caches what it finds. The stopwatch times the whole lookup for the cache log.
     * Returns null when no tier has the order.
     */
    @Override
    public CompleteOrderModel queryOrderFromCache(String orderId) {
        LoggerUtil.info(CACHE_LOGGER, "查询订单:{0}", orderId);
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrderFromCache");
        //先查询缓存
        CompleteOrderModel completeOrderModel = orderCacheService.getCompleteOrder(orderId, false);
        if(ObjectUtil.isEmpty(completeOrderModel)) {
            completeOrderModel = queryOrderFromFileOrDb(orderId);
        }
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        return completeOrderModel;
    }

    /**
     * Same lookup as queryOrderFromCache except that the cache read passes true; the file or
     * database fallback is identical.
     */
    @Override
    public CompleteOrderModel queryOrderFromCacheAndCopy(String orderId) {
        LoggerUtil.info(CACHE_LOGGER, "查询订单:{0}", orderId);
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrderFromCacheAndCopy");
        //先查询缓存
        CompleteOrderModel completeOrderModel = orderCacheService.getCompleteOrder(orderId, true);
        if(ObjectUtil.isEmpty(completeOrderModel)) {
            completeOrderModel = queryOrderFromFileOrDb(orderId);
        }
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        return completeOrderModel;
    }

    /**
     * Single-id wrapper over batchQueryOrdersToDb that takes the first result. It returns null
     * both when the order row is missing and when the order has no items, because
     * buildCompleteOrderModels drops item-less orders.
     */
    @Override
    public CompleteOrderModel queryOrderToDb(String orderId) {
        List<CompleteOrderModel> models = batchQueryOrdersToDb(Collections.singletonList(orderId));
        if(CollectionUtil.isNotEmpty(models)) {
            return models.get(0);
        }
        return null;
    }
    /**
     * Builds complete orders from the database. Order rows are fetched by order id, and their
     * primary ids then key the item and task flow queries. Flow details and task details are
     * fetched by item id in BATCH_SIZE groups, and task rows by the distinct task ids found in
     * those task details. buildCompleteOrderModels then stitches all six lists together. Returns
     * an empty list when no order row matches.
     */
    @Override
    public List<CompleteOrderModel> batchQueryOrdersToDb(List<String> ids) {
        List<OrderModel> orderModels = orderRepository.queryByOrderIds(ids);
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.list(false);
        }
        //查询所有订单ID下面的所有明细
        List<String> orderIds = new ArrayList<String>();
        // Items and flows are keyed by each order's primary id, not by the orderId used in the
        // input list.
        for (OrderModel orderModel : orderModels) {
            orderIds.add(orderModel.getId());
        }
        //查询订单明细
        List<OrderItemModel> orderItemModels = orderItemRepository
            .queryByKitchenOrderIds(orderIds);
        //查询所有的工序信息
        List<TaskFlowModel> taskFlowModels = taskFlowRepository
            .getTaskFlowsByKitchenOrderIds(orderIds);
        //工序明细信息用于计算
        List<String> orderItemIds = new ArrayList<String>();
        for (OrderItemModel orderItem : orderItemModels) {
            orderItemIds.add(orderItem.getId());
        }
        // Groups the item ids so that each detail query gets at most BATCH_SIZE ids; both detail
        // queries share the same groups.
        List<List<String>> orderItemIdBatches = ListUtil.subList(orderItemIds, BATCH_SIZE);
        List<TaskFlowDetailModel> taskFlowDetailModels = new ArrayList<TaskFlowDetailModel>();
        List<TaskDetailModel> taskDetailModels = new ArrayList<TaskDetailModel>();
        for (List<String> orderItemIdBatch : orderItemIdBatches) {
            List<TaskFlowDetailModel> taskFlowDetailModel = taskFlowDetailRepository
                .queryByKitchenOrderItemIds(orderItemIdBatch, null);
            if (CollectionUtil.isNotEmpty(taskFlowDetailModel)) {
                taskFlowDetailModels.addAll(taskFlowDetailModel);
            }
            List<TaskDetailModel> taskDetailModel = taskDetailRepository
                .queryByKitchenOrderItemIds(orderItemIdBatch);
            if (CollectionUtil.isNotEmpty(taskDetailModel)) {
                taskDetailModels.addAll(taskDetailModel);
            }
        }
        //查询任务
        Set<String> taskIdSet = new HashSet<String>();
        // The set removes duplicate task ids, since several task details can point at the same
        // task, so each task row is queried once.
        for (TaskDetailModel taskDetailModel : taskDetailModels) {
            taskIdSet.add(taskDetailModel.getTaskId());
        }
        List<String> taskIds = new ArrayList<String>(taskIdSet);
        List<TaskModel> taskModels = taskRepository.queryByIds(taskIds);
        return buildCompleteOrderModels(orderModels, orderItemModels,
            taskModels, taskDetailModels, taskFlowModels, taskFlowDetailModels);
    }

    /**
     * Null or empty ids give a new empty list. Otherwise cached orders are read with the flag
     * false, and the rest are filled from file or database by queryOrdersFormFileOrDb, which
     * appends to the cache's list and returns it.
     */
    @Override
    public List<CompleteOrderModel> queryOrdersFromCache(List<String> ids) {
        if(CollectionUtil.isEmpty(ids)) {
            return new ArrayList<CompleteOrderModel>();
        }
        List<CompleteOrderModel> existList = orderCacheService.getCompleteOrders(ids, false);
        return queryOrdersFormFileOrDb(existList, ids);
    }

    /**
     * Same as queryOrdersFromCache but reads the cache with the flag true.
     */
    @Override
    public List<CompleteOrderModel> queryOrdersFromCacheAndCopy(List<String> ids) {
        if(CollectionUtil.isEmpty(ids)) {
            return new ArrayList<CompleteOrderModel>();
        }
        List<CompleteOrderModel> existList = orderCacheService.getCompleteOrders(ids, true);
        return queryOrdersFormFileOrDb(existList, ids);
    }

    /**
     * Saves each order through saveOrderToTemp; null or empty input does nothing.
     */
    @Override
    public void saveOrdersToTemp(List<CompleteOrderModel> completeOrderModels) {
        if(CollectionUtil.isEmpty(completeOrderModels)){
            return;
        }
        for(CompleteOrderModel complete : completeOrderModels) {
            saveOrderToTemp(complete);
        }
    }

    /**
     * Versioned save for each order; the boolean returned by each save is discarded, so the caller
     * learns nothing about individual results.
     */
    @Override
    public void saveOrdersToTempByVersion(List<CompleteOrderModel> completeOrderModels) {
        if(CollectionUtil.isEmpty(completeOrderModels)){
            return;
        }
        for(CompleteOrderModel complete : completeOrderModels) {
            saveOrderToTempByVersion(complete);
        }
    }

    @Override
    public void saveOrderToTemp(CompleteOrderModel model) {
        orderTempService.doSaveToTemp(model);
    }

    /**
     * Passes the order row's kdsOrderVersion to the temp service and returns its result; both the
     * model and its order row must be non-null.
     */
    @Override
    public boolean saveOrderToTempByVersion(CompleteOrderModel model) {
        return orderTempService.doSaveToTempByVersion(model, model.getOrderModel().getKdsOrderVersion());
    }

    /**
     * Replaces the order row only when its saveType is UPDATE or INSERT, then hands any items to
     * saveItemAndFlow, which applies the same rule row by row. Items are saved even when the order
     * row itself is not marked. Always returns true, so failures reach the caller only as
     * exceptions from the repositories.
     */
    @Override
    public boolean saveOrderToDb(CompleteOrderModel completeOrderModel) {
        //保存主表
        OrderModel orderModel = completeOrderModel.getOrderModel();
        if(SaveTypeEnum.UPDATE.getCode().equals(orderModel.getSaveType())
            || SaveTypeEnum.INSERT.getCode().equals(orderModel.getSaveType())) {
            //修改保存数据，需要先删除再保存
            orderRepository.deleteById(Collections.singletonList(orderModel.getId()));
            // The delete just before lets this single insert serve both new and changed rows.
            orderRepository.insert(orderModel);
        }
        // An order without items stops here, so its tasks and task details are not saved either;
        // those are written inside saveItemAndFlow.
        if(CollectionUtil.isEmpty(completeOrderModel.getOrderItemList())){
            return true;
        }
        //保存item和taskFlow
        this.saveItemAndFlow(completeOrderModel);
        return true;
    }

    /**
     * Maps kitchen order ids to POS order ids, using the cache first and one repository query for
     * all misses. The result is not aligned with the input: cache hits come first in input order,
     * database hits follow, and ids found nowhere are dropped. For [K1, K2, K3] with only K2
     * cached, the result is K2's POS id followed by the database results for K1 and K3. A null
     * list throws in the for-each.
     */
    @Override public List<String> getPosOrderIdsByKitchenOrderIds(List<String> kitchenOrderIds) {
        List<String> posOrderIds = new ArrayList<String>();
        List<String> orderIds = new ArrayList<String>();
        for(String kitchenOrderId : kitchenOrderIds){
           //查询缓存
            String orderId = orderCacheService.getPosOrderIdByKitchenOrderId(kitchenOrderId);
            // A blank cache value counts as a miss, and the kitchen id is queued for the database.
            if(StringUtil.isBlank(orderId)){
                orderIds.add(kitchenOrderId);
                continue;
            }
            posOrderIds.add(orderId);
        }

        if(CollectionUtil.isNotEmpty(orderIds)){
            List<OrderModel> orderModels = orderRepository.queryByIds(orderIds);
            if(CollectionUtil.isNotEmpty(orderModels)){
                for(OrderModel orderModel : orderModels){
                    posOrderIds.add(orderModel.getOrderId());
                }
            }
        }
       return posOrderIds;
    }

    /**
     * Same lookup for one id. On a cache miss it returns the first database row's orderId, and it
     * returns an empty string, not null, when neither source has the id.
     */
    @Override public String getPosOrderIdByKitchenOrderId(String kitchenOrderId) {
        String posOrderId = orderCacheService.getPosOrderIdByKitchenOrderId(kitchenOrderId);
        if(StringUtil.isNotBlank(posOrderId)){
            return posOrderId;
        }else{
            List<OrderModel> orderModels = orderRepository.queryByIds(Collections.singletonList(kitchenOrderId));
            if(CollectionUtil.isNotEmpty(orderModels)){
                return orderModels.get(0).getOrderId();
            }
        }
        return "";
    }

    /**
     * 保存数据
     * @param completeOrderModel
     */
    private void saveItemAndFlow(CompleteOrderModel completeOrderModel) {
        // Walks the order's item tree (items, their task flows and each flow's details) plus the
        // order-level task and task detail lists, collecting only entries whose saveType is UPDATE
        // or INSERT, together with their ids. Each table is then rewritten by deleting those ids
        // and batch inserting the rows, in the order tasks, task details, items, flows, flow
        // details. Rows with any other saveType are left as they are in the database.
        if(CollectionUtil.isEmpty(completeOrderModel.getOrderItemList()) ) {
            return;
        }
        List<OrderItemModel> saveOrderItems = new ArrayList<>();
        List<String> saveOrderItemIds = new ArrayList<>();
        List<TaskFlowModel> saveTaskFlows = new ArrayList<>();
        List<String> saveTaskFlowIds = new ArrayList<>();
        List<TaskFlowDetailModel> saveTaskFlowDetails = new ArrayList<>();
        List<String> saveTaskFlowDetailIds = new ArrayList<>();
        List<TaskModel> saveTasks = new ArrayList<>();
        List<String> saveTaskIds = new ArrayList<>();
        List<TaskDetailModel> saveTaskDetails = new ArrayList<>();
        List<String> saveTaskDetailsIds = new ArrayList<>();
        for(OrderItemModel orderItem : completeOrderModel.getOrderItemList()) {
            if(SaveTypeEnum.UPDATE.getCode().equals(orderItem.getSaveType())
                || SaveTypeEnum.INSERT.getCode().equals(orderItem.getSaveType())){
                saveOrderItemIds.add(orderItem.getId());
                saveOrderItems.add(orderItem);
            }
            // Flows are still scanned for an item that is not itself marked, so a changed flow
            // under an unchanged item is saved.
            if(CollectionUtil.isEmpty(orderItem.getTaskFlowModels())) {
                continue;
            }
            for(TaskFlowModel flow : orderItem.getTaskFlowModels()) {
                if(SaveTypeEnum.UPDATE.getCode().equals(flow.getSaveType())
                    || SaveTypeEnum.INSERT.getCode().equals(flow.getSaveType())) {
                    saveTaskFlowIds.add(flow.getId());
                    saveTaskFlows.add(flow);
                }
                // A flow with no details ends the scan for that flow; the flow itself was already
                // collected if it was marked.
                if(CollectionUtil.isEmpty(flow.getFlowDetailModelList())) {
                    continue;
                }
                for(TaskFlowDetailModel flowDetail : flow.getFlowDetailModelList()) {
                    if(SaveTypeEnum.UPDATE.getCode().equals(flowDetail.getSaveType())
                        || SaveTypeEnum.INSERT.getCode().equals(flowDetail.getSaveType())) {
                        saveTaskFlowDetailIds.add(flowDetail.getId());
                        saveTaskFlowDetails.add(flowDetail);
                    }
                }
            }
        }
        //复杂场景任务明细
        if(CollectionUtil.isNotEmpty(completeOrderModel.getTaskModelList())) {
            // Tasks and task details hang off the order rather than off items, so they are
            // collected from the order-level lists.
            for(TaskModel task : completeOrderModel.getTaskModelList()) {
                if(SaveTypeEnum.UPDATE.getCode().equals(task.getSaveType())
                    || SaveTypeEnum.INSERT.getCode().equals(task.getSaveType())) {
                    saveTaskIds.add(task.getId());
                    saveTasks.add(task);
                }
            }
        }
        //复杂使用明细
        if(CollectionUtil.isNotEmpty(completeOrderModel.getTaskDetailModels())) {
            for(TaskDetailModel taskDetail : completeOrderModel.getTaskDetailModels()) {
                if(SaveTypeEnum.UPDATE.getCode().equals(taskDetail.getSaveType())
                    || SaveTypeEnum.INSERT.getCode().equals(taskDetail.getSaveType())) {
                    saveTaskDetailsIds.add(taskDetail.getId());
                    saveTaskDetails.add(taskDetail);
                }
            }
        }
        //执行批量保存
        if(CollectionUtil.isNotEmpty(saveTasks)) {
            // Each delete-then-insert pair runs only when something was collected, so a table with
            // no marked rows receives no calls.
            taskRepository.deleteByIds(saveTaskIds);
            taskRepository.batchInsert(saveTasks);
        }
        if(CollectionUtil.isNotEmpty(saveTaskDetails)) {
            taskDetailRepository.deleteByIds(saveTaskDetailsIds);
            taskDetailRepository.batchInsert(saveTaskDetails);
        }
        if(CollectionUtil.isNotEmpty(saveOrderItems)) {
            orderItemRepository.deleteByIds(saveOrderItemIds);
            orderItemRepository.batchInsert(saveOrderItems);
        }
        if(CollectionUtil.isNotEmpty(saveTaskFlows)) {
            taskFlowRepository.deleteByIds(saveTaskFlowIds);
            taskFlowRepository.batchInsert(saveTaskFlows);
        }
        if(CollectionUtil.isNotEmpty(saveTaskFlowDetails)) {
            taskFlowDetailRepository.deleteByIds(saveTaskFlowDetailIds);
            taskFlowDetailRepository.batchInsert(saveTaskFlowDetails);
        }
    }


    /*************************************DB层 统一方法 START**************************************************/

    @Override
    public OrderModel getOrderByOrderId(String orderId) {
        // Reads the order row straight from the repository, bypassing the cache.
        return orderRepository.queryByOrderId(orderId);
    }

    /**
     * Null or empty ids return an empty list without a query.
     */
    @Override public List<OrderModel> getOrderByOrderIds(List<String> orderIds) {
        if(CollectionUtil.isEmpty(orderIds)){
            return ListUtil.empty();
        }
        return orderRepository.queryByOrderIds(orderIds);
    }

    /**
     * Resolves each id separately: the cache's order row if present, otherwise the repository's
     * sync lookup. Ids found in neither are dropped, so the result can be shorter than the input
     * but keeps input order.
     */
    @Override
    public List<OrderModel> getSyncOrderByOrderIds(List<String> orderIds) {
        if (CollectionUtil.isEmpty(orderIds)) {
            return ListUtil.empty();
        }
        List <OrderModel> list = ListUtil.list(false);
        for (String orderId : orderIds) {
            OrderModel orderModel = orderCacheService.getOrderByOrderId(orderId);
            // 先查缓存
            if (ObjectUtil.isNotNull(orderModel)) {
                list.add(orderModel);
            } else {
                //缓存不存在则查数据库
                OrderModel orderModelDb = orderRepository.querySyncByOrderId(orderId);
                if (ObjectUtil.isNotNull(orderModelDb)) {
                    list.add(orderModelDb);
                }
            }
        }
        return list;
    }

    @Override
    public List<OrderModel> queryOrderByOrderNo(String orderNo, String channelOrderNo, String posOrderNo){
        return orderRepository.queryByOrderNo(orderNo, channelOrderNo, posOrderNo);
    }

    @Override
    public List<OrderModel> getCallOrders(Long stationId, FulfillStatusEnum status) {
        return orderRepository.queryCallOrders(stationId, status);
    }

    /**
     * Bumps kdsOrderVersion on the passed model before writing, so the caller's object carries the
     * new version even if no row matches. A null version becomes 1, and version 4 becomes 5.
     * Returns true only when the repository reports at least one updated row.
     */
    @Override
    public Boolean update(OrderModel orderModel) {
        if (ObjectUtil.isNotNull(orderModel.getKdsOrderVersion())) {
            orderModel.setKdsOrderVersion(orderModel.getKdsOrderVersion() + 1L);
        } else {
            orderModel.setKdsOrderVersion(1L);
        }
        return orderRepository.update(orderModel) > 0;
    }

    /**
     * Calls update for each order and ignores each result; returns TRUE for empty input and after
     * the loop.
     */
    @Override public Boolean batchUpdate(List<OrderModel> orders) {
        if(CollectionUtil.isEmpty(orders)){
            return Boolean.TRUE;
        }
        for(OrderModel model : orders){
            update(model);
        }
        return Boolean.TRUE;
    }

    /**
     * Every new row starts at version 1, overwriting any version already set on the model.
     */
    @Override
    public Boolean insert(OrderModel orderModel) {
        orderModel.setKdsOrderVersion(1L);
        return orderRepository.insert(orderModel) > 0;
    }

    /**
     * Writes YesOrNoEnum N as the flag for the given ids; returns true when any row changed.
     */
    @Override
    public Boolean updateSyncVersion(List<String> id) {
        return orderRepository.updateSyncVersion(id, YesOrNoEnum.N.getCode()) > 0;
    }

    /**
     * Writes the flag's code for the given ids; returns true when at least one row changed.
     */
    @Override
    public Boolean updateUploadFlag(List<String> id, YesOrNoEnum flag) {
        return orderRepository.updateUploadFlagByIds(id, flag.getCode()) > 0;
    }

    @Override
    public void clearByTime(String date) {
        orderRepository.clearByTime(date);
    }

    @Override public List<OrderModel> queryByModifyTime(String time) {
        return orderRepository.queryByModifyTime(time);
    }

    /**
     * Replaces stored orders with the given sync snapshots, which buildSyncRestoreOrderModel
     * flattens first; if no snapshot is usable nothing happens. Each restored order's cache entry
     * is dropped, then one transaction deletes every affected row by id and reinserts the snapshot
     * rows. Returns true on every path that completes without an exception.
     */
    @Override public boolean restoreOrderInfo(List<SyncCompleteOrderModel> orders) {

        if(CollectionUtil.isEmpty(orders)){
            return Boolean.TRUE;
        }

        final SyncRestoreOrderModel syncRestoreOrderModel = buildSyncRestoreOrderModel(orders);

        if(ObjectUtil.isNull(syncRestoreOrderModel)){
            return Boolean.TRUE;
        }

        // The builder collects the restored order ids, each followed by a comma, for the success
        // log inside the transaction; orders A and B are logged as "A,B,".
        StringBuilder builder = new StringBuilder();
        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getOrders())){
            // Evicting each order before the rewrite means later reads miss the cache and go
            // through the file or database fallback.
            for(OrderModel order : syncRestoreOrderModel.getOrders()){
                builder.append(order.getOrderId());
                builder.append(",");
                //清除该订单的缓存
                orderCacheService.delCompleteOrder(order.getOrderId());
            }
        }

        kdsDaoFactory.getTransactionTemplate().execute(new TransactionExecuteCallback<Object>() {

            @Override
            public Boolean doAction(){
                //数据恢复开始，先删除当期表的数据
                LoggerUtil.info(LOGGER, "开始恢复订单！orders:{0}", JsonUtil.toJSONString(syncRestoreOrderModel));

                // Delete must come before insert, because the snapshot rows reuse exactly the ids
                // that are being removed.
                removeOrderInfo(syncRestoreOrderModel);

                //执行数据的插入
                insertOrderInfo(syncRestoreOrderModel);

                LoggerUtil.info(LOGGER, "订单恢复成功！orderIds:{0}", builder.toString());
                return Boolean.TRUE;
            }
        });

        return Boolean.TRUE;

    }

    /**
     * Null or empty ids return 0 without a repository call; removeOrderInfo adds up these counts
     * across batches.
     */
    @Override
    public int deleteById(List<String> id) {
        if(CollectionUtil.isEmpty(id)){
            return 0;
        }
        return orderRepository.deleteById(id);
    }

    /**
     * Inserts order rows as given, without setting kdsOrderVersion the way insert does.
     */
    @Override
    public int syncBatchInsert(List<OrderModel> orderModels) {
        return orderRepository.syncBatchInsert(orderModels);
    }

    /**
     * Adds every fulfilling order id from the database to the cache's fulfilling set. This method
     * only adds ids and does not clear the existing set first. It returns early, without logging,
     * when the database has none.
     */
    @Override
    public void resetFulfillingOrderIds() {
        List<String> orderIds = this.getOrderIdsByFulfilling();
        if(CollectionUtil.isEmpty(orderIds)) {
            return;
        }
        for(String orderId : orderIds) {
            orderCacheService.setFulfillingOrderId(orderId);
        }
        LoggerUtil.info(LOGGER, "重置履约中订单ID成功：{0}", JsonUtil.toJSONString(orderIds));
    }

    /**
     * Empty ids return an empty list; otherwise rows are matched by primary id, whereas
     * getOrderByOrderIds matches orderId.
     */
    @Override
    public List<OrderModel> getOrdersByIds(List<String> orderIds) {
        if(CollectionUtil.isEmpty(orderIds)) {
            return ListUtil.list(false);
        }
        return orderRepository.queryByIds(orderIds);
    }

    @Override
    public List<String> getOrderIdsByTaskFlowIds(List<String> taskFlowIdList) {
        return orderRepository.getOrderIdsByTaskFlowIds(taskFlowIdList);
    }

    @Override
    public List<String> getOrderIdsByStationId(Long stationId) {
        return orderRepository.getOrderIdsByStationId(stationId);
    }

    @Override public void updateOrderBroken(Long orderId) {
        orderRepository.updateOrderBroken(orderId);
    }

    /**
     * 根据履约状态查询订单
     * @param status
     * @return
     */
    @Override
    public List<OrderModel> queryOrderByFulfillStatus(FulfillStatusEnum... status) {
        // Converts the statuses to their codes and runs one query; a null or empty varargs array
        // returns an empty list without a query.
        if(ObjectUtil.isNull(status) || status.length <= 0) {
            return ListUtil.empty();
        }
        List<String> statuss = ListUtil.list(false);
        for(FulfillStatusEnum s: status) {
            statuss.add(s.getCode());
        }
        return orderRepository.getOrderByFulfillStatus(statuss);
    }

    @Override
    public List<String> getOrderIdsByFulfilling() {
        return orderRepository.getOrderIdsByFulfilling();
    }

    @Override
    public List<OrderModel> getUploadOrders() {
        return orderRepository.queryUploadOrders();
    }

    /**
     * 从快照对象提取订单信息
     * @param orders
     * @return
     */
    private SyncRestoreOrderModel buildSyncRestoreOrderModel(List<SyncCompleteOrderModel> orders){
        // Flattens snapshots into one row list per table, each with a parallel id list. A snapshot
        // with no order row or no items is logged and skipped entirely, including its flows and
        // tasks. Returns null when no snapshot survives, for example three snapshots none of which
        // has items. Duplicate ids across snapshots are kept as given.
        SyncRestoreOrderModel syncOrderModel = new SyncRestoreOrderModel();
        List<String> orderIds = new ArrayList<>();
        List<String> orderItemIds = new ArrayList<>();
        List<String> orderFlowIds = new ArrayList<>();
        List<String> orderFlowDetailsIds = new ArrayList<>();
        List<String> taskIds = new ArrayList<>();
        List<String> taskDetailsIds = new ArrayList<>();
        List<OrderModel> orderModels = new ArrayList<>();
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        List<TaskFlowModel> flowModels = new ArrayList<>();
        List<TaskFlowDetailModel> flowDetailModels = new ArrayList<>();
        List<TaskModel> taskModels = new ArrayList<>();
        List<TaskDetailModel> taskDetailModels = new ArrayList<>();

        //数据校验
        for(SyncCompleteOrderModel order : orders){
            // Both the order row and at least one item are required; optional parts such as flows
            // and tasks are added only when present.
            if(ObjectUtil.isNull(order.getOrder()) ||
               CollectionUtil.isEmpty(order.getOrderItems())){
                LoggerUtil.info(LOGGER, "订单或订单明细为空：{0}", JsonUtil.toJSONString(order));
                continue;
            }
            //主表
            orderModels.add(order.getOrder());
            orderIds.add(order.getOrder().getId());
            //订单明细数据
            for(OrderItemModel orderItem : order.getOrderItems()){
                orderItemIds.add(orderItem.getId());
            }
            orderItemModels.addAll(order.getOrderItems());

            //工序任务
            if(CollectionUtil.isNotEmpty(order.getTaskFlows())){
                for(TaskFlowModel taskFlow : order.getTaskFlows()) {
                    orderFlowIds.add(taskFlow.getId());
                }
                flowModels.addAll(order.getTaskFlows());
            }

            if(CollectionUtil.isNotEmpty(order.getTaskFlowDetails())){
                for(TaskFlowDetailModel taskFlowDetail :order.getTaskFlowDetails()){
                    orderFlowDetailsIds.add(taskFlowDetail.getId());
                }
                flowDetailModels.addAll(order.getTaskFlowDetails());
            }

            //复杂场景任务，以及明细 复杂场景
            if(CollectionUtil.isNotEmpty(order.getTasks())){
                for(TaskModel task : order.getTasks()){
                    taskIds.add(task.getId());
                }
                taskModels.addAll(order.getTasks());
            }
            if(CollectionUtil.isNotEmpty(order.getTaskDetails())){
                for(TaskDetailModel taskDetail : order.getTaskDetails()){
                    taskDetailsIds.add(taskDetail.getId());
                }

                taskDetailModels.addAll(order.getTaskDetails());
            }

         }

        //如果提取到的主表或者明细没有内容，则不创建
        if(CollectionUtil.isEmpty(orderIds) || CollectionUtil.isEmpty(orderItemIds)){
            // This check runs after the loop because skipped snapshots add no ids. The null result
            // tells restoreOrderInfo to stop before touching the cache or the database.
            LoggerUtil.info(LOGGER, "所有订单或订单明细都为空，退出容灾！");
            return null;
        }

        syncOrderModel.setOrderIds(orderIds);
        syncOrderModel.setOrders(orderModels);
        syncOrderModel.setOrderItemIds(orderItemIds);
        syncOrderModel.setOrderItems(orderItemModels);
        syncOrderModel.setTaskFlowIds(orderFlowIds);
        syncOrderModel.setTaskFlows(flowModels);
        syncOrderModel.setTaskFlowDetailIds(orderFlowDetailsIds);
        syncOrderModel.setTaskFlowDetails(flowDetailModels);
        syncOrderModel.setTaskIds(taskIds);
        syncOrderModel.setTasks(taskModels);
        syncOrderModel.setTaskDetailIds(taskDetailsIds);
        syncOrderModel.setTaskDetails(taskDetailModels);
        return syncOrderModel;
    }

    /**
     * Deletes by id in the order orders, items, flows, flow details, tasks, task details, and logs
     * the summed row count for each table. Batch size comes from SYNC_MAX_DATA_SIZE, or 300 when
     * that setting is blank. With 650 order ids and no setting, orders are deleted in three
     * batches of 300, 300 and 50.
     */
    private void removeOrderInfo(SyncRestoreOrderModel syncRestoreOrderModel){
        if(ObjectUtil.isNull(syncRestoreOrderModel) ||
           CollectionUtil.isEmpty(syncRestoreOrderModel.getOrderIds())){
            return;
        }
        //从配置中获取最大的同步数据数量
        String maxDataSize = opsConfigService.getConfig(OpsConfigEnum.SYNC_MAX_DATA_SIZE.getCode());
        int size = 300;
        if(StringUtil.isNotBlank(maxDataSize)){
            // A value that is not an integer makes Integer.parseInt throw NumberFormatException,
            // which leaves the transaction callback before any insert runs.
            size = Integer.parseInt(maxDataSize);
        }
        int delOrderLineCount = 0;
        List<List<String>> delOrderIds = ListUtil.subList(syncRestoreOrderModel.getOrderIds(), size);
        for(List<String> batch : delOrderIds){
            // Goes through deleteById, so each batch also passes its emptiness check, and the
            // returned counts are added up.
            delOrderLineCount = delOrderLineCount + deleteById(batch);
        }
        LoggerUtil.info(LOGGER, "订单删除行数:{0}", delOrderLineCount);

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getOrderItemIds())) {
            List<List<String>> delOrderItemIds = ListUtil.subList(syncRestoreOrderModel.getOrderItemIds(), size);
            int delLineCount = 0;
            for(List<String> batch : delOrderItemIds){
                delLineCount = delLineCount + orderItemRepository.deleteByIds(batch);
            }
            LoggerUtil.info(LOGGER, "订单明细删除行数:{0}", delLineCount);
        }

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlowIds())) {
            List<List<String>> delTaskFlowIds = ListUtil.subList(syncRestoreOrderModel.getTaskFlowIds(), size);
            int delLineCount = 0;
            for(List<String> batch : delTaskFlowIds){
                delLineCount = delLineCount + taskFlowRepository.deleteByIds(batch);
            }
            LoggerUtil.info(LOGGER, "工序删除行数:{0}", delLineCount);
        }

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlowDetailIds())) {
            List<List<String>> delTaskFlowDetailIds = ListUtil.subList(syncRestoreOrderModel.getTaskFlowDetailIds(), size);
            int delLineCount = 0;
            for(List<String> batch : delTaskFlowDetailIds){
                delLineCount = delLineCount + taskFlowDetailRepository.deleteByIds(batch);
            }
            LoggerUtil.info(LOGGER, "工序明细删除行数:{0}", delLineCount);
        }

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskIds())) {
            List<List<String>> delTaskIds = ListUtil.subList(syncRestoreOrderModel.getTaskIds(), size);
            int delLineCount = 0;
            for(List<String> batch : delTaskIds){
                delLineCount = delLineCount + taskRepository.deleteByIds(batch);
            }
            LoggerUtil.info(LOGGER, "任务删除行数:{0}", delLineCount);
        }

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskDetailIds())) {
            List<List<String>> delTaskDetailIds = ListUtil.subList(syncRestoreOrderModel.getTaskDetailIds(), size);
            int delLineCount = 0;
            for(List<String> batch : delTaskDetailIds){
                delLineCount = delLineCount + taskDetailRepository.deleteByIds(batch);
            }
            LoggerUtil.info(LOGGER, "任务明细删除行数:{0}", delLineCount);
        }
    }

    /**
     * Mirrors removeOrderInfo: it reads the same batch size and inserts orders, items, flows, flow
     * details, tasks and task details with the repositories' sync batch inserts. Orders and items
     * are required; each of the other four tables is skipped when its list is empty.
     */
    private void insertOrderInfo(SyncRestoreOrderModel syncRestoreOrderModel){
        if(ObjectUtil.isNull(syncRestoreOrderModel) ||
           CollectionUtil.isEmpty(syncRestoreOrderModel.getOrders()) ||
           CollectionUtil.isEmpty(syncRestoreOrderModel.getOrderItems())){
            return;
        }
        //从配置中获取最大的同步数据数量
        String maxDataSize = opsConfigService.getConfig(OpsConfigEnum.SYNC_MAX_DATA_SIZE.getCode());
        int size = 300;
        if(StringUtil.isNotBlank(maxDataSize)){
            size = Integer.parseInt(maxDataSize);
        }

        int insertOrderLineCount = 0;
        List<List<OrderModel>> insertOrder = ListUtil.subList(syncRestoreOrderModel.getOrders(), size);
        for(List<OrderModel> batch : insertOrder){
            // Uses this class's syncBatchInsert rather than insert, which would set
            // kdsOrderVersion to 1 on each row.
            insertOrderLineCount = insertOrderLineCount + syncBatchInsert(batch);
        }
        LoggerUtil.info(LOGGER, "订单插入行数:{0}", insertOrderLineCount);

        int insertItemLineCount = 0;
        List<List<OrderItemModel>> insertOrderItem = ListUtil.subList(syncRestoreOrderModel.getOrderItems(), size);
        for(List<OrderItemModel> batch : insertOrderItem){
            insertItemLineCount = insertItemLineCount + orderItemRepository.syncBatchInsert(batch);
        }
        LoggerUtil.info(LOGGER, "订单明细插入行数:{0}", insertItemLineCount);

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlows())) {
            List<List<TaskFlowModel>> insertTaskFlow = ListUtil.subList(syncRestoreOrderModel.getTaskFlows(), size);
            int insertFlowLineCount = 0;
            for(List<TaskFlowModel> batch : insertTaskFlow){
                insertFlowLineCount = insertFlowLineCount + taskFlowRepository.syncBatchInsert(batch);
            }
            LoggerUtil.info(LOGGER, "工序插入行数:{0}", insertFlowLineCount);
        }

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskFlowDetails())) {
            List<List<TaskFlowDetailModel>> insertTaskFlowDetail = ListUtil.subList(syncRestoreOrderModel.getTaskFlowDetails(), size);
            int insertFlowDetailLineCount = 0;
            for(List<TaskFlowDetailModel> batch : insertTaskFlowDetail){
                insertFlowDetailLineCount = insertFlowDetailLineCount + taskFlowDetailRepository.syncBatchInsert(batch);
            }
            LoggerUtil.info(LOGGER, "工序明细插入行数:{0}", insertFlowDetailLineCount);
        }

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTasks())) {
            List<List<TaskModel>> insertTask = ListUtil.subList(syncRestoreOrderModel.getTasks(), size);
            int insertTaskLineCount = 0;
            for(List<TaskModel> batch : insertTask){
                insertTaskLineCount = insertTaskLineCount + taskRepository.syncBatchInsert(batch);
            }
            LoggerUtil.info(LOGGER, "任务插入行数:{0}", insertTaskLineCount);
        }

        if(CollectionUtil.isNotEmpty(syncRestoreOrderModel.getTaskDetails())) {
            List<List<TaskDetailModel>> insertTaskDetail = ListUtil.subList(syncRestoreOrderModel.getTaskDetails(), size);
            int insertTaskDetailLineCount = 0;
            for(List<TaskDetailModel> batch : insertTaskDetail){
                insertTaskDetailLineCount = insertTaskDetailLineCount + taskDetailRepository.syncBatchInsert(batch);
            }
            LoggerUtil.info(LOGGER, "任务明细插入行数:{0}", insertTaskDetailLineCount);
        }
    }


    /*************************************DB层 统一方法 END****************************************************/

    /**
     * 组合订单数据
     * @param orderModels
     * @param orderItemModels
     * @param taskModels
     * @param taskDetailModels
     * @param taskFlowModels
     * @param taskFlowDetailModels
     * @return
     */
    private List<CompleteOrderModel> buildCompleteOrderModels(List<OrderModel> orderModels,
        List<OrderItemModel> orderItemModels, List<TaskModel> taskModels,
        List<TaskDetailModel> taskDetailModels, List<TaskFlowModel> taskFlowModels,
        List<TaskFlowDetailModel> taskFlowDetailModels) {
        // Groups each list into lookup maps through the helpers, then builds one complete order
        // per order row. Items are attached by the order's primary id, task flows by item id, flow
        // details by flow id, and task details by item id. Tasks are reached through the task ids
        // in those task details, so an order gets only the tasks its details reference. Result
        // order follows the helper map's iteration, not necessarily the input order.
        if (CollectionUtil.isEmpty(orderModels)) {
            return ListUtil.list(false);
        }
        List<CompleteOrderModel> completeOrders = new ArrayList<CompleteOrderModel>();
        Map<String, OrderModel> orderModelMap = OrderHelper.getOrderMapById(orderModels);
        Map<String, List<OrderItemModel>> orderItemModelsMap = OrderItemHelper
            .getMapByKitchenOrderId(orderItemModels);
        Map<String, List<TaskFlowModel>> taskFlowModelsMap = TaskFlowHelper
            .getMapByKitchenOrderItemId(taskFlowModels);
        Map<String, List<TaskFlowDetailModel>> taskFlowDetailsMap = TaskFlowDetailHelper
            .getMapByFlowId(taskFlowDetailModels);
        Map<String, List<TaskModel>> taskModelsMap = TaskHelper.getMapByIds(taskModels);
        Map<String, List<TaskDetailModel>> taskDetailModelsMap = TaskDetailHelper
            .getMapByKitchenItemIds(taskDetailModels);
        for (Map.Entry<String, OrderModel> entry : orderModelMap.entrySet()) {
            CompleteOrderModel transactionModel = new CompleteOrderModel();
            transactionModel.setOrderModel(entry.getValue());

            //取出订单明细
            List<OrderItemModel> orderItemModels2 = orderItemModelsMap.get(entry.getKey());
            // An item-less order is dropped here rather than returned with an empty item list, so
            // callers see it as not found.
            if (CollectionUtil.isEmpty(orderItemModels2)) {
                continue;
            }
            transactionModel.setOrderItemList(orderItemModels2);

            //任务
            List<TaskModel> taskModels2 = new ArrayList<TaskModel>();
            List<TaskDetailModel> taskDetailModels2 = new ArrayList<TaskDetailModel>();
            // The empty task lists are attached before they are filled, so even an order with no
            // tasks gets non-null lists.
            transactionModel.setTaskModelList(taskModels2);
            transactionModel.setTaskDetailModels(taskDetailModels2);
            // A set per order, so a task referenced by details of several items is added to this
            // order only once.
            Set<String> taskIdSet = new HashSet<String>();
            for (OrderItemModel orderItemModel : orderItemModels2) {
                //当前订单获取到的任务明细
                List<TaskDetailModel> taskDetailModels3 = taskDetailModelsMap
                    .get(orderItemModel.getId());
                if (CollectionUtil.isNotEmpty(taskDetailModels3)) {
                    taskDetailModels2.addAll(taskDetailModels3);
                    //获取taskId
                    for (TaskDetailModel taskDetailModel : taskDetailModels3) {
                        taskIdSet.add(taskDetailModel.getTaskId());
                    }
                }

                List<TaskFlowModel> taskFlowModels2 = taskFlowModelsMap
                    .get(orderItemModel.getId());
                if (CollectionUtil.isEmpty(taskFlowModels2)) {
                    continue;
                }
                // Flows are set on the item objects that were passed in, so the caller's item
                // models are changed in place; items without flows keep whatever flow list they
                // already had.
                orderItemModel.setTaskFlowModels(taskFlowModels2);
                for (TaskFlowModel taskFlowModel : taskFlowModels2) {
                    List<TaskFlowDetailModel> taskFlowDetailModels2 = taskFlowDetailsMap
                        .get(taskFlowModel.getId());
                    if (CollectionUtil.isNotEmpty(taskFlowDetailModels2)) {
                        taskFlowModel.setFlowDetailModelList(taskFlowDetailModels2);
                    }
                }
            }
            // Runs after all items have been read, so taskIdSet holds every task id referenced by
            // this order's details.
            for (String taskId : taskIdSet) {
                List<TaskModel> models = taskModelsMap.get(taskId);
                if (CollectionUtil.isNotEmpty(models)) {
                    taskModels2.addAll(models);
                }
            }
            completeOrders.add(transactionModel);
        }
        return completeOrders;
    }

    /**
     * 查询订单，如果订单不在缓存里面，从文件或者数据库中查询
     *
     * @param orderId
     * @return
     */
    private CompleteOrderModel queryOrderFromFileOrDb(String orderId) {
        // Cache-miss fallback for a single order: the temp file first, then queryOrderToDb.
        // Whatever is found is put into the cache so the next query hits it. When both sources
        // miss, the method logs and returns null without caching anything.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrderFromFileOrDb");
        LoggerUtil.info(CACHE_LOGGER, "开始查询FILE");
        //查询文件
        CompleteOrderModel orderModel = orderTempRepository.queryFromTemp(orderId);
        if (ObjectUtil.isEmpty(orderModel)) {
            LoggerUtil.info(CACHE_LOGGER, "开始查询DB");
            orderModel = queryOrderToDb(orderId);
        }
        if (ObjectUtil.isNotNull(orderModel)) {
            //写入缓存
            orderCacheService.putCompleteOrder(orderModel);
            stopWatch.stop();
            LoggerUtil.info(CACHE_LOGGER, "查询成功；" + stopWatch.prettyPrintInfo());
            return orderModel;
        }
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        LoggerUtil.info(CACHE_LOGGER, "未查询到订单");
        return null;
    }

    /**
     * 组装数据
     * @param cacheList
     * @param ids
     * @return
     */
    private List<CompleteOrderModel> queryOrdersFormFileOrDb(List<CompleteOrderModel> cacheList,
        List<String> ids) {
        // Fills the gaps left by a batch cache read. If the cache returned as many orders as were
        // asked for, its list is returned untouched. Otherwise ids not among the cached orderIds
        // are looked up in the temp file one by one, and the remaining misses go to the database
        // in one batch. Unlike the single-order path, nothing found here is written to the cache.
        // Example: 5 ids, 2 cached and 1 in the file gives one database call for 2 ids.
        LoggerUtil.info(CACHE_LOGGER, "queryOrdersFormFileOrDb 批量查询订单订单");
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("queryOrdersFormFileOrDb");
        // Count-based check: equal sizes are taken to mean every id hit the cache, and the
        // stopwatch is stopped without its report being logged.
        if (ids.size() == cacheList.size()) {
            stopWatch.stop();
            LoggerUtil.info(CACHE_LOGGER, "全部命中缓存");
            return cacheList;
        }
        stopWatch.stop();
        //获取缓存中以及查询到的ID
        List<String> cacheExistIds = new ArrayList<String>();
        for(CompleteOrderModel model : cacheList) {
            cacheExistIds.add(model.getOrderModel().getOrderId());
        }
        //从文件中获取数据，文件获取不到，获取数据库
        List<CompleteOrderModel> fileDbQueryList = new ArrayList<CompleteOrderModel>();
        stopWatch.start("queryFromTemp");
        List<String> notInCache = new ArrayList<String>();
        for(String id : ids) {
            // Ids are matched on orderId, the same key that batchQueryOrdersToDb queries by.
            if(cacheExistIds.contains(id)) {
                continue;
            }
            //从文件中拿订单
            CompleteOrderModel tempCateOrder = orderTempRepository.queryFromTemp(id);
            if(ObjectUtil.isNull(tempCateOrder)) {
                notInCache.add(id);
                continue;
            }
            //将数据加入到文件查询集合
            fileDbQueryList.add(tempCateOrder);
        }
        stopWatch.stop();
        stopWatch.start("batchQueryOrdersToDb");
        if(CollectionUtil.isNotEmpty(notInCache)) {
            List<CompleteOrderModel> dbList = this.batchQueryOrdersToDb(notInCache);
            if(CollectionUtil.isNotEmpty(dbList)) {
                fileDbQueryList.addAll(dbList);
            }
        }
        //将内存中和文件数据库中的数据进行合并
        cacheList.addAll(fileDbQueryList);
        stopWatch.stop();
        LoggerUtil.info(CACHE_LOGGER, stopWatch.prettyPrintInfo());
        return cacheList;
    }

}
