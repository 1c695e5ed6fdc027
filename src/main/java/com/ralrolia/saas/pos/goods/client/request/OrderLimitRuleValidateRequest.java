/*
 * Carries what a purchase-limit check needs: the cookbook, the order's items, a limit range, and a
 * gain factor for limit quantities. Four fields are marked deprecated but kept, and their getters
 * and setters still work. It is a plain holder with no checks and no toString of its own.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.client.dto.OrderItemDTO;
import com.ralrolia.saas.pos.goods.client.dto.OrderSkuDTO;

import java.math.BigDecimal;
import java.util.List;

public class OrderLimitRuleValidateRequest extends BaseRequest {

    private String cookbookId;

    private String cookbookType;

    /**
     * Deprecated SKU list. orderItemList, declared below, is the non-deprecated list field for
     * order contents.
     */
    @Deprecated
    private List<OrderSkuDTO> skuList;

    /**
     * 用餐人数
     */
    @Deprecated
    private Integer customerNum = 1;

    /**
     * 订单已包含 sku 列表
     */
    @Deprecated
    private List<OrderSkuDTO> orderedSkuList;

    /**
     * 餐台数
     */
    @Deprecated
    private Integer tableNum = 1;

    private List<OrderItemDTO> orderItemList;

    /**
     * 限购范围
     */
    private String orderLimitRange;

    /**
     * 限购数量的放大倍数
     */
    private BigDecimal orderNumLimitGain;

    public String getCookbookId() {
        return cookbookId;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public List<OrderSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<OrderSkuDTO> skuList) {
        this.skuList = skuList;
    }

    /**
     * customerNum and tableNum start at 1, but as Integer they can be set to null, so anything
     * reading them must allow for null.
     */
    public Integer getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(Integer customerNum) {
        this.customerNum = customerNum;
    }

    public List<OrderSkuDTO> getOrderedSkuList() {
        return orderedSkuList;
    }

    public void setOrderedSkuList(List<OrderSkuDTO> orderedSkuList) {
        this.orderedSkuList = orderedSkuList;
    }

    public Integer getTableNum() {
        return tableNum;
    }

    public void setTableNum(Integer tableNum) {
        this.tableNum = tableNum;
    }

    /**
     * The list is returned by reference, so edits by the caller alter this request.
     */
    public List<OrderItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getOrderLimitRange() {
        return orderLimitRange;
    }

    public void setOrderLimitRange(String orderLimitRange) {
        this.orderLimitRange = orderLimitRange;
    }

    /**
     * This BigDecimal factor is null until set; unlike customerNum and tableNum, it gets no
     * starting value here.
     */
    public BigDecimal getOrderNumLimitGain() {
        return orderNumLimitGain;
    }

    public void setOrderNumLimitGain(BigDecimal orderNumLimitGain) {
        this.orderNumLimitGain = orderNumLimitGain;
    }
}
