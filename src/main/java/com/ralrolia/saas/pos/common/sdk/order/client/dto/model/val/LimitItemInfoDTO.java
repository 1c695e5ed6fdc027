/*
 * Holds the outcome of a purchase-limit check: items that hit a limit rule, items missing from the
 * store, a success flag and the limit time range text. isLimitRule and dishNotFound turn the two
 * lists into yes/no answers by asking CollectionUtil whether each list is non-empty.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.List;

/**
 * Description:限购商品信息
 */
public class LimitItemInfoDTO {

    /**
     * 商品限购信息
     */
    private List<OrderItemLimitValidateDTO> batchLimitOrderItemList;

    /**
     * 门店商品不存在列表
     */
    private List<OrderItemNotExistedDTO> orderItemNotExistedList;

    /**
     * sucessed
     */
    private Boolean success = Boolean.TRUE;

    /**
     * 限购时间范围
      */
    private String orderLimitRange;


    public void setBatchLimitOrderItemList(List<OrderItemLimitValidateDTO> batchLimitOrderItemList) {
        this.batchLimitOrderItemList = batchLimitOrderItemList;
    }

    public List<OrderItemNotExistedDTO> getOrderItemNotExistedList() {
        return orderItemNotExistedList;
    }

    public void setOrderItemNotExistedList(List<OrderItemNotExistedDTO> orderItemNotExistedList) {
        this.orderItemNotExistedList = orderItemNotExistedList;
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * success starts as TRUE and stays true unless a caller sets it otherwise; setting null makes
     * getSuccess return null.
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<OrderItemLimitValidateDTO> getBatchLimitOrderItemList() {
        return batchLimitOrderItemList;
    }

    public String getOrderLimitRange() {
        return orderLimitRange;
    }

    public void setOrderLimitRange(String orderLimitRange) {
        this.orderLimitRange = orderLimitRange;
    }

    /**
     * 是否存在限购规则
     * @return true:是
     */
    public boolean isLimitRule(){
        // The answer comes from the limit list alone; success and orderLimitRange are not read, so
        // a result can report a limit rule while success is still true.
        return CollectionUtil.isNotEmpty(batchLimitOrderItemList);
    }

    public boolean dishNotFound(){
        // Unlike isLimitRule, this goes through the getter rather than the field, so an override
        // of getOrderItemNotExistedList would change this answer.
        return CollectionUtil.isNotEmpty(getOrderItemNotExistedList());
    }
}
