/*
 * Lists the order ids to fetch in one call, plus five boolean switches. One switch chooses whether
 * to use the cache, and the others choose which extra data to include: logically deleted rows,
 * payment information, invoices and accurate deposit fee details. Every switch starts false, so a
 * request that sets only orderIds leaves them all off.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @moduleExplore 批量查询订单
 * @static false
 */
public class BatchOrderQueryRequest extends BaseRequest {
    /**
     * The ids are kept as the caller's list reference, so duplicates, nulls and an empty list pass
     * through unchanged.
     */
    private List<String> orderIds;
    /**
     * 是否使用缓存
     */
    private boolean useCache = false;
    /**
     * 是否包含逻辑删除的数据
     */
    private boolean containDeleted = false;

    /**
     * 是否查询支付信息
     */
    private boolean containPay = false;

    /**
     * 是否查询发票列表
     */
    private boolean containInvoice = false;

    /**
     * 是否查询准确预定金明细
     */
    private boolean containAccurateDepositEticketFee = false;

    /**
     * The explicit false initializers on useCache and the other switches match Java's primitive
     * default; they make the off state visible, and each switch can be turned on only through its
     * setter.
     */
    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean isContainDeleted() {
        return containDeleted;
    }

    public void setContainDeleted(boolean containDeleted) {
        this.containDeleted = containDeleted;
    }

    public boolean isContainPay() {
        return containPay;
    }

    public void setContainPay(boolean containPay) {
        this.containPay = containPay;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public boolean isContainInvoice() {
        return containInvoice;
    }

    public void setContainInvoice(boolean containInvoice) {
        this.containInvoice = containInvoice;
    }

    public boolean isContainAccurateDepositEticketFee() {
        return containAccurateDepositEticketFee;
    }

    public void setContainAccurateDepositEticketFee(boolean containAccurateDepositEticketFee) {
        this.containAccurateDepositEticketFee = containAccurateDepositEticketFee;
    }
}
