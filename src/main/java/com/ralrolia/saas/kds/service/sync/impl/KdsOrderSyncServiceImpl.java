/*
 * Keeps the disaster-recovery sync records that copy kitchen orders to the KPOS side and pushes
 * them there. Plain inserts, queries, deletes and id-list updates go to KdsOrderSyncRepository,
 * with updates sent in chunks of MAX_QUERY_NUM. disasterRecoveryToKitchen checks the LAN link and
 * loads pending records, then groups record ids by order id. It reads the complete orders from
 * cache and wraps each one as a compressed JSON KdsOrderSyncDTO. It then hands everything to
 * disasterRecoveryData, which calls KdsOrderSyncFacade in groups and marks each group's records as
 * success or failure. buildSyncMsg builds the event that asks for new records to be inserted, and
 * buildSyncMode assembles the same sync model from repository queries instead of the cache.
 */
package com.ralrolia.saas.kds.service.sync.impl;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import com.ralrolia.saas.fulfill.client.request.sync.InsertKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.facade.KdsOrderSyncFacade;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.order.TaskModel;
import com.ralrolia.saas.kds.model.sync.InsertOrderSyncRecordModel;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.sync.KdsOrderSyncRepository;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.util.CompressUtils;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KdsOrderSyncServiceImpl implements KdsOrderSyncService {

    protected static final Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * 每次查询最大数量
     */
    private final static int MAX_QUERY_NUM = 100;

    /**
     * Kept as a string and parsed only when the ops config value is blank.
     */
    private final static String RETRY_COUNT = "5";

    @Autowired
    private KdsOrderSyncRepository kdsOrderSyncRepository;

    @Autowired
    private KposLanManager kposLanManager;

    @Autowired
    private OpsConfigService opsConfigService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private TaskDetailService taskDetailService;

    @Autowired
    private TaskFlowDetailService taskFlowDetailService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private TaskService taskService;


    @Override
    public boolean insert(KdsOrderSyncRecordModel model) {
        // True only when the repository reports at least one inserted row.
        return kdsOrderSyncRepository.insert(model) > 0;
    }

    @Override
    public boolean batchInsert(List<KdsOrderSyncRecordModel> models) {
        return this.kdsOrderSyncRepository.batchInsert(models) > 0;
    }

    @Override
    public List<KdsOrderSyncRecordModel> selectRecords(int num) {
        return this.kdsOrderSyncRepository.selectRecords(num);
    }

    @Override
    public boolean updateSuccess(List<String> ids, String syncTime) {
        // Ids are sent in slices of MAX_QUERY_NUM so one statement never gets more than that many
        // ids; true is returned whatever the row counts were.
        List<List<String>> subLists = ListUtil.subList(ids, MAX_QUERY_NUM);
        for (List<String> subList : subLists) {
            this.kdsOrderSyncRepository.updateSuccess(subList, syncTime);
        }
        return true;
    }

    @Override
    public boolean updateFail(List<String> ids, String failMsg, String syncTime) {
        // Same slicing as updateSuccess; every slice gets the same failure message and sync time.
        List<List<String>> subLists = ListUtil.subList(ids, MAX_QUERY_NUM);
        for (List<String> subList : subLists) {
            this.kdsOrderSyncRepository.updateFail(subList, failMsg, syncTime);
        }
        return true;
    }

    /**
     * KDS容灾数据同步到厨房
     */
    @Override
    public void disasterRecoveryToKitchen() {
        // 未连接, 退出同步
        boolean checkConnect = kposLanManager.checkConnect();
        // Checked before any config or database read so an unlinked device does no work.
        if (!checkConnect) {
            return;
        }
        // The configured value goes through Integer.parseInt, so a non-numeric entry throws
        // NumberFormatException out of this method.
        String retryCount = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_RETRY_COUNT.getCode());
        int count = 0;
        if (StringUtil.isBlank(retryCount)) {
            count = Integer.parseInt(RETRY_COUNT);
        }else {
            count = Integer.parseInt(retryCount);
        }
        // 查询总记录
        List<KdsOrderSyncRecordModel> allSyncModels = this.selectRecords(count);
        if (CollectionUtil.isEmpty(allSyncModels)) {
            return;
        }
        List<KdsOrderSyncDTO> syncOrders = new ArrayList<>();
        Set<String> orderIds = new HashSet<>();
        // 主订单id, 同步记录id
        Map<String, List<String>> keyMap = new HashMap<>();
        for (KdsOrderSyncRecordModel model : allSyncModels) {
            List<String> ids = keyMap.get(model.getOrderId());
            // A list is created only for an order seen for the first time; later records append to
            // the same list, and put re-stores that list.
            if (CollectionUtil.isEmpty(keyMap.get(model.getOrderId()))) {
                ids = new ArrayList<>();
            }
            ids.add(model.getId());
            keyMap.put(model.getOrderId(), ids);
            orderIds.add(model.getOrderId());
        }
        // 根据订单号, 分组查询订单
        List<List<String>> orderGroup = ListUtil.subList(new ArrayList<>(orderIds), MAX_QUERY_NUM);
        List<SyncCompleteOrderModel> syncOrderList = new ArrayList<>();
        for (List<String> orderId : orderGroup) {
            // Orders missing from the cache produce no model, so their records get neither success
            // nor failure in this run.
            List<SyncCompleteOrderModel> singleOrderList = buildSyncModeToCache(orderId);
            if (CollectionUtil.isEmpty(singleOrderList)) {
                continue;
            }
            syncOrderList.addAll(singleOrderList);
        }
        // 无可同步订单
        if (CollectionUtil.isEmpty(syncOrderList)) {
            return;
        }
        // 封装为kp同步模型
        for (SyncCompleteOrderModel syncModel : syncOrderList) {
            // A null DTO means serialization failed; that order is left out and its records are
            // not updated.
            KdsOrderSyncDTO dto = buildKdsOrderSyncDto(syncModel);
            if (ObjectUtil.isNotNull(dto)) {
                syncOrders.add(dto);
            }
        }
        // The link is checked again because reading and compressing orders may take long enough
        // for the connection to drop.
        boolean checkConnect1 = kposLanManager.checkConnect();
        // 未连接, 退出同步
        if (!checkConnect1) {
            return;
        }
        if (CollectionUtil.isEmpty(syncOrders)) {
            return;
        }
        // 同步到kp
        this.disasterRecoveryData(syncOrders, keyMap);
    }

    @Override
    public boolean deleteByTime(String syncTime) {
        return this.kdsOrderSyncRepository.deleteByTime(syncTime) > 0;
    }


    @Override
    public EventMessage buildSyncMsg(List<String> orderIds) {
        String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        // Only an explicit N turns messages off; a blank or any other value still builds the
        // event.
        if (YesOrNoEnum.N.getCode().equals(disasterRecoverySwitch)) {
            return null;
        }
        // Empty or null order ids produce no event.
        if (CollectionUtil.isEmpty(orderIds)) {
            return null;
        }
        EventMessage eventMessage = new EventMessage();
        MessageDTO<InsertOrderSyncRecordModel> dto = new MessageDTO<>();
        dto.setBizType(MessageBizTypeEnum.INSERT_KDS_ORDER_SYNC_RECORD);
        // orNull passes a null device list when the server context has none.
        dto.setDeviceIdList(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        dto.setMsgId(UUIDUtil.generateRandomUUID());
        InsertOrderSyncRecordModel model = new InsertOrderSyncRecordModel();
        // The set drops duplicate order ids before they go into the message.
        model.setOrderIds(new HashSet<>(orderIds));
        dto.setData(model);
        eventMessage.setEventType(EventTypeEnum.INSERT_KDS_ORDER_SYNC_RECORD_EVENT);
        eventMessage.setData(dto);
        return eventMessage;
    }

    /**
     * Turns each cached order into one SyncCompleteOrderModel. Task flows are collected from every
     * item and flow details from every flow, giving flat lists. An order without items keeps its
     * order, tasks and task details but leaves items, flows and flow details unset.
     */
    private List<SyncCompleteOrderModel> buildSyncModeToCache(List<String> orderId) {
        List<SyncCompleteOrderModel> rsList = new ArrayList<>();
        List<CompleteOrderModel> orderList = orderService.queryOrdersFromCacheAndCopy(orderId);
        for (CompleteOrderModel order : orderList) {
            SyncCompleteOrderModel result = new SyncCompleteOrderModel();
            result.setOrder(order.getOrderModel());
            result.setTasks(order.getTaskModelList());
            result.setTaskDetails(order.getTaskDetailModels());
            if (CollectionUtil.isNotEmpty(order.getOrderItemList())) {
                result.setOrderItems(order.getOrderItemList());
                // 汇总商品流程及流程详情
                List<TaskFlowModel> flows = new ArrayList<>();
                result.setTaskFlows(flows);
                for (OrderItemModel orderItemModel : order.getOrderItemList()) {
                    flows.addAll(orderItemModel.getTaskFlowModels());
                }
                List<TaskFlowDetailModel> taskFlowDetails = new ArrayList<>();
                result.setTaskFlowDetails(taskFlowDetails);
                for (TaskFlowModel flow : flows) {
                    taskFlowDetails.addAll(flow.getFlowDetailModelList());
                }
            }
            rsList.add(result);
        }
        return rsList;
    }

    /**
     * Builds the sync models from repository queries, keyed by main order id, and returns null
     * rather than an empty list when no orders or no items are found. Kitchen sub-orders sharing a
     * main order id collapse into one model holding the first sub-order seen. Items, flows, flow
     * details, task details and tasks are attached by looking up their main order id.
     */
    private List<SyncCompleteOrderModel> buildSyncMode(List<String> orderId) {
        List<SyncCompleteOrderModel> rsList = new ArrayList<>();
        List<OrderModel> orders = this.orderService.getSyncOrderByOrderIds(orderId);
        if (CollectionUtil.isEmpty(orders)) {
            return null;
        }
        List<String> keys = new ArrayList<>();
        // 主单id,同步对象
        Map<String, SyncCompleteOrderModel> orderKeyMap = new HashMap<>();
        for (OrderModel order: orders) {
            // 子单id
            keys.add(order.getId());
            // 主单id为key
            if (ObjectUtil.isNull(orderKeyMap.get(order.getOrderId()))) {
                SyncCompleteOrderModel result = new SyncCompleteOrderModel();
                result.setOrder(order);
                orderKeyMap.put(order.getOrderId(), result);
            }
        }
        // 子单商品查询
        List<OrderItemModel> itemsList = this.orderItemService.getOrderItemsByKitchenOrderIds(keys);
        if (CollectionUtil.isEmpty(itemsList)) {
            return null;
        }
        // 子单商品id, 主单id
        Map<String, String> orderItemKeyMap = new HashMap<>();
        // 按商品id分组查询task
        List<String> orderItemIds = new ArrayList<>();
        for (OrderItemModel model: itemsList) {
            // Item id to main order id is the routing table that lets flows and details, which
            // carry only an item id, find their model.
            orderItemKeyMap.put(model.getId(), model.getOrderId());
            orderItemIds.add(model.getId());
            SyncCompleteOrderModel result = orderKeyMap.get(model.getOrderId());
            // An item whose main order id has no model is still kept for the flow and detail
            // queries but is not attached to any model.
            if (ObjectUtil.isNotNull(result)) {
                List<OrderItemModel> tempList = result.getOrderItems();
                if (CollectionUtil.isEmpty(tempList)) {
                    tempList = new ArrayList<>();
                    result.setOrderItems(tempList);
                }
                tempList.add(model);
            }
        }
        // 子单商品
        List<List<String>> itemGroup = ListUtil.subList(orderItemIds, MAX_QUERY_NUM);
        // 子商品taskId, orderId
        Map<String, String> taskKeyMap = new HashMap<>();
        Set<String> taskIds = new HashSet<>();
        // Each slice of at most MAX_QUERY_NUM item ids runs three queries: flows, enabled flow
        // details, and task details.
        for (List<String> orderItemId : itemGroup) {
            // 查询子单流程信息
            List<TaskFlowModel> taskFlows = this.taskFlowService.getTaskFlowsByKitchenOrderItemIds(orderItemId);
            // 查询流程详情信息
            List<TaskFlowDetailModel> taskFlowDetails = this.taskFlowDetailService.queryByKitchenOrderItemIds(orderItemId, StatusEnum.Y.getCode());
            // 查询任务详情信息
            List<TaskDetailModel> taskDetails = this.taskDetailService.getTaskDetailsByKitchenOrderItemIds(orderItemId);
            if (CollectionUtil.isNotEmpty(taskFlows)) {
                for (TaskFlowModel flow : taskFlows) {
                    String key = orderItemKeyMap.get(flow.getKitchenOrderItemId());
                    // Rows whose item id is not in the routing table are skipped.
                    if (StringUtil.isBlank(key)) {
                        continue;
                    }
                    SyncCompleteOrderModel result = orderKeyMap.get(key);
                    List<TaskFlowModel> tempList = result.getTaskFlows();
                    if (CollectionUtil.isEmpty(tempList)) {
                        tempList = new ArrayList<>();
                        result.setTaskFlows(tempList);
                    }
                    tempList.add(flow);
                }
            }
            if (CollectionUtil.isNotEmpty(taskFlowDetails)) {
                for (TaskFlowDetailModel detail : taskFlowDetails) {
                    String key = orderItemKeyMap.get(detail.getKitchenOrderItemId());
                    if (StringUtil.isBlank(key)) {
                        continue;
                    }
                    SyncCompleteOrderModel result = orderKeyMap.get(key);
                    List<TaskFlowDetailModel> tempList = result.getTaskFlowDetails();
                    if (CollectionUtil.isEmpty(tempList)) {
                        tempList = new ArrayList<>();
                        result.setTaskFlowDetails(tempList);
                    }
                    tempList.add(detail);
                }
            }
            if (CollectionUtil.isNotEmpty(taskDetails)) {
                for (TaskDetailModel detail : taskDetails) {
                    // Task ids are collected before the routing check, so tasks of unrouted
                    // details are still fetched but then skipped below because taskKeyMap has no
                    // entry for them.
                    taskIds.add(detail.getTaskId());
                    String key = orderItemKeyMap.get(detail.getKitchenOrderItemId());
                    if (StringUtil.isBlank(key)) {
                        continue;
                    }
                    // When one task id appears under items of different main orders, the last
                    // detail read decides which model gets the task.
                    taskKeyMap.put(detail.getTaskId(), key);
                    SyncCompleteOrderModel result = orderKeyMap.get(key);
                    List<TaskDetailModel> tempList = result.getTaskDetails();
                    if (CollectionUtil.isEmpty(tempList)) {
                        tempList = new ArrayList<>();
                        result.setTaskDetails(tempList);
                    }
                    tempList.add(detail);
                }
            }
        }
        // 查询task
        if (CollectionUtil.isNotEmpty(taskIds)) {
            // Tasks are fetched in slices of MAX_QUERY_NUM once all task ids are known, so each
            // task is queried at most once.
            List<List<String>> taskGroup = ListUtil.subList(new ArrayList<>(taskIds), MAX_QUERY_NUM);
            for (List<String> taskId : taskGroup) {
                List<TaskModel> tasks = this.taskService.getTasksByIds(taskId);
                if (CollectionUtil.isNotEmpty(tasks)) {
                    for (TaskModel task : tasks) {
                        String key = taskKeyMap.get(task.getId());
                        if (StringUtil.isBlank(key)) {
                            continue;
                        }
                        SyncCompleteOrderModel result = orderKeyMap.get(key);
                        List<TaskModel> tempList = result.getTasks();
                        if (CollectionUtil.isEmpty(tempList)) {
                            tempList = new ArrayList<>();
                            result.setTasks(tempList);
                        }
                        tempList.add(task);
                    }
                }
            }
        }
        // One model per main order, in HashMap iteration order.
        List<String> tempKeys = new ArrayList<>(orderKeyMap.keySet());
        for (String key : tempKeys) {
            rsList.add(orderKeyMap.get(key));
        }
        return rsList;
    }

    /**
     * Copies the order's id, status, business format, type and version into the DTO header fields
     * and stores the whole sync model as compressed JSON content. Any exception, including one
     * from a model without an order, is logged and turned into null so that a single bad order
     * does not stop the rest.
     */
    private KdsOrderSyncDTO buildKdsOrderSyncDto(SyncCompleteOrderModel syncModel) {
        try {
            KdsOrderSyncDTO syncOrder = new KdsOrderSyncDTO();
            syncOrder.setOrderId(syncModel.getOrder().getOrderId());
            syncOrder.setFulfillStatus(syncModel.getOrder().getFulfillStatus());
            syncOrder.setBusinessFormat(syncModel.getOrder().getBusinessFormat());
            syncOrder.setOrderType(syncModel.getOrder().getOrderType());
            syncOrder.setKdsOrderVersion(syncModel.getOrder().getKdsOrderVersion());
            String content = CompressUtils.compress(JsonUtil.toJSONString(syncModel));
            syncOrder.setContent(content);
            return syncOrder;
        } catch (Exception e) {
            LoggerUtil.error(logger, "构建KDS容灾模型失败:{0}", e.getMessage());
            return null;
        }
    }

    /**
     * 容灾
     *
     * @param syncOrders           容灾信息
     * @param disasterRecoveryKeys orderId, 同步记录id列表
     */
    private void disasterRecoveryData(List<KdsOrderSyncDTO> syncOrders, Map<String, List<String>> disasterRecoveryKeys) {
        // Checked a third time right before the remote calls.
        boolean checkConnect = kposLanManager.checkConnect();
        // 未连接, 退出同步
        if (!checkConnect) {
            LoggerUtil.info(logger, "未与kpos建链，跳过容灾");
            return;
        }
        String orderSize = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_ORDER_SIZE.getCode());
        // Defaults to 5 orders per request; e.g. 12 orders with no config go out as groups of 5, 5
        // and 2.
        int size = 5;
        if (StringUtil.isNotBlank(orderSize)) {
            size = Integer.parseInt(orderSize);
        }
        // One proxy carrying this device's id header serves every group.
        KdsOrderSyncFacade retryService =
                ServerClientProxy.create(KdsOrderSyncFacade.class)
                        .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId())
                        .build();
        List<List<KdsOrderSyncDTO>> disasterGroup = ListUtil.subList(syncOrders, size);
        for (List<KdsOrderSyncDTO> disasterRecovery : disasterGroup) {
            // 获取同步记录id集合
            List<String> ids = new ArrayList<>();
            // Record ids come from the order-to-records map, so all records of every order in the
            // group are updated together.
            for (KdsOrderSyncDTO dto : disasterRecovery) {
                List<String> recoveryIds = disasterRecoveryKeys.get(dto.getOrderId());
                if (CollectionUtil.isNotEmpty(recoveryIds)) {
                    ids.addAll(recoveryIds);
                }
            }
            // 构建容灾请求
            InsertKdsOrderSyncRequest request = new InsertKdsOrderSyncRequest();
            // Shop and brand are read from the local server context for each request.
            LocalServerSpringContext context = LocalServerSpringHolder.get();
            request.setShopId(context.getShopId());
            request.setBrandId(context.getBrandId());
            request.setKdsOrders(disasterRecovery);
            // The formatted current time is recorded as the sync time of both success and failure
            // updates.
            String bizName = DateUtil.format(new Date());
            CommonBizResult<Boolean> kdsResult;
            try {
                kdsResult = retryService.insertKdsOrder(request);
                // A request fails when the call reports no success or returns false data.
                if (!kdsResult.isSuccess() || !kdsResult.getData()) {
                    LoggerUtil.error(logger, "容灾结果失败:{0}", kdsResult.getErrorMsg());
                    this.updateFail(ids, kdsResult.getErrorMsg(), bizName);
                    // Returning here stops the loop, so groups after a failed one are neither sent
                    // nor marked in this run.
                    return;
                }
            } catch (Exception e) {
                LoggerUtil.error(logger, "容灾调用失败:{0}", e.getMessage());
                this.updateFail(ids, e.getMessage(), bizName);
                return;
            }
            LoggerUtil.info(logger, "容灾成功");
            // 更新同步记录
            this.updateSuccess(ids, bizName);
        }
    }

}
