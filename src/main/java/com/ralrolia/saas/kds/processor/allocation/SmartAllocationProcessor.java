/*
 * Reallocates kitchen task flows that are waiting for allocation on a set of stalls. preTrans
 * finds fulfilling orders, keeps those with waiting flows on the requested stalls, and stores
 * their ids on the request. getLockKey turns those ids into per-order locks. trans reloads the
 * orders and waiting flows into a SmartAllocationModel, and doBusiness asks SmartAllocationService
 * for a station and user for each first-step flow, marks the changed items and flows for update,
 * and saves the orders. event then emits upload, fulfilment push and client push messages for the
 * devices of the affected stalls.
 */
package com.ralrolia.saas.kds.processor.allocation;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.SmartAllocationRequest;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.OrderHelper;
import com.ralrolia.saas.kds.model.allocation.AllocationResultModel;
import com.ralrolia.saas.kds.model.allocation.SmartAllocationModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SmartAllocationProcessor extends AbstractProcessor<SmartAllocationModel, SmartAllocationRequest, CommonBizDTO> {

    @Autowired
    private KdsDaoFactory kdsDaoFactory;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private SmartAllocationService smartAllocationService;
    @Autowired
    private KdsStationService stationService;
    @Autowired
    private TaskFlowService taskFlowService;


    @Override
    protected void preTransValidate(SmartAllocationRequest request, ParamContext context) {
        // Brand id, shop id and at least one stall id are required; each failing check raises
        // ILLEGAL_PARAMETERS with its own message.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, " 品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotEmpty(request.getStallIds(), CommonErrorCode.ILLEGAL_PARAMETERS, "变更档口id不能为空");
    }

    @Override
    protected void preTrans(SmartAllocationRequest request, ParamContext context) {
        // <p> 查询出档口下面所有待分配工单,并赋值 </p>
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(false);
        // With no fulfilling orders, request.orderIds stays unset, so trans returns an empty model
        // and getLockKey returns null.
        if (CollectionUtil.isEmpty(fulfillingOrderIds)) {
            return;
        }
        List<CompleteOrderModel> orderDomainModels = orderService.queryOrdersFromCacheAndCopy(fulfillingOrderIds);
        // Only orders that hold flows waiting for allocation on the requested stalls come back in
        // the batch. Their ids replace request.orderIds, which trans and getLockKey read as the
        // working set.
        BatchCompleteOrderDomainModel batchModel = taskFlowService.queryWaitAllocationFlowsByStallIds(orderDomainModels, request.getStallIds());
        List<String> orderIds = OrderHelper.getOrderIds(batchModel.getOrderModelList());
        request.setOrderIds(orderIds);
    }

    @Override
    protected SmartAllocationModel trans(SmartAllocationRequest request, ParamContext context) {
        SmartAllocationModel smartAllocationModel = new SmartAllocationModel();
        // The empty model carries no flows or items, so the non-empty checks in afterTransValidate
        // do not pass for it.
        if(CollectionUtil.isEmpty(request.getOrderIds())){
            return smartAllocationModel;
        }
        List<CompleteOrderModel> orderDomainModels = orderService.queryOrdersFromCacheAndCopy(request.getOrderIds());
        if(CollectionUtil.isEmpty(orderDomainModels)){
            return smartAllocationModel;
        }
        // Orders are loaded again from the ids chosen in preTrans and the waiting flows are
        // re-queried, so the model is built from this query rather than from the preTrans result.
        BatchCompleteOrderDomainModel batchModel = taskFlowService.queryWaitAllocationFlowsByStallIds(orderDomainModels, request.getStallIds());
        smartAllocationModel.setBrandId(request.getBrandId());
        smartAllocationModel.setCompleteOrders(orderDomainModels);
        smartAllocationModel.setShopId(request.getShopId());
        smartAllocationModel.setTaskFlowModes(batchModel.getTaskFlowModels());
        smartAllocationModel.setOrderItemModels(batchModel.getOrderItemList());
        return smartAllocationModel;
    }

    @Override
    protected void afterTransValidate(SmartAllocationModel model, ParamContext context) {
        // Both lists must be non-empty, or the request fails with ILLEGAL_PARAMETERS and the
        // matching message.
        AssertUtil.isNotEmpty(model.getTaskFlowModes(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口不存在待分配工序信息");
        AssertUtil.isNotEmpty(model.getOrderItemModels(), CommonErrorCode.ILLEGAL_PARAMETERS, "未查询到待分配菜品信息");
    }

    /**
     * <p>1.获取待变更档口id和档口下的订单工序信息,没有待分配工序，退出</p>
     * <p>2.循环调用智能分配接口，变更工序信息中的工位和分配人员</p>
     */
    @Override
    protected CommonBizDTO doBusiness(SmartAllocationModel model, ParamContext context) {
        List<CompleteOrderModel> completeOrders = model.getCompleteOrders();
        // Returns success without changing anything when there are no orders or no flows to
        // allocate.
        if (CollectionUtil.isEmpty(completeOrders) || CollectionUtil.isEmpty(model.getTaskFlowModes())) {
            return CommonBizDTO.SUCCESS;
        }
        // Flows are grouped by stall and items are indexed by id, so each flow finds its dish
        // through kitchenOrderItemId.
        Map<Long, List<TaskFlowModel>> mapByStallId = taskFlowService.getMapByStallId(model.getTaskFlowModes());
        Map<String, OrderItemModel> orderItemModelMap = orderItemService.getOrderItemMapById(model.getOrderItemModels());
        // <p> 循环待变更工序列表，智能分配 </p>
        for (List<TaskFlowModel> taskFlowModels : mapByStallId.values()) {
            for (TaskFlowModel flowModel : taskFlowModels) {
                // Only flows with a blank preTaskFlowId, the first step of a chain, are allocated;
                // flows that follow another flow are skipped.
                if (BooleanUtil.isFalse(StringUtil.isBlank(flowModel.getPreTaskFlowId()))) {
                    continue;
                }
                OrderItemModel orderItemModel = orderItemModelMap.get(flowModel.getKitchenOrderItemId());
                // A flow whose item is absent from the loaded items is left unchanged.
                if (ObjectUtil.isNull(orderItemModel)) {
                    continue;
                }
                AllocationResultModel allocationResultModel = smartAllocationService.smartAllocation(flowModel.getStallId(), orderItemModel, false);
                if (ObjectUtil.isNull(allocationResultModel)) {
                    // A null allocation result stops the loop over the rest of this stall's flows.
                    // The outer loop still moves on to the next stall.
                    break;
                }
                // The item is flagged as changed, gets pushFlag N and save type UPDATE. The flow
                // then takes its station and user fields from the result and is flagged and typed
                // the same way before the fulfilment flow is added.
                orderItemModel.setChange(true);
                orderItemModel.setPushFlag(YesOrNoEnum.N.getCode());
                BaseModelUtil.setSaveType(orderItemModel, SaveTypeEnum.UPDATE.getCode());
                flowModel.setStationId(allocationResultModel.getStationId());
                flowModel.setUserId(allocationResultModel.getUserId());
                flowModel.setUserName(allocationResultModel.getUserName());
                flowModel.setUserSort(allocationResultModel.getUserSort());
                flowModel.setChange(true);
                BaseModelUtil.setSaveType(flowModel, SaveTypeEnum.UPDATE.getCode());
                // 添加出品工序
                smartAllocationService.addFulfillTaskFlow(orderItemModel, flowModel, flowModel.getValidItemNum());

            }
        }
        // Device ids come only from the stalls of modified flows and are kept on the model for the
        // client push built in event.
        List<TaskFlowModel> modifyTaskFlows = taskFlowService.getModifyTaskFlows(model.getTaskFlowModes());
        model.setDeviceIds(stationService.queryDeviceIdByStall(taskFlowService.getStallIds(modifyTaskFlows)));
        // The orders are written through saveOrdersToTemp, and the call reports success even when
        // no flow was allocated.
        orderService.saveOrdersToTemp(completeOrders);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SmartAllocationRequest request, ParamContext context) {
        // Creates one lock per order id, keyed by the raw id, with a retry-later message; with no
        // ids, null is returned.
        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> list = ListUtil.list(false);
            for (String orderId : request.getOrderIds()) {
                list.add(new AbstractLockInfo() {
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
            return list;
        }
        return null;
    }


    @Override
    public List<EventMessage> event(SmartAllocationModel model, ParamContext context) {
        // 同步订单到master
        EventMessage uploadMessage = new EventMessage();
        // Three messages are returned in this order: an order upload event, a fulfilment push
        // event, and a client push carrying FULFILL_ORDER_CHANGE.
        uploadMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);
        EventMessage msgPush = new EventMessage();
        msgPush.setEventType(EventTypeEnum.PUSH_FULFILL);

        // <p> 推送前端 </p>
        EventMessage clientPush = new EventMessage();
        MessageDTO<Object> messageModel = new MessageDTO<>();
        messageModel.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        messageModel.setDeviceIdList(model.getDeviceIds());
        // Each call generates a fresh random message id. deviceIds is set by doBusiness and stays
        // unset if doBusiness returned early.
        messageModel.setMsgId(UUIDUtil.generateRandomUUID());
        clientPush.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        clientPush.setData(messageModel);
        return ListUtil.toList(uploadMessage, msgPush,clientPush);
    }


}
