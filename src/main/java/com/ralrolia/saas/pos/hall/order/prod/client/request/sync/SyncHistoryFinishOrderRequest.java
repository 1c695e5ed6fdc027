/*
 * Request to sync historical finished orders, holding only a first-initialisation flag beside
 * BaseRequest's fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.sync;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 同步历史数据
 */
public class SyncHistoryFinishOrderRequest extends BaseRequest {
    /**
     * 是否首次初始化
     */
    private boolean firstInitFlag;

    /**
     * The flag is a primitive boolean, so a request that never sets it reads as false rather than
     * null.
     */
    public boolean isFirstInitFlag() {
        return firstInitFlag;
    }

    public void setFirstInitFlag(boolean firstInitFlag) {
        this.firstInitFlag = firstInitFlag;
    }
}
