/*
 * Declares order helpers that return plain values rather than a CommonBizResult: merging a user's
 * join-table orders into one OrderInfo, working out pay promotions from a PayInfo, and testing
 * whether a status string counts as complete.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;
import com.ralrolia.saas.pos.common.model.UserInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.OrderPayPromoDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.List;

public interface OrderToolClient {

    /**
     * 合并订单
     */
    OrderInfo mergeJoinTableOrders(UserInfo userInfo, List<OrderInfo> orders);

    /**
     * 计算支付优惠
     */
    OrderPayPromoDTO calculatePayPromo(PayInfo payInfo);

    /**
     * 是否订单完成状态
     */
    boolean isCompleteStatus(String orderStatus);
}
