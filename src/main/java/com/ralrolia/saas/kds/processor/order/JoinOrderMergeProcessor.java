/*
 * Handles a joint-table merge that moves dishes from one or more sub orders into a main order.
 * trans parses the request and loads the main and sub orders from cache as copies. It combines
 * their items, task details, task flows, flow details and the sub items' pickup-code relations
 * into one MergeDishModel. afterTransValidate rejects the request when the main order's items are
 * absent. doBusiness records the involved order ids in the ParamContext and hands the model to
 * FulfillOrderService.mergeDish, unless the ops switch disables merging. event then returns
 * upload, fulfil-push and KDS refresh messages, plus one merge tip per JoinMergeMsgModel on the
 * model.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.model.message.JoinMergeMsgModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.JoinMergeOrderModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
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
import com.ralrolia.saas.kds.service.fulfill.TaskDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.fulfill.fulfillcode.FulfillCodeRelService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JoinOrderMergeProcessor extends BaseOrderOperateProcessor<MergeDishModel> {

    @Autowired
    private FulfillCodeRelService fulfillCodeRelService;
    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private KdsDaoFactory kdsDaoFactory;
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

    @Override
    protected MergeDishModel trans(OrderOperateRequest request, ParamContext paramContext) {
        // The request data holds the main order id, the sub order ids, the items to move and the
        // order open time.
        JoinMergeOrderModel joinMergeOrderModel = JsonUtil.parseObject(request.getData(), JoinMergeOrderModel.class);
        MergeDishModel orderModel = new MergeDishModel();
        orderModel.setBrandId(request.getBrandId());
        orderModel.setShopId(request.getShopId());
        orderModel.setOrderOpenTime(joinMergeOrderModel.getOrderOpenTime());

        List<String> needLockOrderIds = ListUtil.list(false);
        //设置主单信息持有单号
        CompleteOrderModel joinMainOrder = orderService.queryOrderFromCacheAndCopy(joinMergeOrderModel.getJoinMainOrderId());
        // The copied main order may be null; it is set as destination either way, but destination
        // items are only filled inside the null check below.
        orderModel.setDestCompleteOrder(joinMainOrder);
        // A fresh domain model is used when the main order is missing, so the task-list merges
        // further down still have a first operand.
        CompleteOrderDomainModel mainOrderDomain = new CompleteOrderDomainModel();
        if (ObjectUtil.isNotNull(joinMainOrder)) {
            mainOrderDomain = CompleteOrderHelper.getCompleteOrderDomain(joinMainOrder);
            orderModel.setDestOrderItems(mainOrderDomain.getOrderItemList());
            needLockOrderIds.add(joinMainOrder.getOrderModel().getId());
        }
        //设置副单信息
        List<CompleteOrderModel> joinOrders = orderService.queryOrdersFromCacheAndCopy(joinMergeOrderModel.getJoinSubOrderIds());
        orderModel.setSrcCompleteOrders(joinOrders);
        // All sub orders are folded into one batch domain, so the source items and sub task lists
        // cover every sub order together.
        BatchCompleteOrderDomainModel joinSubOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(joinOrders);
        List<OrderItemModel> joinSubOrderItems = joinSubOrderDomain.getOrderItemList();
        orderModel.setSrcOrderItems(joinSubOrderItems);
        //设置待合并的菜品
        orderModel.setMoveOrderItems(joinMergeOrderModel.getOrderItems());
        // 设置任务信息
        orderModel.setTaskDetailModels(ListUtil.merge(mainOrderDomain.getTaskDetailModels(), joinSubOrderDomain.getTaskDetailModels()));
        orderModel.setTaskFlowModels(ListUtil.merge(mainOrderDomain.getTaskFlowModels(), joinSubOrderDomain.getTaskFlowModels()));
        orderModel.setTaskFlowDetailModels(ListUtil.merge(mainOrderDomain.getFlowDetailModelList(), joinSubOrderDomain.getFlowDetailModelList()));
        // 设置取餐码信息
        orderModel.setSubItemFulfillCodeRelModels(fulfillCodeRelService.getByKitchenOrderItemIds(orderItemService.getKitchenOrderItemIds(joinSubOrderItems)));

        orderModel.setOperateTime(request.getOperateTime());
        orderModel.setUserInfo(request.getUserInfo());
        return orderModel;
    }

    @Override
    protected void afterTransValidate(MergeDishModel data, ParamContext paramContext) {
        // Chooses the error code: an expired open time reports ORDER_EXPIRE, otherwise
        // ORDER_NOT_EXIST.
        boolean orderOpenFlag =  isOrderExpire(data.getOrderOpenTime());
        // Destination items are only set when the main order was found in trans, so this assertion
        // is what rejects a merge whose main order is not in the cache.
        AssertUtil.isNotNull(data.getDestOrderItems(), orderOpenFlag? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST, "联台合单目标单不存在");
    }

    @Override
    protected Boolean doBusiness(MergeDishModel data, ParamContext paramContext) {
        // Reads the JOIN_TABLE_MERGE ops config. Only the exact value N turns merging off; a blank
        // or any other value lets the merge proceed.
        String config = opsConfigService.getConfig(OpsConfigEnum.JOIN_TABLE_MERGE.getCode());
        if (StringUtil.isNotBlank(config) && StringUtil.equals(config, YesOrNoEnum.N.getCode())) {
            LoggerUtil.info(LOGGER,"联台合并应急开关(JOIN_TABLE_MERGE)打开，不处理该履约事件");
            // Returns TRUE so the event counts as handled even though nothing is merged.
            return Boolean.TRUE;
        }
        //记录涉及合单的全部订单号
        List<String> orderIds = new ArrayList<>();
        // The main order's id goes first, then each sub order's in cache order; for main A and
        // subs B, C the list is [A, B, C].
        orderIds.add(data.getDestCompleteOrder().getOrderModel().getOrderId());
        for (CompleteOrderModel completeOrderModel : data.getSrcCompleteOrders()) {
            orderIds.add(completeOrderModel.getOrderModel().getOrderId());
        }
        // Shares the ids with later steps through the ParamContext under the key ORDER_IDS.
        paramContext.set("ORDER_IDS", orderIds);
        return fulfillOrderService.mergeDish(data);
    }


    /**
     * Builds one PUSH_KDS_CLIENT message of type JOIN_MERGE_MSG_TIP for each tip model, addressed
     * to that model's own device ids and carrying the model as data.
     */
    private List<EventMessage> buildFlowRestNotifyMsgs(List<JoinMergeMsgModel> joinMergeMsgModels) {
        if (CollectionUtil.isEmpty(joinMergeMsgModels)) {
            // A null or empty tip list yields an empty list, so event can always merge it.
            return ListUtil.empty();
        }

        List<EventMessage> msgList = ListUtil.list(false);
        for (JoinMergeMsgModel joinMergeMsgModel : joinMergeMsgModels) {
            EventMessage<MessageDTO> message = new EventMessage<>();
            MessageDTO messageDTO = new MessageDTO<>();
            messageDTO.setBizType(MessageBizTypeEnum.JOIN_MERGE_MSG_TIP);
            messageDTO.setDeviceIdList(joinMergeMsgModel.getDeviceIds());
            messageDTO.setData(joinMergeMsgModel);
            // Each tip gets its own random message id, so two tips for the same devices still have
            // distinct ids.
            messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            message.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            message.setData(messageDTO);
            msgList.add(message);
        }
        return msgList;
    }

    /**
     * Always returns at least three messages: a fulfil-order upload, a fulfil push, and a
     * FULFILL_ORDER_CHANGE refresh for the model's device ids. Any join-merge tips built from the
     * model follow them.
     */
    @Override
    public List<EventMessage> event(MergeDishModel orderModel, ParamContext paramContext) {
        // 履约数据上传
        EventMessage eventMessageUpload = new EventMessage<>();
        eventMessageUpload.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        // 出餐推送
        EventMessage eventMessagePush = new EventMessage<>();
        eventMessagePush.setEventType(EventTypeEnum.PUSH_FULFILL);

        // 刷新
        EventMessage<MessageDTO> kdsMessagePush = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // The refresh carries no data, only the device ids taken from the model and a fresh
        // message id.
        messageDTO.setDeviceIdList(orderModel.getDeviceIds());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        kdsMessagePush.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        kdsMessagePush.setData(messageDTO);

        // 联台合单提示消息
        return ListUtil.merge(ListUtil.toList(new EventMessage[]{eventMessageUpload, eventMessagePush, kdsMessagePush}),
                buildFlowRestNotifyMsgs(orderModel.getJoinMergeMsgModels()));
    }
}
