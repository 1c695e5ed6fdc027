/*
 * Carries kitchen progress for the items of one order. The outer request names the order and holds
 * a list of per-item entries. Each entry records, for one order item, a quantity and a time for
 * each of three stages: preparing side dishes, cooking and passing dishes. Values are stored as
 * given, with no checks between stages.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * @moduleExplore 更新订单项厨房状态
 * @static false
 */
public class UpdatePosOrderItemKitchenStatusRequest extends BaseRequest {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * This field has package-private access, unlike the private fields around it, so classes in
     * this package can read or replace the list without going through the accessors; the getter
     * returns the list itself, not a copy.
     */
    List<OrderItemKitchenStatus> orderItemKitchenStatusList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderItemKitchenStatus> getOrderItemKitchenStatusList() {
        return orderItemKitchenStatusList;
    }

    public void setOrderItemKitchenStatusList(List<OrderItemKitchenStatus> orderItemKitchenStatusList) {
        this.orderItemKitchenStatusList = orderItemKitchenStatusList;
    }

    /**
     * Static nested entry, so instances can be built without an outer request. Each entry pairs an
     * order item id with BigDecimal quantities, which allow fractional amounts, and Long times,
     * which may be null when a stage has no value.
     */
    public static class OrderItemKitchenStatus {

        /**
         * 订单项ID
         */
        private String orderItemId;

        /**
         * 配菜数量
         */
        private BigDecimal sideDishNum;

        /**
         * 配菜时间
         */
        private Long sideDishTime;

        /**
         * 制作数量
         */
        private BigDecimal makeDishNum;

        /**
         * 制作时间
         */
        private Long makeDishTime;

        /**
         * 传菜数量
         */
        private BigDecimal passDishNum;

        /**
         * 传菜时间
         */
        private Long passDishTime;

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public BigDecimal getSideDishNum() {
            return sideDishNum;
        }

        public void setSideDishNum(BigDecimal sideDishNum) {
            this.sideDishNum = sideDishNum;
        }

        public Long getSideDishTime() {
            return sideDishTime;
        }

        public void setSideDishTime(Long sideDishTime) {
            this.sideDishTime = sideDishTime;
        }

        public BigDecimal getMakeDishNum() {
            return makeDishNum;
        }

        public void setMakeDishNum(BigDecimal makeDishNum) {
            this.makeDishNum = makeDishNum;
        }

        public Long getMakeDishTime() {
            return makeDishTime;
        }

        public void setMakeDishTime(Long makeDishTime) {
            this.makeDishTime = makeDishTime;
        }

        public BigDecimal getPassDishNum() {
            return passDishNum;
        }

        public void setPassDishNum(BigDecimal passDishNum) {
            this.passDishNum = passDishNum;
        }

        public Long getPassDishTime() {
            return passDishTime;
        }

        public void setPassDishTime(Long passDishTime) {
            this.passDishTime = passDishTime;
        }
    }
}
