/*
 * Collects what an order pre-check needs: area and cookbook identifiers, the order id, the items
 * being checked and those already ordered, table-lock and join-table data, and boolean switches
 * for which checks apply. The switches start with the stock and item-price checks on and the
 * cooking-method, limit-rule and locked-table checks off, so a caller only sets the ones it wants
 * changed. Every value is a plain getter/setter pair with no validation; lists, DTOs and strings
 * stay null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.verify;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;

import java.util.List;

public class OrderPreCheckRequest extends BaseRequest {

    private String areaId;
    private String cookbookId;
    private String cookbookType;
    private String orderId;
    /**
     * Items under check in this request, kept separate from orderedItems, which holds items
     * already on the order.
     */
    private List<PosOrderItemDTO> orderItems;
    /**
     * Boolean.TRUE is auto-unboxed into the primitive, so the default is plain true and the field
     * can never be null.
     */
    private boolean checkStockCanOverSold = Boolean.TRUE;   // 是否检查库存
    private boolean checkCookingMethod = Boolean.FALSE;     // 是否检查做法规则
    private boolean checkLimitOrderRule = Boolean.FALSE;    // 是否检查限量规则
    private boolean checkOrderLockedTableAccess = Boolean.FALSE;    // 加并台 判断 ，主台是锁定了
    /**
     * Starts as true like the stock flag, so skipping the price check needs an explicit
     * setCheckItemPrice(false).
     */
    private boolean checkItemPrice = Boolean.TRUE;
    /**
     * Boxed Integer defaulting to 1; unlike the boolean flags, setOrderNum(null) leaves it null.
     */
    private Integer orderNum = 1;
    /**
     * Held apart from orderTableDTO below; this class stores both and does nothing to tie them
     * together.
     */
    private OrderLockTableDTO orderLockTableDTO;
    // 已点商品信息
    private List<PosOrderItemDTO> orderedItems;
    // 加并台主餐台，即锁定中
    private OrderTableDTO orderTableDTO;
    private List<JoinTableResultDTO> joinTableResultDTOS;
    // 限量规则判断范围
    private String limitOrderRuleRangeType;

    public boolean isCheckStockCanOverSold() {
        return checkStockCanOverSold;
    }

    public void setCheckStockCanOverSold(boolean checkStockCanOverSold) {
        this.checkStockCanOverSold = checkStockCanOverSold;
    }

    public boolean isCheckOrderLockedTableAccess() {
        return checkOrderLockedTableAccess;
    }

    public void setCheckOrderLockedTableAccess(boolean checkOrderLockedTableAccess) {
        this.checkOrderLockedTableAccess = checkOrderLockedTableAccess;
    }

    public boolean isCheckItemPrice() {
        return checkItemPrice;
    }

    public void setCheckItemPrice(boolean checkItemPrice) {
        this.checkItemPrice = checkItemPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<PosOrderItemDTO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<PosOrderItemDTO> orderItems) {
        this.orderItems = orderItems;
    }

    public boolean isCheckCookingMethod() {
        return checkCookingMethod;
    }

    public void setCheckCookingMethod(boolean checkCookingMethod) {
        this.checkCookingMethod = checkCookingMethod;
    }

    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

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

    /**
     * Can return null if a caller stored null, so callers that unbox to int must guard against it.
     */
    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public OrderLockTableDTO getOrderLockTableDTO() {
        return orderLockTableDTO;
    }

    public void setOrderLockTableDTO(OrderLockTableDTO orderLockTableDTO) {
        this.orderLockTableDTO = orderLockTableDTO;
    }

    public List<PosOrderItemDTO> getOrderedItems() {
        return orderedItems;
    }

    public void setOrderedItems(List<PosOrderItemDTO> orderedItems) {
        this.orderedItems = orderedItems;
    }

    public OrderTableDTO getOrderTableDTO() {
        return orderTableDTO;
    }

    public void setOrderTableDTO(OrderTableDTO orderTableDTO) {
        this.orderTableDTO = orderTableDTO;
    }

    public List<JoinTableResultDTO> getJoinTableResultDTOS() {
        return joinTableResultDTOS;
    }

    public void setJoinTableResultDTOS(List<JoinTableResultDTO> joinTableResultDTOS) {
        this.joinTableResultDTOS = joinTableResultDTOS;
    }

    public String getLimitOrderRuleRangeType() {
        return limitOrderRuleRangeType;
    }

    public void setLimitOrderRuleRangeType(String limitOrderRuleRangeType) {
        this.limitOrderRuleRangeType = limitOrderRuleRangeType;
    }
}
