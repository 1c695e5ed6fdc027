/*
 * Holds an order id plus eight boolean switches for one order lookup, each with an is/set pair.
 * Every switch starts false, so each option stays off until a caller turns it on. Being primitive
 * booleans, the switches can never be null; an absent value reads as false.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @Description :查询订单请求
 */
public class OrderQueryRequest extends BaseRequest {
    /**
     * 是否读取缓存
     */
    private boolean useCache = false;
    /**
     * 是否包含退款后已删除商品
     */
    private boolean containDeleted = false;

    /**
     * The only non-boolean field and the only one without a default; it stays null until
     * setOrderId is called.
     */
    private String orderId;
    /**
     * 是否查询支付信息
     */
    private boolean containPay = false;
    /**
     * 是否查询发票信息
     */
    private boolean containInvoice = false;
    /**
     * 是否查询企微派单信息
     */
    private boolean containFulfill = false;

    /**
     * 是否返回是否存在待处理红减异常标识
     */
    private boolean containHasTaskFlag = false;

    /**
     * 是否返回准确的定金/饿券费用信息
     */
    private boolean containAccurateDepositEticketFee = false;
    /**
     * 是否需要查询操作记录数据源从db查询
     */
    private boolean needQueryPosOrderOperateInfoFormDb = false;

    /**
     * Uses the is- prefix like every boolean accessor here, so bean tools map it to the property
     * needQueryPosOrderOperateInfoFormDb with the spelling kept exactly as declared.
     */
    public boolean isNeedQueryPosOrderOperateInfoFormDb() {
        return needQueryPosOrderOperateInfoFormDb;
    }

    public void setNeedQueryPosOrderOperateInfoFormDb(boolean needQueryPosOrderOperateInfoFormDb) {
        this.needQueryPosOrderOperateInfoFormDb = needQueryPosOrderOperateInfoFormDb;
    }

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

    /**
     * Returns null when no id has been set; neither this getter nor the setter checks for null or
     * blank values.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isContainPay() {
        return containPay;
    }

    public void setContainPay(boolean containPay) {
        this.containPay = containPay;
    }

    public boolean isContainInvoice() {
        return containInvoice;
    }

    public void setContainInvoice(boolean containInvoice) {
        this.containInvoice = containInvoice;
    }

    public boolean isContainFulfill() {
        return containFulfill;
    }

    public void setContainFulfill(boolean containFulfill) {
        this.containFulfill = containFulfill;
    }

    public boolean isContainHasTaskFlag() {
        return containHasTaskFlag;
    }

    public void setContainHasTaskFlag(boolean containHasTaskFlag) {
        this.containHasTaskFlag = containHasTaskFlag;
    }

    public boolean isContainAccurateDepositEticketFee() {
        return containAccurateDepositEticketFee;
    }

    public void setContainAccurateDepositEticketFee(boolean containAccurateDepositEticketFee) {
        this.containAccurateDepositEticketFee = containAccurateDepositEticketFee;
    }
}
