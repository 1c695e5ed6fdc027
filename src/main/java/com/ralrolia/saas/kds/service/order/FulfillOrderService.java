/*
 * Contract for forward fulfilment steps on orders and dishes. At order level it covers creating
 * from a split order, merging, modifying, repaying, invalidating, refunding and changing table. At
 * dish level it covers dividing, modifying, refunding, revoking refunds, moving, merging and
 * notifying the kitchen. The dish operations that return FulfillEventModel hand the resulting
 * event back to the caller. changeTable returns a CompleteOrderModel, and the rest report success
 * as a boolean.
 */
package com.ralrolia.saas.kds.service.order;

import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.fulfill.SplitOrderModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.DivideDishModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.MergeDishModel;
import com.ralrolia.saas.kds.model.order.MergeOrderModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.ModifyOrderModel;
import com.ralrolia.saas.kds.model.order.MoveDishModel;
import com.ralrolia.saas.kds.model.order.NotifyKitchenModel;
import com.ralrolia.saas.kds.model.order.OrderInvalidModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.OrderRepayModel;
import com.ralrolia.saas.kds.model.order.RefundDishModel;
import com.ralrolia.saas.kds.model.order.RevokeRefundDishModel;

/**
 * 履约接口，正向逻辑
 * 合单合桌 merge
 * 新建订单  createOrder
 * 改单     modifyOrder
 * 拆菜     divideDish
 * 退菜     refundDish
 * 撤销退菜  revokeRefundDish
 * 移菜     moveDish
 * 修改菜品
 */
public interface FulfillOrderService {

    Boolean mergeOrder(MergeOrderModel mergeOrderModel);

    /**
     * The only method that also takes the processor ParamContext.
     */
    Boolean createOrder(SplitOrderModel splitOrderModel, ParamContext context);

    /**
     * Returns a primitive boolean, unlike the boxed Boolean of its siblings, so an implementation
     * cannot return null here.
     */
    boolean modifyOrder(ModifyOrderModel modifyOrderModel);

    FulfillEventModel divideDish(DivideDishModel validateModel, boolean moveMerge);

    FulfillEventModel modifyDish(ModifyDishModel validateModel);

    FulfillEventModel refundDish(RefundDishModel refundDishModel);

    Boolean revokeRefundDish(RevokeRefundDishModel revokeRefundDishModel);

    /**
     * Both flags are boxed Booleans, so a caller may pass null; the implementation decides how
     * null is treated.
     */
    FulfillEventModel moveDish(MoveDishModel moveDishModel, Boolean onlyMoveAttach,
                               Boolean needConvertToOrder);

    Boolean orderRepay(OrderRepayModel orderRepayModel);

    Boolean invalidOrder(OrderInvalidModel orderInvalidModel);

    Boolean refundOrder(OrderModel orderModel);

    CompleteOrderModel changeTable(CompleteOrderModel completeOrderModel);

    Boolean mergeDish(MergeDishModel mergeDishModel);

    Boolean notifyKitchen(NotifyKitchenModel notifyKitchenModel);
}
