/*
 * Request to lock an order, naming it by id and cloud order number and carrying the order version
 * and a lock key. Every accessor is a plain field read or write with no validation.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.lock;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 锁定订单请求参数
 */
public class LockOrderRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 云订单号
     */
    private String cloudOrderNo;

    /**
     * 订单版本号
     */
    private Long orderVersion;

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
     * The version is a boxed Long, so an unset version reaches the caller as null rather than
     * zero.
     */
    public Long getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(Long orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getLockKey() {
        return lockKey;
    }

    public void setLockKey(String lockKey) {
        this.lockKey = lockKey;
    }
}
