/*
 * Applies stroke operations that a third party reports against a kitchen order. trans converts the
 * third-party StrokeModel into a ThirdStrokeModel that holds a cached copy of the order, its
 * flattened order items and task flows, the operator and the stroke lines, extended with split-off
 * children of stroked parents. afterTransValidate rejects the model when the order was not cached,
 * and doBusiness passes it to the stroke service.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.enums.OperateSourceEnum;
import com.ralrolia.saas.kds.base.enums.OperateTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.ThirdStrokeModel;
import com.ralrolia.saas.kds.model.order.BatchCompleteOrderDomainModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.StrokeItemModel;
import com.ralrolia.saas.kds.model.order.StrokeModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.TaskFlowService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description 第三方出品划菜
 */
@Component
public class ItemStrokeProcessor extends BaseOrderOperateProcessor<ThirdStrokeModel> {

    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private StrokeService strokeService;
    @Autowired
    private TaskFlowService taskFlowService;

    @Override
    protected ThirdStrokeModel trans(OrderOperateRequest request, ParamContext context) {
        StrokeModel param = JsonUtil.parseObject(request.getData(), StrokeModel.class);
        // When the order is not cached, completeOrder stays null and the item and task-flow lists
        // stay empty. Conversion still finishes, so afterTransValidate can choose the error code.
        CompleteOrderModel completeOrder = orderService.queryOrderFromCacheAndCopy(param.getOrderId());
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        List<TaskFlowModel> taskFlowModels = new ArrayList<>();
        if (ObjectUtil.isNotNull(completeOrder)) {
            // The order is wrapped in a one-element list because the helper flattens a batch of
            // orders into item and task-flow lists.
            BatchCompleteOrderDomainModel domainModel = CompleteOrderHelper.getBatchCompleteOrderDomain(Collections.singletonList(completeOrder));
            orderItemModels = domainModel.getOrderItemList();
            taskFlowModels = domainModel.getTaskFlowModels();
        }
        ThirdStrokeModel thirdStrokeModel = new ThirdStrokeModel();
        thirdStrokeModel.setBusinessid(param.getBusinessId());
        thirdStrokeModel.setBrandId(param.getBrandId());
        thirdStrokeModel.setShopId(param.getShopId());
        thirdStrokeModel.setOperateSource(OperateSourceEnum.getByCode(param.getBizEnum()));
        thirdStrokeModel.setOperateType(OperateTypeEnum.getEnumByCode(param.getOperateType()));
        // The operator is built from the body's operator id and name, not from the request
        // envelope's user info.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(param.getOperatorId());
        userInfo.setUserName(param.getOperatorName());
        thirdStrokeModel.setUserInfo(userInfo);
        thirdStrokeModel.setCompleteOrder(completeOrder);
        thirdStrokeModel.setOrderItemModels(orderItemModels);
        thirdStrokeModel.setTaskFlowModels(taskFlowModels);
        //三方传入的划菜明细，补充订单中对应的分单子单
        List<StrokeItemModel> strokeItemModels = checkDivideItemStrokeItemModel(param.getFulfillItems(), orderItemModels);
        thirdStrokeModel.setStrokeItemModels(strokeItemModels);
        thirdStrokeModel.setOrderOpenTime(param.getOrderOpenTime());
        // The device id and operate time come from the request envelope, while the other fields
        // come from the parsed body.
        thirdStrokeModel.setDeviceId(request.getDeviceId());
        thirdStrokeModel.setRequestSource(param.getRequestSource());
        thirdStrokeModel.setOperateTime(request.getOperateTime());
        return thirdStrokeModel;
    }

    @Override
    protected void afterTransValidate(ThirdStrokeModel model, ParamContext context) {
        boolean orderExpire = isOrderExpire(model.getOrderOpenTime());
        AssertUtil.isNotNull(model.getCompleteOrder(), orderExpire ? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(ThirdStrokeModel request, ParamContext context) {
        // Always returns TRUE, so this method never reports a failure through its return value.
        strokeService.thirdStrokeItem(request);
        return Boolean.TRUE;
    }

    //划菜明细中包含分单父单时，把由其分出的子单按全量数量一并加入划菜
    private List<StrokeItemModel> checkDivideItemStrokeItemModel(List<StrokeItemModel> strokeItemModels, List<OrderItemModel> allOrderItemList) {
        // If either list is empty or null, the input list is returned unchanged, and it may be
        // null.
        if (!CollectionUtil.isEmpty(strokeItemModels) && !CollectionUtil.isEmpty(allOrderItemList)) {
            // Only ids sent in the request go into this set. An item is therefore added only when
            // its direct parent was stroked, and an item split from an added child is not picked
            // up.
            Set<String> strokeItemIds = new HashSet<>();
            for (StrokeItemModel model : strokeItemModels) {
                strokeItemIds.add(model.getOrderItemId());
            }
            strokeItemModels = ListUtil.toList(strokeItemModels);
            for (OrderItemModel model : allOrderItemList) {
                // Skips items that OrderItemHelper.isDivideSingle rejects, and items whose
                // divideParentId is not among the stroked ids.
                if (BooleanUtil.isFalse(OrderItemHelper.isDivideSingle(model))) {
                    continue;
                }
                if (BooleanUtil.isFalse(strokeItemIds.contains(model.getDivideParentId()))) {
                    continue;
                }
                // The child is stroked with its whole itemNum, whatever quantity was sent for the
                // parent. For example, stroking parent P with 1 while child C (parent P, itemNum
                // 2) exists yields the lines P:1 and C:2.
                StrokeItemModel itemModel = new StrokeItemModel();
                itemModel.setOrderItemId(model.getOrderItemId());
                itemModel.setItemNum(model.getItemNum());
                strokeItemModels.add(itemModel);
            }
        }
        return strokeItemModels;
    }

}
