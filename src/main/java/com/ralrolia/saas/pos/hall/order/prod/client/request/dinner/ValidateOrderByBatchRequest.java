/*
 * Bundles an added-dish batch for validation: the local and cloud order ids, the items, any
 * promotions with their save source, and two switches. Stock checking defaults to true and the
 * custom order-limit rule check defaults to false, so a request with neither switch set asks only
 * for the stock check.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;

import java.util.List;

/**
 * 对加菜数据做下单校验
 */
public class ValidateOrderByBatchRequest extends BaseRequest {

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 云端订单号
     */
    private String cloudOrderId;

    /**
     * 订单商品
     */
    private List<PosOrderItemDTO> orderItems;
    /**
     * 是否需要验证库存
     * 默认需要
     */
    private boolean checkStock = true;

    /**
     * 是否需要验证自定义限订规则
     * 默认为false
     */
    private boolean checkLimitOrderRule = false;
    /**
     * 加菜传入的优惠券
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 优惠保存来源
     */
    private String promoSaveSource;

    /**
     * Reads true unless setCheckStock(false) was called.
     */
    public boolean isCheckStock() {
        return checkStock;
    }

    public void setCheckStock(boolean checkStock) {

        this.checkStock = checkStock;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Cloud order id, kept apart from orderId; this class does not link the two or check that they
     * match.
     */
    public String getCloudOrderId() {
        return cloudOrderId;
    }

    public void setCloudOrderId(String cloudOrderId) {
        this.cloudOrderId = cloudOrderId;
    }

    /**
     * Returns the same item list reference held by this request, or null when unset.
     */
    public List<PosOrderItemDTO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<PosOrderItemDTO> orderItems) {
        this.orderItems = orderItems;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    /**
     * Reads false by default, so the limit-rule check is requested only when a caller sets it to
     * true.
     */
    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }
}
