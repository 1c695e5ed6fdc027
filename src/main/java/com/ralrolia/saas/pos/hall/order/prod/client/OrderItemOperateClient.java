/*
 * Declares order-item changes: splitting returns split result info, plain or join-table, modifying
 * combo contents returns the full OrderInfo, and changing quantity or price reports only a
 * Boolean.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ChangeOrderItemPriceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.JoinTableSplitOrderItemRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderComboRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.ModifyOrderItemNumRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.SplitOrderItemRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.JoinTableSplitOrderItemResultInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.SplitOrderItemResultInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * The join-table split variant has its own request and result types, so a SplitOrderItemRequest
 * cannot be passed where joinTableSplitOrderItem expects its request.
 */
public interface OrderItemOperateClient {

    /**
     * 拆菜品
     */
    CommonBizResult<SplitOrderItemResultInfo> splitOrderItem(SplitOrderItemRequest req);

    /**
     * 并台拆菜品
     */
    CommonBizResult<JoinTableSplitOrderItemResultInfo> joinTableSplitOrderItem(JoinTableSplitOrderItemRequest req);

    /**
     * 修改点餐数量
     */
    CommonBizResult<Boolean> modifyOrderItemNum(ModifyOrderItemNumRequest req);

    /**
     * 修改点餐品价格
     */
    CommonBizResult<Boolean> changeOrderItemPrice(ChangeOrderItemPriceRequest request);

    /**
     * 修改套餐内容菜品
     */
    CommonBizResult<OrderInfo> modifyOrderCombo(ModifyOrderComboRequest req);
}
