/*
 * Declares table-side order operations: checking whether a caller may access a table an order has
 * locked, moving an order's lock to another table and getting back the updated OrderInfo, and
 * refreshing a table.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.CheckOrderLockedTableAccessRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.UpdateOrderLockTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.table.RefreshTableRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public interface OrderTableClient {

    /**
     * 检查订单锁定餐桌接入权限
     */
    CommonBizResult<Boolean> checkOrderLockedTableAccess(CheckOrderLockedTableAccessRequest request);

    /**
     * 更新订单更改餐桌
     */
    CommonBizResult<OrderInfo> updateOrderLockTable(UpdateOrderLockTableRequest request);

    /**
     * 刷新餐桌
     */
    void refreshTable(RefreshTableRequest request);

    /**
     * Takes a bare order id and table id instead of a request object, and returns void like
     * refreshTable, so the caller gets no result to check.
     */
    void sendRefreshTableMsg(String orderId, String tableId);
}
