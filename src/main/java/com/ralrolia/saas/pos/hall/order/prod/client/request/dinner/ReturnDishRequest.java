/*
 * Describes a dish return: groups that each name an order and list per-item quantities to return
 * or record as breakage, along with reasons, printing choices and a return mode. Two nested static
 * classes give the shape: the request holds ReturnDishGroup entries, and each group holds
 * OrderItemReturnInfo entries. The single reason string is marked deprecated next to the list of
 * reason objects. lineRefund starts false and returnItemOperateType starts at the ALL code; every
 * other field starts null or false.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ReturnItemOperateType;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退菜
 */
public class ReturnDishRequest extends BaseRequest{

    /**
     * 退菜理由
     */
    @Deprecated
    private String reason;
    /**
     * 退菜数组
     */
    private List<ReturnDishGroup> returnDishGroups;
    /**
     * 是否打印退菜单, 默认打印
     */
    private Boolean printReceipt;
    /**
     * 是否废除退菜
     */
    private boolean isAbolishReturn;
    /**
     * 退菜原因
     */
    private List<OrderReasonDto> reasons;

    /**
     * 是否行退菜
     */
    private Boolean lineRefund = false;

    /**
     * 打印的票据出口配置id，为空时不打印
     */
    private List<String> ticketExitIds;

    /**
     * {@link com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item.ReturnItemOperateType}
     */
    private String returnItemOperateType = ReturnItemOperateType.ALL.getCode();

    /**
     * Boxed Boolean that starts false, but setLineRefund(null) stores null, so a caller unboxing
     * it must allow for that.
     */
    public Boolean getLineRefund() {
        return lineRefund;
    }

    public void setLineRefund(Boolean lineRefund) {
        this.lineRefund = lineRefund;
    }

    /**
     * Returns the deprecated single reason string; the reasons list is kept separately and neither
     * one is derived from the other.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<ReturnDishGroup> getReturnDishGroups() {
        return returnDishGroups;
    }

    public void setReturnDishGroups(List<ReturnDishGroup> returnDishGroups) {
        this.returnDishGroups = returnDishGroups;
    }

    /**
     * Boxed with no initialiser, so an unset value reads as null rather than false; any default
     * has to be applied by whatever reads it.
     */
    public Boolean getPrintReceipt() {
        return printReceipt;
    }

    public void setPrintReceipt(Boolean printReceipt) {
        this.printReceipt = printReceipt;
    }

    /**
     * The field is named isAbolishReturn, but the accessors are isAbolishReturn and
     * setAbolishReturn, so bean introspection exposes the value as a property named abolishReturn.
     */
    public boolean isAbolishReturn() {
        return isAbolishReturn;
    }

    public void setAbolishReturn(boolean abolishReturn) {
        isAbolishReturn = abolishReturn;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    /**
     * Returns ReturnItemOperateType.ALL's code unless the setter replaced it; the setter accepts
     * any string, null included, without checking it against the enum.
     */
    public String getReturnItemOperateType() {
        return returnItemOperateType;
    }

    public void setReturnItemOperateType(String returnItemOperateType) {
        this.returnItemOperateType = returnItemOperateType;
    }

    /**
     * 退菜数组
     */
    public static class ReturnDishGroup{
        // 退货订单id
        private String OrderId;
        /**
         * Items to return for the order named by this group; null until set.
         */
        private List<OrderItemReturnInfo> orderItemInfos;

        /**
         * The backing field is spelled OrderId with a capital O, while the accessors use the usual
         * getOrderId and setOrderId names.
         */
        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public List<OrderItemReturnInfo> getOrderItemInfos() {
            return orderItemInfos;
        }

        public void setOrderItemInfos(List<OrderItemReturnInfo> orderItemInfos) {
            this.orderItemInfos = orderItemInfos;
        }

        /**
         * One item of a return: the order item id, the quantity to return, the quantity to record
         * as breakage, and a deprecated inventory-return quantity. Each quantity is a BigDecimal,
         * so fractional amounts such as 0.5 are kept exact.
         */
        public static class OrderItemReturnInfo {
            /**
             * 退货订单商品id
             */
            private String orderItemId;

            /**
             * 单品实时退货数量
             */
            private BigDecimal returnNum;

            /**
             * 报损数量
             */
            private BigDecimal breakageNum;

            /**
             * 退回库存数量
             */
            @Deprecated
            private BigDecimal returnInventoryNum;

            public String getOrderItemId() {
                return orderItemId;
            }

            public void setOrderItemId(String orderItemId) {
                this.orderItemId = orderItemId;
            }

            /**
             * No sign, scale or upper bound is checked in this class; a value such as 2.5 is
             * stored exactly as given.
             */
            public BigDecimal getReturnNum() {
                return returnNum;
            }

            public void setReturnNum(BigDecimal returnNum) {
                this.returnNum = returnNum;
            }

            public BigDecimal getBreakageNum() {
                return breakageNum;
            }

            public void setBreakageNum(BigDecimal breakageNum) {
                this.breakageNum = breakageNum;
            }

            /**
             * The field is deprecated, but its getter and setter still read and write it normally.
             */
            public BigDecimal getReturnInventoryNum() {
                return returnInventoryNum;
            }

            public void setReturnInventoryNum(BigDecimal returnInventoryNum) {
                this.returnInventoryNum = returnInventoryNum;
            }
        }

    }
}
