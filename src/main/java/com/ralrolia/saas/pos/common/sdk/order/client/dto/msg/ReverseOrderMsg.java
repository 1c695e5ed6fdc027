/*
 * Links an original order to its new counterpart for a reversal: the two order ids plus a list
 * that pairs each old item id with its new item id. The nested class is a plain pair bean, and
 * nothing here checks that the ids are present or unique, or that the list covers every item.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import java.util.List;

public class ReverseOrderMsg {
    /**
     * 原订单订单id
     */
    private String oldOrderId;


    /**
     * 新订单id
     */
    private String newOrderId;

    /**
     * 原菜品与新菜品订单id映射关系
     */
    private List<ReverseOrderItemMappingInfo> reverseOrderItemMappingInfoList;

    public String getNewOrderId() {
        return newOrderId;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    /**
     * Finding an entry by old item id needs a scan of the list or a map built from it, because no
     * index is kept.
     */
    public List<ReverseOrderItemMappingInfo> getReverseOrderItemMappingInfoList() {
        return reverseOrderItemMappingInfoList;
    }

    public void setReverseOrderItemMappingInfoList(List<ReverseOrderItemMappingInfo> reverseOrderItemMappingInfoList) {
        this.reverseOrderItemMappingInfoList = reverseOrderItemMappingInfoList;
    }

    /**
     * As a static nested class, it can be created without an enclosing ReverseOrderMsg instance.
     */
    public static class ReverseOrderItemMappingInfo {
        /**
         * 原菜品订单id
         */
        private String oldOrderItemId;

        /**
         * 新菜品订单id
         */
        private String newOrderItemId;

        public String getNewOrderItemId() {
            return newOrderItemId;
        }

        public void setNewOrderItemId(String newOrderItemId) {
            this.newOrderItemId = newOrderItemId;
        }

        public String getOldOrderItemId() {
            return oldOrderItemId;
        }

        public void setOldOrderItemId(String oldOrderItemId) {
            this.oldOrderItemId = oldOrderItemId;
        }
    }
}
