/*
 * Input for copying dishes onto one or more tables. The outer request carries the action, the copy
 * type, two check switches and a same-table flag; CopyTargetTable lists where the dishes go and
 * CopyDishGroup lists which dishes go, with their amount, second-unit amount, weighing flags and
 * shelling data. Every class here is a plain holder filled by setters and read by getters, with no
 * validation, so all rules about these values live in the code that consumes the request.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.item.ShellingInfoDTO;

import java.math.BigDecimal;
import java.util.List;

public class BatchCopyGoodsRequest extends CartBaseRequest {

    /**
     * 执行的动作
     */
    private String executeAction;

    /**
     * 拷贝类型
     */
    private String copyType;

    /**
     * 是否校验价格变化（true-校验，false不做校验）
     */
    private boolean checkItemPrice = Boolean.TRUE;

    /**
     * 目标桌位
     */
    private List<CopyTargetTable> targetTableList;

    /**
     * 拷贝的商品列表
     */
    private List<CopyDishGroup> copyDishGroupList;

    /**
     * 是否校验商品限制（true-校验，false不做校验）
     */
    private boolean checkLimitOrderRule = Boolean.FALSE;

    //当前桌复制标志
    private Boolean currentTable; //true:当前桌复制 false:跨桌复制

    public String getCopyType() {
        return copyType;
    }

    public void setCopyType(String copyType) {
        this.copyType = copyType;
    }

    /**
     * checkItemPrice starts as true (Boolean.TRUE is unboxed when the object is built), so a
     * request that never calls the setter asks for the price check.
     */
    public boolean isCheckItemPrice() {
        return checkItemPrice;
    }

    public void setCheckItemPrice(boolean checkItemPrice) {
        this.checkItemPrice = checkItemPrice;
    }

    public List<CopyTargetTable> getTargetTableList() {
        return targetTableList;
    }

    public void setTargetTableList(List<CopyTargetTable> targetTableList) {
        this.targetTableList = targetTableList;
    }

    public List<CopyDishGroup> getCopyDishGroupList() {
        return copyDishGroupList;
    }

    public void setCopyDishGroupList(List<CopyDishGroup> copyDishGroupList) {
        this.copyDishGroupList = copyDishGroupList;
    }

    /**
     * checkLimitOrderRule starts as false, the opposite default to checkItemPrice, so a request
     * that never calls the setter asks for no limit-rule check.
     */
    public boolean isCheckLimitOrderRule() {
        return checkLimitOrderRule;
    }

    public void setCheckLimitOrderRule(boolean checkLimitOrderRule) {
        this.checkLimitOrderRule = checkLimitOrderRule;
    }

    /**
     * A Boolean wrapper: true means copying within the current table, false means copying across
     * tables, and null when unset; unboxing a null here to boolean throws NullPointerException.
     */
    public Boolean getCurrentTable() {
        return currentTable;
    }

    public void setCurrentTable(Boolean currentTable) {
        this.currentTable = currentTable;
    }

    /**
     * The action is a free String; no set of allowed values is checked here.
     */
    public String getExecuteAction() {
        return executeAction;
    }

    public void setExecuteAction(String executeAction) {
        this.executeAction = executeAction;
    }


    /**
     * One copy destination, named by order, area and table ids plus a display name; each field is
     * optional as far as this class goes.
     */
    public static class CopyTargetTable {

        private String orderId;

        private String areaId;

        private String tableId;

        /**
         * 桌台名称
         */
        private String tableName;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getTableId() {
            return tableId;
        }

        public void setTableId(String tableId) {
            this.tableId = tableId;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }
    }

    /**
     * One dish to copy, with slots for both a cart item id and an order item id, the amount to
     * copy and the data needed for weighed or shelled dishes.
     */
    public static class CopyDishGroup {

        /**
         * 商品名称
         */
        private String itemName;

        /**
         * 购物车商品id
         */
        private String cartItemId;

        /**
         * 订单商品id
         */
        private String orderItemId;

        /**
         * 商品数量或重量
         */
        private BigDecimal itemNumStr;

        /**
         * 双单位数量
         */
        private BigDecimal orderUnitNum;

        //是否为双订单单位称重餐品
        private String doubleUnitWeighDishFlag;

        //是否为称重餐品
        private String weighDishFlag;

        /**
         * 去壳信息
         */
        private ShellingInfoDTO shellingInfo;

        /**
         * 购物车商品id
         */
        public String getCartItemId() {
            return cartItemId;
        }

        public void setCartItemId(String cartItemId) {
            this.cartItemId = cartItemId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        /**
         * Holds the count, or the weight for weighed dishes, as a BigDecimal; compare with
         * compareTo, since equals also compares scale, so 2.0 and 2.00 are not equal.
         */
        public BigDecimal getItemNumStr() {
            return itemNumStr;
        }

        public void setItemNumStr(BigDecimal itemNumStr) {
            this.itemNumStr = itemNumStr;
        }

        /**
         * Amount in the second unit for double-unit dishes, kept apart from the main amount above.
         */
        public BigDecimal getOrderUnitNum() {
            return orderUnitNum;
        }

        public void setOrderUnitNum(BigDecimal orderUnitNum) {
            this.orderUnitNum = orderUnitNum;
        }

        /**
         * Both weighing flags are Strings, not booleans; this class does not check what codes they
         * hold.
         */
        public String getDoubleUnitWeighDishFlag() {
            return doubleUnitWeighDishFlag;
        }

        public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
            this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
        }

        public String getWeighDishFlag() {
            return weighDishFlag;
        }

        public void setWeighDishFlag(String weighDishFlag) {
            this.weighDishFlag = weighDishFlag;
        }

        /**
         * 去壳信息
         */
        public ShellingInfoDTO getShellingInfo() {
            return shellingInfo;
        }

        public void setShellingInfo(ShellingInfoDTO shellingInfo) {
            this.shellingInfo = shellingInfo;
        }

        /**
         * Display name of the dish, carried with the ids.
         */
        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

}
