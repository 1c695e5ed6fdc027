/*
 * Marks every order currently being fulfilled at a shop as BROKEN, along with those orders' items
 * and task flows that are still not started, fulfilling or ahead-not-produce. preTrans puts the
 * fulfilling order ids into the ParamContext under FULFILL_ORDER_IDS_KEY, and both trans and
 * getLockKey read that list, so they rely on preTrans having stored it. trans loads the orders and
 * filters their items and task flows. doBusiness rewrites their status, adds one stroke detail per
 * task flow, saves the orders to the temp cache and inserts one operate record, and event returns
 * the upload and push messages.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.common.server.ServerContextHolder;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.helper.TaskFlowHelper;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.StrokeAllModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.CheckFulfillStatusService;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.service.sync.KdsOrderSyncService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 对门店内所有履约中的订单进行异常划单
 */
@Component
public class StrokeAllProcessor extends AbstractProcessor<StrokeAllModel, BaseRequest, CommonBizDTO> {
    /**
     * Context key shared by preTrans, trans and getLockKey for the list of fulfilling order ids.
     */
    private static final String FULFILL_ORDER_IDS_KEY = "FULFILL_ORDER_IDS_KEY";
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private CheckFulfillStatusService checkFulfillStatusService;

    @Autowired
    private TaskFlowDetailService flowDetailService;

    @Autowired
    private KdsDaoFactory kdsDaoFactory;

    @Autowired
    private KdsOrderSyncService kdsOrderSyncService;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private SmartAllocationService smartAllocationService;

    @Autowired
    private StrokeService strokeService;


    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(BaseRequest model, ParamContext context) {
        // 1 校验入参
        AssertUtil.isNotBlank(model.getShopId(), "门店ID不能为空");
    }

    @Override
    protected void preTrans(BaseRequest request, ParamContext context) {
        // 获取履约中的订单id
        List<String> fulfillingOrderIds = orderService.getFulfillingOrderIds(true);
        // Stored in the context because trans and getLockKey must work on the same id list.
        context.set(FULFILL_ORDER_IDS_KEY, fulfillingOrderIds);
    }

    @Override
    protected StrokeAllModel trans(BaseRequest request, ParamContext context) {
        StrokeAllModel model = new StrokeAllModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setDeviceId(request.getDeviceId());
        model.setUserInfo(request.getUserInfo());

        List<String> fulfillingOrderIds = context.getList(FULFILL_ORDER_IDS_KEY, String.class);

        // Loads the complete orders for the stored ids; the order, item and task flow lists set
        // below are all derived from this batch.
        List<CompleteOrderModel> completeOrders = orderService.queryOrdersFromCacheAndCopy(fulfillingOrderIds);
        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrders);
        model.setCompleteOrders(completeOrders);

