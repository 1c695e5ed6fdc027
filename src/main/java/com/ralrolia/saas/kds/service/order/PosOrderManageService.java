/*
 * Contract for changing an order item's quantity through the POS cart facade and recording that
 * weight change. The cart call returns the POS CommonBizResult, not the KDS class with the same
 * simple name.
 */
package com.ralrolia.saas.kds.service.order;

import com.ralrolia.saas.kds.model.order.ItemWeighModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.facade.CartBatchOperateFacade;

import java.math.BigDecimal;

public interface PosOrderManageService {

    /**
     * The implementation names this Long orderId and uses it as the operation record's id.
     */
    boolean insertItemWeightRecord(OrderItemModel orderItemModel, Long storeId, UserInfo userInfo, BigDecimal oldNum, BigDecimal newNum);

    CommonBizResult<CartCompleteInfo> modifyOrderItemNum(OrderModel orderModel, OrderItemModel orderItemModel,
                                                         CartBatchOperateFacade cartBatchOperateFacade,
                                                         ItemWeighModel itemWeighModel);

}
