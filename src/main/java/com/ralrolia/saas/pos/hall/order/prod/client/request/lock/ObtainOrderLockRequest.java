/*
 * Request to obtain a lock on an order for a caller-defined scene, with a memo and a number of
 * acquisition attempts. The accessors copy values in and out without any checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.lock;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.conf.LockSceneEnum;

/**
 * 获取锁请求参数
 */
public class ObtainOrderLockRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 锁定场景
     * 使用方自定义场景
     */
    private LockSceneEnum lockScene;

    /**
     * 锁描述
     */
    private String optMemo;

    /**
     * 尝试获取锁的次数
     */
    private Long waitTimes = 100L;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public LockSceneEnum getLockScene() {
        return lockScene;
    }

    public void setLockScene(LockSceneEnum lockScene) {
        this.lockScene = lockScene;
    }

    public String getOptMemo() {
        return optMemo;
    }

    public void setOptMemo(String optMemo) {
        this.optMemo = optMemo;
    }

    /**
     * Returns 100 unless the setter replaced it; passing null to the setter leaves null here and
     * drops the default.
     */
    public Long getWaitTimes() {
        return waitTimes;
    }

    public void setWaitTimes(Long waitTimes) {
        this.waitTimes = waitTimes;
    }
}