        // Orders are taken unfiltered, so every loaded order is later set to BROKEN. Items and
        // task flows are kept only when their fulfil status is NOT_STARTED, FULFILLING or
        // AHEAD_NOT_PRODUCE, so ones already finished keep their status.
        model.setOrderModels(batchCompleteOrderDomain.getOrderModelList());
        model.setOrderItemModels(OrderItemHelper.filterItemsByFulFullStatus(batchCompleteOrderDomain.getOrderItemList(),
                Arrays.asList(FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.FULFILLING.getCode(), FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode())));
        model.setTaskFlowModels(TaskFlowHelper.filterItemsByFulFullStatus(batchCompleteOrderDomain.getTaskFlowModels(),
                Arrays.asList(FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.FULFILLING.getCode())));
        return model;
    }

    /**
     * 1 修改订单状态
     * 2 修改订单菜品状态
     * 3 构建档口流水的划单明细
     * 4 保存划单记录
     *
     * @param model   数据转换后的模型
     * @param context 本次调用链使用的上下文对象
     */
    @Override
    protected CommonBizDTO doBusiness(StrokeAllModel model, ParamContext context) {
        // Each order is counted as fully fulfilled, with fulfillCount equal to itemCount, is
        // stamped with the current time as its end, has its upload flag reset to N and is flagged
        // as an update for saving.
        if (CollectionUtil.isNotEmpty(model.getOrderModels())) {
            for (OrderModel order : model.getOrderModels()) {
                order.setFulfillCount(order.getItemCount());
                order.setFulfillEndTime(new Date());
                order.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
                order.setUploadFlag(YesOrNoEnum.N.getCode());
                BaseModelUtil.setSaveType(order, SaveTypeEnum.UPDATE.getCode());
            }
        }

        if (CollectionUtil.isNotEmpty(model.getOrderItemModels())) {
            for (OrderItemModel orderItem : model.getOrderItemModels()) {
                // As with orders, an item's fulfilled number is set to its full item number, so an
                // item of 4 with 1 done ends with fulfillNum 4 and is flagged for pushing
                // upstream.
                orderItem.setFulfillNum(orderItem.getItemNum());
                orderItem.setFulfillEndTime(new Date());
                orderItem.setFulfillStatus(FulfillStatusEnum.BROKEN.getCode());
                // 设置推送标记，推送到上游
                orderItem.setPushFlag(YesOrNoEnum.Y.getCode());
                BaseModelUtil.setSaveType(orderItem, SaveTypeEnum.UPDATE.getCode());
            }
        }

        // Collects every detail built below so that, after the loop, the operate record's id can
        // be set on all of them. That record is built with the user info from the RPC context
        // rather than the model. Its id is attached before the orders are saved to the temp cache,
        // the record is inserted and the task-flow cache is cleared.
        List<TaskFlowDetailModel> taskFlowDetailModels = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(model.getTaskFlowModels())) {
            for (TaskFlowModel taskFlow : model.getTaskFlowModels()) {
                // Only the unfinished quantity is stroked: a task flow with itemNum 5 and
                // finishItemNum 2 gets a detail with expectNum 3.
                BigDecimal expectNum = taskFlow.getItemNum().subtract(taskFlow.getFinishItemNum());

                // Each detail records KDS as the source and STROKE_ALL_ITEM as the operation, and
                // takes the current multi-worker fulfilling flag from the allocation service.
                TaskFlowDetailModel taskFlowDetail = flowDetailService.buildTaskFlowDetail(taskFlow, expectNum, model.getUserInfo(),
                        model.getDeviceId(), OperateSourceEnum.KDS, OperateTypeEnum.STROKE_ALL_ITEM,
                        smartAllocationService.isMultiWorkerFulfilling());
                // The detail goes into the local list, used below to attach the record id, and
                // also into the task flow's own detail list.
                taskFlowDetailModels.add(taskFlowDetail);
                //填充TaskFlow 的FlowDetailModel
                taskFlow.getFlowDetailModelList().add(taskFlowDetail);
            }
        }
        // 批量划单记录
        OperateRecordModel operateRecord = operateRecordService.buildOperateRecordModel(null, OperateTypeEnum.STROKE_ALL_ITEM,
                RpcContextManager.getRpcContext().getUserInfo(), "");

        // 关联划单对应ID
        strokeService.setStrokeRecordId(taskFlowDetailModels, operateRecord.getId());

        // 更新缓存
        orderService.saveOrdersToTemp(model.getCompleteOrders());

        // 保存划单记录
        operateRecordService.insert(operateRecord);

        //划单后，清除缓存中的task flow
        smartAllocationService.clearFulfillTaskFLow();

        // With no fulfilling orders every loop is skipped, yet the operate record is still built
        // and inserted, the cache is cleared and SUCCESS is returned.
        LoggerUtil.info(LOGGER, "异常划单{0}个订单，异常划菜{1}个菜品",
                CollectionUtil.size(model.getOrderModels()),
                CollectionUtil.size(model.getOrderItemModels()));

        return CommonBizDTO.SUCCESS;
    }

    /**
     * No check runs after trans, so an empty order list is accepted and handled by doBusiness.
     */
    @Override
    protected void afterTransValidate(StrokeAllModel model, ParamContext context) {
    }

    /**
     * Three messages are returned in this order: order upload, fulfil push, and a KDS client push;
     * only the last one carries data.
     */
    @Override
    public List<EventMessage> event(StrokeAllModel model, ParamContext context) {
        // 订单上传
        EventMessage eventMessage1 = new EventMessage<>();
        eventMessage1.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        // 划单通知
        EventMessage messagePF = new EventMessage<>();
        messagePF.setEventType(EventTypeEnum.PUSH_FULFILL);

        // 推送列表加载
        EventMessage eventMessage2 = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
        // The device id list is whatever the server context holds, or null when it holds none;
        // each call gets a fresh random message id.
        messageDTO.setDeviceIdList(ServerContextHolder.instance().getChannelDeviceIdList().orNull());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        eventMessage2.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        eventMessage2.setData(messageDTO);
        return ListUtil.toList(eventMessage1, messagePF, eventMessage2);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        // Reads the ids that preTrans stored, so one lock is taken per fulfilling order.
        List<String> fulfillingOrderIds = context.getList(FULFILL_ORDER_IDS_KEY, String.class);
        if (CollectionUtil.isNotEmpty(fulfillingOrderIds)) {
            List<AbstractLockInfo> result = ListUtil.list(false);
            for (String orderId : fulfillingOrderIds) {
                // Each lock's key is the bare order id, and every lock shares the same retry
                // message.
                result.add(new AbstractLockInfo() {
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
            return result;
        } else {
            // With no fulfilling orders, null is returned instead of a lock list.
            return null;
        }
    }
}
