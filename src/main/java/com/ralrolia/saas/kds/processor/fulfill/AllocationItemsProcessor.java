/*
 * Assigns selected kitchen task flows to a kitchen KDS station, and optionally to an on-duty
 * worker there, or moves already assigned task flows to another station. preTrans fills in the
 * order ids when the request has none, and trans and getLockKey both read them, so those ids must
 * be set before either of them runs. trans loads the target station, the orders, the matching task
 * flows, their order items and the devices to notify into an AllocationItemsModel, and
 * afterTransValidate checks that model against the allocation type. doBusiness writes the new
 * station and worker, resets the push flags, moves the smart-cache counts and stores the orders,
 * and event builds the upload, push and KDS client messages.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.AllocationTypeEnum;
import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.cache.allocation.SmartStationCacheService;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.AllocationItemsRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.fulfill.AllocationItemsModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStallService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.kds.transform.stall.StallTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 转移/分配执行器
 */
@Component
public class AllocationItemsProcessor
        extends AbstractProcessor<AllocationItemsModel, AllocationItemsRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private SmartAllocationEventService smartAllocationEventService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private SmartStationCacheService smartStationCacheService;

    @Autowired
    private KdsStallService stallService;

    @Autowired
    private StallTransform stallTransform;

    @Autowired
    private KdsStationService stationService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Autowired
    private WorkerService workerService;

    @Override
    protected void preTransValidate(AllocationItemsRequest request, ParamContext paramContext) {
        AssertUtil.isNotNull(request.getStationId(), "站点id不能为空");
        // The allocation type code must resolve to a known enum value, and trans and
        // afterTransValidate rely on that non-null value.
        AssertUtil.isNotNull(AllocationTypeEnum.getEnumByCode(request.getAllocationType()), "菜品分配类型为空或错误");
        AssertUtil.isNotEmpty(request.getTaskFLowIds(), "分配任务id不能为空");
    }

    @Override
    protected void preTrans(AllocationItemsRequest request, ParamContext paramContext) {
        // When the caller already sends order ids, the lookup from task flow ids is skipped and
        // those ids are used unchanged.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            return;
        }
        // 通过工序id集合,获取对应的订单id集合
        List<String> orderIds = orderService.getOrderIdsByTaskFlowIds(request.getTaskFLowIds());
        // The request is rejected when no order matches any of the task flow ids; otherwise the
        // ids are written back onto the request for the later phases and the locks.
        AssertUtil.isNotEmpty(orderIds, "未找到对应的菜品");
        request.setOrderIds(orderIds);
    }

    @Override
    protected AllocationItemsModel trans(AllocationItemsRequest request, ParamContext paramContext) {
        // 查询目标站点
        KdsStationModel kdsStationModel = stationService.queryStationById(request.getStationId());
        // 查询菜品所属订单
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        // 根据工序ids和order对象获取相关的工序集合
        List<TaskFlowModel> taskFlowModes = CompleteOrderHelper.getOrdersTaskFlowsByIds(completeOrders, request.getTaskFLowIds());
        // 根据工序获取对应的订单菜品
        List<String> kitchenOrderItemIds = taskFlowService.getKitchenOrderItemIds(taskFlowModes);
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemsByKitchenOrderItemIds(completeOrders, kitchenOrderItemIds);
        // 查询需推送更新消息的kds设备
        List<Long> stallIds = taskFlowService.getStallIds(taskFlowModes);
        List<String> deviceIds = stationService.queryDeviceIdByStall(stallIds);
        // 若分配到个人，检查人员是否在班，检查菜品能否分配到该员工
        WorkerModel workerModel = null;
        // A blank user id means station-only assignment; workerModel stays null, and
        // refreshSmartCache then clears the task flows' user id.
        if (StringUtil.isNotBlank(request.getUserId())) {
            // 查询员工
            workerModel = getWorkerModel(request);
            // The worker is searched for only among the target station's devices, so a user who is
            // not found at that station gives null and fails here.
            AssertUtil.isNotNull(workerModel, "菜品不可分配到该员工");
            // 员工是否在班
            AssertUtil.isTrue(ObjectUtil.equal(workerModel.getWorkStatus(), WorkStatusEnum.WORKING), "员工不是上班状态");
        }

        AllocationItemsModel model = new AllocationItemsModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setKdsStationModel(kdsStationModel);
        model.setTaskFlowModes(taskFlowModes);
        model.setOrderItemModels(orderItemModels);
        model.setWorkerModel(workerModel);
        model.setDeviceIds(deviceIds);
        // Resolved again from the code; preTransValidate has already made sure this is not null.
        model.setAllocationTypeEnum(AllocationTypeEnum.getEnumByCode(request.getAllocationType()));
        model.setCompleteOrders(completeOrders);
        return model;
    }

    @Override
    protected void afterTransValidate(AllocationItemsModel model, ParamContext paramContext) {
        AssertUtil.isNotNull(model.getKdsStationModel(), "站点信息不存在");
        // Only a station whose type code equals the kitchen type can receive dishes.
        AssertUtil.isTrue(StringUtil.equals(model.getKdsStationModel().getStationType(), StationTypeEnum.KITCHEN.getCode()), "转移站点不是后厨屏显");
        AssertUtil.isNotEmpty(model.getTaskFlowModes(), "菜品履约信息不存在");

        // Every task flow is checked, and the first one that fails rejects the whole request.
        for (TaskFlowModel taskFlowModel : model.getTaskFlowModes()) {
            switch (model.getAllocationTypeEnum()) {
                case ALLOCATION:
                    boolean allocationCheck = false;
                    // ALLOCATION accepts only unassigned task flows, where the station id is null
                    // or not positive; for example, 0 passes and 5 fails.
                    if (ObjectUtil.isNull(taskFlowModel.getStationId()) || taskFlowModel.getStationId() <= 0) {
                        allocationCheck = true;
                    }
                    AssertUtil.isTrue(allocationCheck, "[" + taskFlowModel.getId() + "]该工序已分配履约屏显");
                    break;
                case TRANSFORM:
                    boolean transformCheck = false;
                    // TRANSFORM needs a positive station id, meaning the task flow already belongs
                    // to a station.
                    if (ObjectUtil.isNotNull(taskFlowModel.getStationId()) && taskFlowModel.getStationId() > 0) {
                        transformCheck = true;
                    }
                    AssertUtil.isTrue(transformCheck, "[" + taskFlowModel.getId() + "]该工序还未分配履约屏显");
                    // Without a worker, a move to the station that already holds the task flow is
                    // refused; with a worker, the same station is allowed, so the dish can be
                    // handed to a person there.
                    if (ObjectUtil.isNull(model.getWorkerModel())) {
                        AssertUtil.isFalse(ObjectUtil.equal(taskFlowModel.getStationId(), model.getKdsStationModel().getId()), "菜品已分配到该站点，无需转移");
                    }
                    break;
                // Other allocation types get no per-task-flow checks.
                default:
                    break;
            }
        }
    }

    @Override
    protected CommonBizDTO doBusiness(AllocationItemsModel model, ParamContext paramContext) {
        // 工序id
        List<String> taskFlowIds = taskFlowService.getTaskFlowIds(model.getTaskFlowModes());
        // 修改工序
        taskFlowService.allocationTaskFlowStation(model.getTaskFlowModes(), model.getKdsStationModel().getId(), model.getWorkerModel());
        // 修改订单菜品推送状态为未推送
        orderItemService.updatePushFlag(model.getOrderItemModels(), YesOrNoEnum.N);
        // 需要去减少旧工序的待制作数量，以及增加新工序的待制作数量
        Map<String, OrderItemModel> orderItemModelMap = orderItemService.getOrderItemMapById(model.getOrderItemModels());
        // refreshSmartCache looks up items by each task flow's kitchen order item id, so the keys
        // of this map must be those ids.
        refreshSmartCache(orderItemModelMap, model.getTaskFlowModes(), model.getKdsStationModel().getId(), model.getWorkerModel());
        // 修改后订单暂存
        orderService.saveOrdersToTemp(model.getCompleteOrders());

        // 只有转移才发送智能分配事件
        if (ObjectUtil.equal(model.getAllocationTypeEnum(), AllocationTypeEnum.TRANSFORM)) {
            List<Long> stallIds = taskFlowService.getStallIds(model.getTaskFlowModes());
            smartAllocationEventService.sendSmartAllocationEvent(stallIds);
        }
        LoggerUtil.info(LOGGER, "[{0}],taskFlowIds:{1},stationId:{2}",
                model.getAllocationTypeEnum().getDesc(), taskFlowIds, model.getKdsStationModel().getId());

        // 执行成功提示语
        CommonBizDTO dto = new CommonBizDTO(true);
        // The hint counts task flows, not dish quantities.
        dto.setHint(getHint(model.getTaskFlowModes(), model.getAllocationTypeEnum()));
        return dto;
    }

    /**
     * 实时刷新智能cache
     * 1、减少旧工序制作量
     * 2、增加新工序制作量
     *
     * @param orderItemModelMap
     * @param taskFlowModels
     * @param destStationId
     * @param workerModel
     */
    private void refreshSmartCache(Map<String, OrderItemModel> orderItemModelMap, List<TaskFlowModel> taskFlowModels, Long destStationId, WorkerModel workerModel) {
        // An empty or missing list leaves the cache untouched.
        if (CollectionUtil.isEmpty(taskFlowModels)) {
            return;
        }
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // A task flow whose order item is not in the map is skipped and gets no cache change
            // and no new station or user on the model.
            OrderItemModel orderItemModel = orderItemModelMap.get(taskFlowModel.getKitchenOrderItemId());
            if (ObjectUtil.isNull(orderItemModel)) {
                continue;
            }

            // A null station means nothing was counted for the old assignment, so only the add
            // below runs.
            if (ObjectUtil.isNotNull(taskFlowModel.getStationId())) {
                // 旧工序减去有效菜品数量
                smartAllocationService.removeFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum(), Boolean.TRUE);
            }

            // 新工序加上有效菜品数量
            taskFlowModel.setStationId(destStationId);
            if (ObjectUtil.isNotNull(workerModel)) {
                taskFlowModel.setUserId(workerModel.getUserId());
            } else {
                // An empty user id clears any earlier worker, so a move without a worker unassigns
                // the person.
                taskFlowModel.setUserId("");
            }

            // The same valid item number is removed and then added, so the totals move instead of
            // changing; for example, with 3 valid items the old station goes down by 3 and the new
            // one goes up by 3.
            smartAllocationService.addFulfillTaskFlow(orderItemModel, taskFlowModel, taskFlowModel.getValidItemNum());
        }
    }

    /**
     * 获取response消息提示语
     *
     * @param taskFLows
     * @param allocationType
     * @return
     */
    private String getHint(List<TaskFlowModel> taskFLows, AllocationTypeEnum allocationType) {
        // For example, two ALLOCATION task flows give "2项菜品已分配"; every other type gives the
        // transfer wording.
        switch (allocationType) {
            case ALLOCATION:
                return CollectionUtil.size(taskFLows) + "项菜品已分配";
            default:
                return CollectionUtil.size(taskFLows) + "项菜品已转移";
        }
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(AllocationItemsRequest request, ParamContext paramContext) {
        // One lock per order id, so a concurrent operation on any of the same orders fails with
        // the retry message.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> abstractLocks = ListUtil.list(false);
            for (final String orderId : request.getOrderIds()) {
                abstractLocks.add(new AbstractLockInfo() {
                    @Override
                    public String toLockKey() {
                        return orderId;
                    }

                    @Override
                    public String getErrorMessage() {
                        return "订单正在被操作，请稍后重试!";
                    }
                });
            }
            return abstractLocks;
        }
        // null, not an empty list, is returned when no order ids are set.
        return null;
    }

    /**
     * 查询员工对象
     *
     * @param request
     * @return
     */
    private WorkerModel getWorkerModel(AllocationItemsRequest request) {
        // The target station's device ids limit which workers can be found.
        List<String> deviceIds = stationService.queryDeviceIdList(ListUtil.toList(request.getStationId()));
        return workerService.getWorkerModelByUserId(deviceIds, request.getUserId());
    }

    @Override
    public List<EventMessage> event(AllocationItemsModel model, ParamContext paramContext) {
        List<EventMessage> eventMessages = new ArrayList<>();
        // 履约订单上传
        EventMessage printEvent = new EventMessage();
        // The upload and push events are always added and carry no data.
        printEvent.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        // 推送履约
        EventMessage posMessage = new EventMessage();
        posMessage.setEventType(EventTypeEnum.PUSH_FULFILL);
        eventMessages.add(printEvent);
        eventMessages.add(posMessage);

        // 需要从接收设备中去除执行设备，防止重复推送
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            // Removes the calling device from the model's own list in place, so it is not sent the
            // change it made itself.
            model.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }

        // 设置屏显消息
        if (CollectionUtil.isNotEmpty(model.getDeviceIds())) {
            EventMessage kdsMsg = new EventMessage();
            MessageDTO messageDTO = new MessageDTO();
            messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            messageDTO.setDeviceIdList(model.getDeviceIds());
            // Each call gets a new random message id.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            kdsMsg.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            kdsMsg.setData(messageDTO);
            eventMessages.add(kdsMsg);
        }
        return eventMessages;
    }
}
