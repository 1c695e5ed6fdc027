/*
 * Request to release an order lock, naming the order by id and cloud order number and carrying the
 * lock key. It has the same fields as LockOrderRequest except orderVersion, and its accessors are
 * plain and unchecked.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.lock;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UnLockOrderRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 云订单号
     */
    private String cloudOrderNo;

    /**
     * 锁标识
     */
    private String lockKey;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    /**
     * Returns the key exactly as it was set, or null if it was never assigned.
     */
    public String getLockKey() {
        return lockKey;
    }

    public void setLockKey(String lockKey) {
        this.lockKey = lockKey;
    }
}
