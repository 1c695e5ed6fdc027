/*
 * Handles a request to revoke an earlier "stroke" operation on kitchen dishes. preTransValidate
 * and preTrans check the revoke type, load the stroke operate record (the station's latest one or
 * one chosen by id) and turn the kitchen order ids in its JSON data into POS order ids on the
 * request. Those ids then drive getLockKey and the order lookup in trans. trans sorts each detail
 * in the record into a revocable, failed or not-requested list. afterTransValidate requires open
 * orders, doBusiness delegates to StrokeService and maps the outcome to a CommonBizDTO, and event
 * emits sync and push messages. preTrans must run before trans and getLockKey, since both read
 * what it stores in the context and the request.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.OperateStatusEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.enums.OrderStatusEnum;
import com.ralrolia.saas.kds.base.enums.RevokeTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.RevokeStrokeRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.OperateRecordModel;
import com.ralrolia.saas.kds.model.fulfill.RevokeStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemDetailModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeItemRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.fulfill.OperateRecordService;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowDetailService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;
import com.ralrolia.saas.kds.transform.fullfill.OperateRecordTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Turns a RevokeStrokeRequest into a RevokeStrokeModel and answers with a CommonBizDTO whose flag
 * and hint report full, partial or no restoration.
 */
@Component
public class RevokeStrokeProcessor extends AbstractProcessor<RevokeStrokeModel, RevokeStrokeRequest, CommonBizDTO> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * preTrans stores the loaded operate record in the ParamContext under this key, and trans
     * reads it back so the record is fetched only once.
     */
    private static final String STROKE_RECORD_MODEL_KEY = "STROKE_RECORD_MODEL_KEY";

    @Autowired
    private TaskFlowDetailService flowDetailService;

    @Autowired
    private OperateRecordService operateRecordService;

    @Autowired
    private OperateRecordTransform operateRecordTransform;

    @Autowired
    private OrderItemService orderItemService;

    @Autowired
    private OrderService orderService;

    @Autowired
    private StrokeService strokeService;

    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected void preTransValidate(RevokeStrokeRequest request, ParamContext context) {


        //版本不支持按记录撤销，切换为撤销最近一次划菜
        if (BooleanUtil.isFalse(KdsVCHelper.strokeRecordByRecord(request.getVersionCode()))) {
            // Clients whose version cannot revoke by record are forced to revoke the latest
            // stroke, so any recordId or item ids they send are ignored.
            request.setRevokeType(RevokeTypeEnum.REVOKE_PRE.getCode());
        }
        //撤销类型校验
        AssertUtil.isNotNull(request.getStationId(),"站点id不能为空");
        // getByCode yields null for an unknown or missing code, and the assertion below rejects
        // that.
        RevokeTypeEnum revokeTypeEnum = RevokeTypeEnum.getByCode(request.getRevokeType());
        AssertUtil.isNotNull(revokeTypeEnum,"撤销类型为空或错误");
        // REVOKE_DISHES has no break, so it needs both item ids and a record id, REVOKE_RECORD
        // needs only the record id, and REVOKE_PRE needs neither.
        switch (revokeTypeEnum){
            case REVOKE_DISHES:
                AssertUtil.isNotEmpty(request.getOrderItemIds(),"撤销菜品id不能为空");
            case REVOKE_RECORD:
                AssertUtil.isNotBlank(request.getRecordId(),CommonErrorCode.DISH_MODIFY_NOT_REVOKE);
                break;
        }

    }

    @Override
    protected void preTrans(RevokeStrokeRequest request, ParamContext context) {

        RevokeTypeEnum revokeTypeEnum = RevokeTypeEnum.getByCode(request.getRevokeType());
        OperateRecordModel strokeRecordModel;

        // REVOKE_PRE takes the station's most recent STROKE_ITEM operation; every other type loads
        // the record named by recordId.
        if (ObjectUtil.equal(revokeTypeEnum, RevokeTypeEnum.REVOKE_PRE)) {
            // 查询操作记录
            strokeRecordModel = operateRecordService.getLastStationOpByType(
                    request.getStationId(), OperateTypeEnum.STROKE_ITEM);
        } else {
            //查询操作记录
            strokeRecordModel = operateRecordService.getOperateRecordById(request.getRecordId());
        }

        AssertUtil.isNotNull(strokeRecordModel, CommonErrorCode.OPERATE_RECORD_NOT_EXIST);
        // Only a record still in WRITE status can be revoked. A second attempt on the latest
        // stroke reports REVOKE_STOKE_REPEAT, and any other type reports ILLEGAL_BIZ_PARAMETERS.
        AssertUtil.isTrue(StringUtil.equals(strokeRecordModel.getStatus().getCode(), OperateStatusEnum.WRITE.getCode()),
                ObjectUtil.equal(revokeTypeEnum, RevokeTypeEnum.REVOKE_PRE) ? CommonErrorCode.REVOKE_STOKE_REPEAT :
                        CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                "划菜操作已被撤销");
        context.set(STROKE_RECORD_MODEL_KEY, strokeRecordModel);

        // The record's data field holds a JSON StrokeRecordModel, which is parsed here and parsed
        // again in buildRevokeStrokeModel.
        StrokeRecordModel strokeRecord = JsonUtil.parseObject(strokeRecordModel.getData(), StrokeRecordModel.class);

        List<String> kitchenOrderIds = getKitchenOrderIds(strokeRecord);

        //过滤出order id
        List<String> posOrderIds = orderService.getPosOrderIdsByKitchenOrderIds(kitchenOrderIds);

        // Replaces any client-sent order ids with the POS ids derived from the record. getLockKey
        // and the order query in buildRevokeStrokeModel both read this list.
        request.setOrderIds(posOrderIds);
    }


    @Override
    protected RevokeStrokeModel  trans(RevokeStrokeRequest request, ParamContext context) {

        OperateRecordModel strokeRecordModel = context.get(STROKE_RECORD_MODEL_KEY, OperateRecordModel.class);

        //构建模型
        boolean revokeDishes = ObjectUtil.equal(RevokeTypeEnum.getByCode(request.getRevokeType()), RevokeTypeEnum.REVOKE_DISHES);
        // A null set means "no filter": buildRevokeStrokeModel treats null and empty sets as
        // covering every detail.
        Set<String> revokeOrderItemIdSet = null;
        Set<String> revokeFlowDetailIdSet = null;
        if(revokeDishes){
            revokeOrderItemIdSet = new HashSet<>(request.getOrderItemIds());
            // Task flow detail ids are an optional second filter, applied only for REVOKE_DISHES
            // and only when the client sends some.
            if(CollectionUtil.isNotEmpty(request.getTaskFlowDetailIds())){
                //过滤出划菜记录
                revokeFlowDetailIdSet = new HashSet<>(request.getTaskFlowDetailIds());
            }

        }

        RevokeStrokeModel revokeStrokeModel = buildRevokeStrokeModel(strokeRecordModel, revokeOrderItemIdSet,revokeFlowDetailIdSet, request);

        // Set from the request's list as sent, so it may be null for types other than
        // REVOKE_DISHES.
        revokeStrokeModel.setRevokeOrderItemIds(request.getOrderItemIds());
        revokeStrokeModel.setUserInfo(request.getUserInfo());
        return revokeStrokeModel;
    }

    @Override
    protected void afterTransValidate(RevokeStrokeModel revokeStrokeModel, ParamContext context) {
        // A request passes if anything was even considered for revoking. Details that fall only
        // into unRevokeItems don't count, so a filter that matches nothing is rejected here.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(revokeStrokeModel.getRevokeStrokeItems()) ||
                CollectionUtil.isNotEmpty(revokeStrokeModel.getRevokeFailItems()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "无可撤销菜品");
        AssertUtil.isNotEmpty(revokeStrokeModel.getOrderModels(), CommonErrorCode.ORDER_NOT_EXIST, "未查询到订单信息");
        // Every loaded order must still be ORDERED. An unrecognised status code is shown raw in
        // the message instead of its description.
        for (OrderModel orderModel : revokeStrokeModel.getOrderModels()) {
            OrderStatusEnum orderStatusEnum = OrderStatusEnum.getEnumByCode(orderModel.getOrderStatus());

            AssertUtil.isTrue(ObjectUtil.isNotNull(orderStatusEnum) && StringUtil.equals(orderStatusEnum.getCode(),
                    OrderStatusEnum.ORDERED.getCode()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,
                    "订单已" + (ObjectUtil.isNull(orderStatusEnum) ? orderModel.getOrderStatus() : orderStatusEnum.getDesc())
                            + ",不允许撤销！");

        }

    }

    @Override
    protected CommonBizDTO doBusiness(RevokeStrokeModel revokeStrokeModel, ParamContext context) {

        // Any exception from the revoke is caught, logged and turned into a failure DTO, so it
        // never reaches the caller.
        try {
            strokeService.revokeStroke(revokeStrokeModel);
        } catch (Exception e) {
            LoggerUtil.info(LOGGER, "撤销划菜失败：" + getExceptionMsg(e));
            return fail(revokeStrokeModel, getExceptionMsg(e));
        }

        // A normal return can still report failure: success inspects the revoke and fail lists
        // built in trans.
        return success(revokeStrokeModel);
    }

    private RevokeStrokeModel buildRevokeStrokeModel(OperateRecordModel strokeRecordModel,
                                                     Set<String> revokeOrderItemIdSet, Set<String> revokeFlowDetailIdSet,RevokeStrokeRequest request) {
        RevokeStrokeModel revokeStrokeModel = new RevokeStrokeModel();
        // Without a record this returns a bare model whose lists and orders are unset.
        if (ObjectUtil.isNull(strokeRecordModel)) {
            return revokeStrokeModel;
        }

        StrokeRecordModel strokeRecord = JsonUtil.parseObject(strokeRecordModel.getData(), StrokeRecordModel.class);

        //查询订单信息
        List<CompleteOrderModel> completeOrderModels = orderService.queryOrdersFromCacheAndCopy(
                request.getOrderIds());


        BatchCompleteOrderDomainModel batchCompleteOrderDomain = CompleteOrderHelper.getBatchCompleteOrderDomain(completeOrderModels);

        List<OrderModel> orderModels = batchCompleteOrderDomain.getOrderModelList();

        List<OrderItemModel> orderItemModels = batchCompleteOrderDomain.getOrderItemList();

        List<TaskFlowModel> taskFlowModels = batchCompleteOrderDomain.getTaskFlowModels();

        // Only flow details referenced by this stroke record are kept on the model.
        List<TaskFlowDetailModel> taskFlowDetailModelNew = flowDetailService.filterByTaskFlowDetailIds(batchCompleteOrderDomain.getFlowDetailModelList(),
                getFlowDetailIds(strokeRecord));

        Map<String, TaskFlowModel> taskFlowModelMap = taskFlowService.getMapById(taskFlowModels);
        Map<String, List<TaskFlowModel>> kitchenOrderItemMap = taskFlowService.getMapByKitchenOrderItemId(taskFlowModels);

        Map<String, OrderItemModel> orderItemModelMap = orderItemService.getOrderItemMapById(orderItemModels);
         // 筛选是否包含多人多件
        Map<String, Boolean> finishedTaskFlowMap = checkMultiJoinItemHasFinish(orderItemModels, kitchenOrderItemMap);

        // Each non-revoked detail lands in exactly one of these three lists.
        List<StrokeItemRecordModel> revokeStrokeItems = ListUtil.list(Boolean.FALSE);
        List<StrokeItemRecordModel> revokeFailItems = ListUtil.list(Boolean.FALSE);
        List<StrokeItemRecordModel> unRevokeItems = ListUtil.list(Boolean.FALSE);
        //本次撤销涉及到的orderItem
        Set<String> revokeSet = new HashSet<>();
        for (StrokeItemRecordModel strokeItemRecordModel : strokeRecord.getStrokeItemRecord()) {

            for (StrokeItemDetailModel strokeItemDetailModel : strokeItemRecordModel.getStrokeItemDetailRecord()){
                //已撤销，不展示
                if(StringUtil.equals(strokeItemDetailModel.getRevokeStatus(),OperateStatusEnum.REVOKE.getCode())){
                    continue;
                }

                // Either flow may be absent from the map and come back null; checkAllowRevoke
                // handles both cases.
                TaskFlowModel strokeTaskFlow = taskFlowModelMap.get(strokeItemDetailModel.getStrokeTaskFlowId());
                TaskFlowModel nextTaskFlow = taskFlowModelMap.get(strokeItemDetailModel.getNextTaskFlowId());

                // The order item is reached through the stroke flow's kitchenOrderItemId, so it is
                // null whenever the stroke flow is missing.
                OrderItemModel orderItemModel = ObjectUtil.isNull(strokeTaskFlow) ? null
                        : orderItemModelMap.get(strokeTaskFlow.getKitchenOrderItemId());

                // A separate copy per detail lets each list entry stand for one detail instead of
                // the whole item record.
                StrokeItemRecordModel  strokeItemRecordModelNew = operateRecordTransform.copyStrokeItemRecordModel(strokeItemRecordModel, strokeItemDetailModel);

                //非本次需撤销的菜品，不撤销
                if (CollectionUtil.isNotEmpty(revokeOrderItemIdSet) &&
                        ObjectUtil.isNotNull(orderItemModel) && !revokeOrderItemIdSet.contains(orderItemModel.getOrderItemId())) {
                    unRevokeItems.add(strokeItemRecordModelNew);
                }else {

                    // The flow detail filter runs after the item filter, so a detail on a
                    // requested item is still left alone if its flowDetailId is not listed.
                    if(CollectionUtil.isNotEmpty(revokeFlowDetailIdSet) && !revokeFlowDetailIdSet.contains(strokeItemDetailModel.getFlowDetailId())){
                        unRevokeItems.add(strokeItemRecordModelNew);
                        continue ;
                    }

                    if (ObjectUtil.isNotNull(orderItemModel)) {
                        revokeSet.add(orderItemModel.getOrderItemId());
                    }

                    if(checkAllowRevoke(orderItemModel, strokeTaskFlow, nextTaskFlow, strokeItemDetailModel.getStrokeNum(), finishedTaskFlowMap)){
                        revokeStrokeItems.add(strokeItemRecordModelNew);
                    }else {
                        revokeFailItems.add(strokeItemRecordModelNew);
                    }
                }
            }

        }


        revokeStrokeModel.setCompleteOrderModels(completeOrderModels);

        revokeStrokeModel.setOrderModels(orderModels);
        revokeStrokeModel.setOrderItemModels(orderItemModels);
        revokeStrokeModel.setTaskFlowModels(taskFlowModels);

        revokeStrokeModel.setOperateRecord(strokeRecordModel);

        revokeStrokeModel.setRevokeFailItems(revokeFailItems);
        revokeStrokeModel.setRevokeStrokeItems(revokeStrokeItems);
        revokeStrokeModel.setUnRevokeItems(unRevokeItems);
        revokeStrokeModel.setStrokeRecordModel(strokeRecord);
        revokeStrokeModel.setTaskFlowDetailModels(taskFlowDetailModelNew);
        // Copies the record's priority item ids into a new set; the record must carry a non-null
        // list here.
        revokeStrokeModel.setPriorityItemIds(new HashSet<>(strokeRecord.getWorkPriorityItemIds()));


        return revokeStrokeModel;
    }
    /**
     * For each group returned by filterMultiJoinOrderItems, gathers the task flows of every item
     * in the group. The flows are looked up by the item's getId, which is the key of
     * kitchenOrderItemMap. The group key is mapped to the result of hasFinishTaskFlow over those
     * flows.
     */
    private Map<String, Boolean> checkMultiJoinItemHasFinish(List<OrderItemModel> orderItemModels,
                                                             Map<String, List<TaskFlowModel>>kitchenOrderItemMap) {
        Map<String, Boolean> itemTaskFlowMap = new HashMap<>();
        Map<String, List<OrderItemModel>> orderItemModelMap = orderItemService.filterMultiJoinOrderItems(orderItemModels);
        for (Map.Entry<String, List<OrderItemModel>> entry : orderItemModelMap.entrySet()) {
            System.out.println(entry.getKey() + ":" + entry.getValue());
            String orderItemId = entry.getKey();
            List<OrderItemModel> itemList = entry.getValue();
            List<TaskFlowModel> taskFlows = new ArrayList<>();
            for (OrderItemModel orderItem : itemList) {
                // Items with no task flows add nothing, and a group with none at all is still
                // passed to hasFinishTaskFlow with an empty list.
                if(CollectionUtil.isNotEmpty(kitchenOrderItemMap.get(orderItem.getId()))) {
                    taskFlows.addAll(kitchenOrderItemMap.get(orderItem.getId()));
                }
            }

            itemTaskFlowMap.put(orderItemId, taskFlowService.hasFinishTaskFlow(taskFlows));
        }
        return itemTaskFlowMap;
    }
    /**
     * Runs its checks in order and stops at the first rejection. A missing order item, an inactive
     * status flag, a refunded dish or a missing stroke flow each return false.
     */
    private boolean checkAllowRevoke(OrderItemModel orderItemModel, TaskFlowModel strokeTaskFlow,
                                     TaskFlowModel nextTaskFlow, BigDecimal strokeNum,
                                     Map<String, Boolean> finishedTaskFlowMap) {

        if (ObjectUtil.isNull(orderItemModel)) {
            return false;
        }

        // Items whose statusFlag is anything other than Y are not revocable.
        if (BooleanUtil.isFalse(StringUtil.equals(orderItemModel.getStatusFlag(), YesOrNoEnum.Y.getCode()))) {
            return false;
        }
        //退菜不能撤销
        if (StringUtil.equals(orderItemModel.getRefundDishFlag(), YesOrNoEnum.Y.getCode())) {
            return false;
        }
        //下游任务流有效数量小于划菜数量时，不能撤销
        if (ObjectUtil.isNotNull(nextTaskFlow)) {
            // The downstream flow must still hold at least the stroked quantity. With a valid
            // count of 1 and a strokeNum of 2 the check fails, because compareTo returns negative.
            if (nextTaskFlow.getValidItemNum().compareTo(strokeNum) < 0) {
                return false;
            }
        }

        //校验当前任务流已完成数量不小于划菜数量
        if (!ObjectUtil.isNull(strokeTaskFlow)) {
            // The stroked flow must have finished at least strokeNum units: 3 finished against 2
            // stroked passes, 1 against 2 fails.
            if (strokeTaskFlow.getFinishItemNum().compareTo(strokeNum) < 0) {
                return false;
            }
            //称重时，必须等于商品数量
            if(orderItemService.isWeighItem(orderItemModel)
                    && StringUtil.equals(orderItemModel.getItemType(), ItemTypeEnum.SINGLE.getCode())
                    && orderItemModel.getItemNum().compareTo(strokeNum) != 0){
                return false;
            }
            // 已完成且无下游时，校验合吃多人多件

            if (StringUtil.equals(strokeTaskFlow.getFulfillStatus(),
                    FulfillStatusEnum.FINISH.getCode())) {
                if (ObjectUtil.isNull(nextTaskFlow)) {
                    if(OrderItemHelper.isMultiEatingJoinMain(orderItemModel.getJoinItemType())) {
                            return !BooleanUtil.isTrue(finishedTaskFlowMap.get(orderItemModel.getOrderItemId()));

                    }
                }
            }
            return true;
        } else {
            // Without a stroked task flow there is no quantity to restore, so the detail fails.
            return false;
        }
    }

    /**
     * A null record or an empty item list gives an empty list. Otherwise the ids are deduplicated
     * through a set, so their order is not kept.
     */
    private List<String> getKitchenOrderIds(StrokeRecordModel nextStrokeRecord) {
        if (ObjectUtil.isNull(nextStrokeRecord) || CollectionUtil.isEmpty(nextStrokeRecord.getStrokeItemRecord())) {
            return ListUtil.empty();
        }
        Set<String> kitchenOrderIdSet = new HashSet<>();
        for (StrokeItemRecordModel strokeItemRecordModel : nextStrokeRecord.getStrokeItemRecord()) {
            kitchenOrderIdSet.add(strokeItemRecordModel.getKitchenOrderId());
        }
        return ListUtil.toList(kitchenOrderIdSet);
    }

    /**
     * Gathers the distinct flowDetailIds of every detail in the record, skipping items with no
     * details; the set drops duplicates and does not keep order.
     */
    private List<String> getFlowDetailIds(StrokeRecordModel nextStrokeRecord) {
        if (ObjectUtil.isNull(nextStrokeRecord) || CollectionUtil.isEmpty(nextStrokeRecord.getStrokeItemRecord())) {
            return ListUtil.empty();
        }
        Set<String> flowDetailIdset = new HashSet<>();
        for (StrokeItemRecordModel strokeItemRecordModel : nextStrokeRecord.getStrokeItemRecord()) {
            if(CollectionUtil.isEmpty(strokeItemRecordModel.getStrokeItemDetailRecord())){
                continue;
            }

            for(StrokeItemDetailModel strokeItemDetailModel : strokeItemRecordModel.getStrokeItemDetailRecord()){
                flowDetailIdset.add(strokeItemDetailModel.getFlowDetailId());
            }
        }

        return ListUtil.toList(flowDetailIdset);
    }


    /**
     * An empty revoke list reports total failure. Any failed items report partial failure. Only
     * when every considered detail was revocable is success returned.
     */
    private CommonBizDTO success( RevokeStrokeModel revokeStroeModel) {
        if (CollectionUtil.isEmpty(revokeStroeModel.getRevokeStrokeItems())) {
            CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.FALSE);
            commonBizDTO.setHint("菜品恢复失败");
            commonBizDTO.setFailReason(CommonErrorCode.DISH_MODIFY_NOT_REVOKE.getMsg());
            return commonBizDTO;
        }
        if (CollectionUtil.isNotEmpty(revokeStroeModel.getRevokeFailItems())) {
            CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.FALSE);
            commonBizDTO.setHint("菜品部分恢复失败");
            commonBizDTO.setFailReason(CommonErrorCode.DISH_MODIFY_NOT_REVOKE.getMsg());
            return commonBizDTO;
        }
        CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.TRUE);
        commonBizDTO.setHint("菜品恢复成功");
        return commonBizDTO;
    }

    /**
     * Builds the same failure DTO as the all-failed case, with a fixed hint and the
     * DISH_MODIFY_NOT_REVOKE reason.
     */
    private CommonBizDTO fail(RevokeStrokeModel revokeStrokeModel, String exceptionMsg) {
        CommonBizDTO commonBizDTO = new CommonBizDTO(Boolean.FALSE);
        commonBizDTO.setHint("菜品恢复失败");
        commonBizDTO.setFailReason(CommonErrorCode.DISH_MODIFY_NOT_REVOKE.getMsg());
        return commonBizDTO;
    }

    /**
     * Business exceptions give their own error message, SaasException maps to the gateway error
     * message, and anything else gives getMessage, which can be null.
     */
    private String getExceptionMsg(Throwable e) {
        if (e instanceof CommonBizException) {
            return ((CommonBizException) e).getErrorMsg();
        }

        if (e instanceof SaasException) {
            return CommonErrorCode.SASS_GW_ERROR.getMsg();
        }

        return e.getMessage();
    }


    /**
     * Joins one "name xN" entry per record with commas, formatting each stroke quantity through
     * NumberUtil.
     */
    private String getHint(List<StrokeItemRecordModel> revokeStrokeItems) {
        List<String> hintStrings = ListUtil.list(Boolean.FALSE);
        for (StrokeItemRecordModel strokeItemRecordModel : revokeStrokeItems) {
            hintStrings.add(new StringBuffer(strokeItemRecordModel.getSpuName())
                    .append(" x").append(NumberUtil.formatBigDecimal(strokeItemRecordModel.getStrokeNum())).toString());
        }
        return StringUtil.join(hintStrings, ",");
    }

    /**
     * Creates one lock per POS order id set by preTrans, using the raw id as the key. When no ids
     * were resolved it returns null.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(RevokeStrokeRequest request, ParamContext context) {

        if (CollectionUtil.isNotEmpty(request.getOrderIds())) {
            List<AbstractLockInfo> lockInfos = ListUtil.list(Boolean.FALSE);
            for (String orderId : request.getOrderIds()) {
                lockInfos.add(new AbstractLockInfo() {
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
            return lockInfos;
        }
        return null;
    }


    @Override
    public List<EventMessage> event(RevokeStrokeModel revokeStrokeModel, ParamContext context) {
        // Both the order upload and fulfil push events are emitted on every call, without a data
        // payload.
        List<EventMessage> eventMessages = new ArrayList<>();
        EventMessage orderMessageEventMessage = new EventMessage<>();
        orderMessageEventMessage.setEventType(EventTypeEnum.FULFILL_ORDER_UPLOAD);

        EventMessage fulfillMessageModelEventMessage = new EventMessage<>();
        fulfillMessageModelEventMessage.setEventType(EventTypeEnum.PUSH_FULFILL);

        eventMessages.add(orderMessageEventMessage);
        eventMessages.add(fulfillMessageModelEventMessage);
        if(CollectionUtil.isNotEmpty(revokeStrokeModel.getDeviceIds())){
            // Takes the calling device out of the model's own device list, so the client that made
            // the request is not pushed its own change.
            revokeStrokeModel.getDeviceIds().remove(RpcContextManager.getRpcContext().getDeviceId());
        }
        // The client push goes out only when other devices remain. It carries
        // FULFILL_ORDER_CHANGE, the remaining device ids and a fresh random message id.
        if(CollectionUtil.isNotEmpty(revokeStrokeModel.getDeviceIds())){
            //履约订单变更推送到其他设备
            EventMessage eventMessage = new EventMessage<>();
            MessageDTO orderDTOMessageDTO = new MessageDTO<>();
            orderDTOMessageDTO.setBizType(MessageBizTypeEnum.FULFILL_ORDER_CHANGE);
            orderDTOMessageDTO.setDeviceIdList(revokeStrokeModel.getDeviceIds());
            orderDTOMessageDTO.setMsgId(UUIDUtil.generateRandomUUID());
            eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
            eventMessage.setData(orderDTOMessageDTO);
            eventMessages.add(eventMessage);
        }
        return eventMessages;
    }


}
