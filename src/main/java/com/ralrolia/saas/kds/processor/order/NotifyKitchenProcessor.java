/*
 * Handles a request to notify the kitchen about chosen dishes of one order. trans parses the
 * request into a NotifyKitchenModel and loads the order from cache as a copy. It widens the
 * requested items with the child items of any combo among them and the divided items that belong
 * to them. afterTransValidate rejects the request when the order was not found. doBusiness passes
 * the model to FulfillOrderService.notifyKitchen, and no lock keys are built for this operation.
 */
package com.ralrolia.saas.kds.processor.order;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.helper.CompleteOrderHelper;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.NotifyKitchenModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NotifyKitchenProcessor extends BaseOrderOperateProcessor<NotifyKitchenModel>{

    @Autowired
    private FulfillOrderService fulfillOrderService;
    @Autowired
    private OrderItemService orderItemService;
    @Autowired
    private OrderService orderService;

    @Override
    protected NotifyKitchenModel trans(OrderOperateRequest request, ParamContext context) {
        // The request data supplies the order id and the ids of the items to notify.
        NotifyKitchenModel model = JsonUtil.parseObject(request.getData(), NotifyKitchenModel.class);
        model.setOperateTime(request.getOperateTime());
        model.setUserInfo(request.getUserInfo());
        CompleteOrderModel completeOrderModel = orderService.queryOrderFromCacheAndCopy(model.getOrderId());
        // The order model is only set when the cache holds the order; the validation step relies
        // on it staying unset otherwise.
        if (completeOrderModel != null) {
            model.setOrderModel(completeOrderModel.getOrderModel());
        }
        // Selects the order's items whose ids were named in the request; these are the roots for
        // the two lookups below.
        List<OrderItemModel> orderItemModels = CompleteOrderHelper.getOrderItemByOrderItemId(completeOrderModel, model.getOrderItemIds());
        // Adds the child items whose parent is a combo among the selected items, so a combo is
        // notified with its contents.
        List<OrderItemModel> childItemModels = CompleteOrderHelper.getOrderItemsByParentIds(completeOrderModel, OrderItemHelper.getComboItemIds(orderItemModels));
        // Adds the items whose divide parent is among the selected items, so every divided share
        // of a dish is notified too.
        List<OrderItemModel> divideItemModels = CompleteOrderHelper.getOrderItemsByDivideParentIds(completeOrderModel, OrderItemHelper.getDivideParentIds(orderItemModels));
        // The final list is the selected items, then combo children, then divided items; any empty
        // group is skipped. For one combo with two children the list holds three items.
        List<OrderItemModel> allNotifyItems = ListUtil.list(false);
        if (CollectionUtil.isNotEmpty(orderItemModels)) {
            allNotifyItems.addAll(orderItemModels);
        }
        if (CollectionUtil.isNotEmpty(childItemModels)) {
            allNotifyItems.addAll(childItemModels);
        }
        if (CollectionUtil.isNotEmpty(divideItemModels)) {
            allNotifyItems.addAll(divideItemModels);
        }
        model.setOrderItemModels(allNotifyItems);

        return model;
    }

    @Override
    protected void afterTransValidate(NotifyKitchenModel model, ParamContext context) {
        // An expired open time gives ORDER_EXPIRE; otherwise a missing order gives
        // ORDER_NOT_EXIST.
        boolean orderOpenFlag =  isOrderExpire(model.getOrderOpenTime());
        AssertUtil.isNotNull(model.getOrderModel(), orderOpenFlag? CommonErrorCode.ORDER_EXPIRE : CommonErrorCode.ORDER_NOT_EXIST);
    }

    @Override
    protected Boolean doBusiness(NotifyKitchenModel model, ParamContext context) {
        return fulfillOrderService.notifyKitchen(model);
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(OrderOperateRequest req, ParamContext context) {
        // Returns null rather than any lock info for this operation.
        return null;
    }
}
