/*
 * Holds the outcome of checking an order before it is sent: text messages, lists for stock,
 * cooking-method stock and time-price checks, a purchase-limit result, and a success flag. Callers
 * fill each field on its own. The class does not derive checkSuccess from the lists or messages,
 * so a caller must set it to false when its checks fail.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.LimitItemInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.OrderItemStockValidateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.val.OrderItemTimePriceValidateDTO;

import java.util.List;

public class OrderPreCheckInfo {
    /**
     * 不支持sku数字上架
     */
    private String reason;
    /**
     * 库存超卖提示信息
     */
    private String stockOversold;
    /**
     * Stock check results per item; the cooking-method list below uses the same
     * OrderItemStockValidateDTO type, so only the field that holds them tells the two apart.
     */
    private List<OrderItemStockValidateDTO> orderItemStockValidateList;
    /**
     * 校验结果是否成功【是否继续出单】
     */
    private boolean checkSuccess = Boolean.TRUE;

    /**
     * 做法库存校验
     */
    private List<OrderItemStockValidateDTO> orderItemCookingMethodStockValidateList;

    /**
     * 时段性价(新时段特价)
     */
    private List<OrderItemTimePriceValidateDTO> orderItemTimePriceValidateList;

    /**
     * 限购标签返回
     */
    private LimitItemInfoDTO limitItemInfo;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStockOversold() {
        return stockOversold;
    }

    public void setStockOversold(String stockOversold) {
        this.stockOversold = stockOversold;
    }

    public List<OrderItemStockValidateDTO> getOrderItemStockValidateList() {
        return orderItemStockValidateList;
    }

    public void setOrderItemStockValidateList(List<OrderItemStockValidateDTO> orderItemStockValidateList) {
        this.orderItemStockValidateList = orderItemStockValidateList;
    }

    /**
     * Starts as true because the field initializer unboxes Boolean.TRUE, so a new instance reports
     * success until setCheckSuccess(false) is called.
     */
    public boolean isCheckSuccess() {
        return checkSuccess;
    }

    /**
     * Setting true again after a failure is allowed; the last call wins.
     */
    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    public List<OrderItemStockValidateDTO> getOrderItemCookingMethodStockValidateList() {
        return orderItemCookingMethodStockValidateList;
    }

    public void setOrderItemCookingMethodStockValidateList(List<OrderItemStockValidateDTO> orderItemCookingMethodStockValidateList) {
        this.orderItemCookingMethodStockValidateList = orderItemCookingMethodStockValidateList;
    }

    public List<OrderItemTimePriceValidateDTO> getOrderItemTimePriceValidateList() {
        return orderItemTimePriceValidateList;
    }

    public void setOrderItemTimePriceValidateList(List<OrderItemTimePriceValidateDTO> orderItemTimePriceValidateList) {
        this.orderItemTimePriceValidateList = orderItemTimePriceValidateList;
    }

    /**
     * Null unless a caller set limit information.
     */
    public LimitItemInfoDTO getLimitItemInfo() {
        return limitItemInfo;
    }

    public void setLimitItemInfo(LimitItemInfoDTO limitItemInfo) {
        this.limitItemInfo = limitItemInfo;
    }
}
