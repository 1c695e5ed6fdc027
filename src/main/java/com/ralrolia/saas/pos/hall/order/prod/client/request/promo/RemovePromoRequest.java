/*
 * Names an order and the promotion types to remove from it. The list of PromoTypeEnum values is
 * stored and returned as the same reference, with no checks for null, empty or repeated entries.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.promo;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.PromoTypeEnum;

import java.util.List;

/**
 * @moduleExplore 清理营销
 * @static false
 */
public class RemovePromoRequest extends BaseRequest {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 要移除的营销对象
     */
    private List<PromoTypeEnum> promoTypeList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PromoTypeEnum> getPromoTypeList() {
        return promoTypeList;
    }

    public void setPromoTypeList(List<PromoTypeEnum> promoTypeList) {
        this.promoTypeList = promoTypeList;
    }
}
