/*
 * Carries a batch of pending promotion removals for one order, as a list of AsyncRemovePromoDTO
 * entries, together with a flag that narrows which entries the update applies to.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.promo;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.AsyncRemovePromoDTO;

import java.util.List;

/**
 * @moduleExplore 批量添加异步清除营销
 * @static false
 */
public class UpdateSyncRemovePromoRequest extends BaseRequest {
    /**
     * 订单号
     */
    private String orderId;
    /**
     * The list is stored and returned as the same reference; the class does not guard against a
     * null or empty list.
     */
    private List<AsyncRemovePromoDTO> ayncRemovePromoList;
    /**
     * 是否只更新 freezeKey 和 state 不一致的 待清除营销
     */
    private boolean onlyUpdateFreezeKeyAndStateNotSame = false;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<AsyncRemovePromoDTO> getAyncRemovePromoList() {
        return ayncRemovePromoList;
    }

    public void setAyncRemovePromoList(List<AsyncRemovePromoDTO> ayncRemovePromoList) {
        this.ayncRemovePromoList = ayncRemovePromoList;
    }

    /**
     * The flag starts false through an explicit initializer that matches the primitive default, so
     * a request whose setter was never called carries false.
     */
    public boolean isOnlyUpdateFreezeKeyAndStateNotSame() {
        return onlyUpdateFreezeKeyAndStateNotSame;
    }

    public void setOnlyUpdateFreezeKeyAndStateNotSame(boolean onlyUpdateFreezeKeyAndStateNotSame) {
        this.onlyUpdateFreezeKeyAndStateNotSame = onlyUpdateFreezeKeyAndStateNotSame;
    }
}
