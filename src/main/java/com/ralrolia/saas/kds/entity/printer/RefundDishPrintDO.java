/*
 * Holds one refunded dish line as a mutable bean whose @Column annotations declare a column name,
 * SQL type and length for each field; unlike the printer task entity it carries no @Table
 * annotation and no field marked primaryKey. Fields cover the owning kitchen order and order item,
 * product and category names, quantities kept as BigDecimal, free-text options such as remarks and
 * spices, and parent or main item ids. Every field has one setter and one getter that only store
 * and return it; there is no toString, equals or hashCode override, so instances compare by
 * identity.
 */
package com.ralrolia.saas.kds.entity.printer;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

import java.math.BigDecimal;

public class RefundDishPrintDO {

    /**
     * The order, item and parent identifiers are plain strings; nothing in this class checks that
     * they refer to existing rows or to each other.
     */
    @Column(columnName = "kitchen_order_id", columnType = "VARCHAR", columnLength = 64)
    private String kitchenOrderId;

    @Column(columnName = "order_no", columnType = "VARCHAR", columnLength = 64)
    private String orderNo;

    /**
     * Declared at length 32 here, while printer_task declares its serial_no at 64.
     */
    @Column(columnName = "serial_no", columnType = "VARCHAR", columnLength = 32)
    private String serialNo;

    @Column(columnName = "fulfill_code", columnType = "VARCHAR", columnLength = 64)
    private String fulfillCode;

    @Column(columnName = "spu_id", columnType = "VARCHAR", columnLength = 64)
    private String spuId;

    @Column(columnName = "spu_name", columnType = "VARCHAR", columnLength = 256)
    private String spuName;

    @Column(columnName = "sku_name", columnType = "VARCHAR", columnLength = 256)
    private String skuName;

    @Column(columnName = "unit_name", columnType = "VARCHAR", columnLength = 32)
    private String unitName;

    /**
     * Quantities are held as BigDecimal with a DOUBLE column type; compare them with compareTo,
     * because equals also checks scale: new BigDecimal("1.0") and new BigDecimal("1") give
     * compareTo 0 but equals false.
     */
    @Column(columnName = "item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal itemNum;

    /**
     * No check here keeps refundItemNum within itemNum or above zero; any such rule must be
     * applied by the code that sets them.
     */
    @Column(columnName = "refund_item_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal refundItemNum;

    @Column(columnName = "category_id", columnType = "VARCHAR", columnLength = 64)
    private String categoryId;

    @Column(columnName = "category_name", columnType = "VARCHAR", columnLength = 128)
    private String categoryName;

    /**
     * Remark, attached properties, spices and packing box are free text of up to 1024 characters;
     * this class stores them unparsed.
     */
    @Column(columnName = "remark", columnType = "VARCHAR", columnLength = 1024)
    private String remark;

    @Column(columnName = "attach_prop", columnType = "VARCHAR", columnLength = 1024)
    private String attachProp;

    @Column(columnName = "add_spice", columnType = "VARCHAR", columnLength = 1024)
    private String addSpice;

    /**
     * mergeKey is only stored here; no method in this class builds it or groups rows by it.
     */
    @Column(columnName = "merge_key", columnType = "VARCHAR", columnLength = 64)
    private String mergeKey;

    @Column(columnName = "refund_add_spice", columnType = "VARCHAR", columnLength = 1024)
    private String refundAddSpice;

    @Column(columnName = "packing_box", columnType = "VARCHAR", columnLength = 1024)
    private String packingBox;

    @Column(columnName = "order_unit_name", columnType = "VARCHAR", columnLength = 128)
    private String orderUnitName;

    @Column(columnName = "order_unit_num", columnType = "DOUBLE", columnLength = 64)
    private BigDecimal orderUnitNum;

    /**
     * Flags such as weighDishFlag and packFlag are short strings, not booleans, so callers must
     * write and compare the same exact text.
     */
    @Column(columnName = "weigh_dish_flag", columnType = "VARCHAR", columnLength = 8)
    private String weighDishFlag;

    @Column(columnName = "fulfill_status", columnType = "VARCHAR", columnLength = 32)
    private String fulfillStatus;

    @Column(columnName = "pack_flag", columnType = "VARCHAR", columnLength = 8)
    private String packFlag;// 是否打包

    /**
     * parentId and mainOrderItemId are kept as ids only; linking a line to its parent or main item
     * happens outside this class.
     */
    @Column(columnName = "parent_id", columnType = "VARCHAR", columnLength = 64)
    private String parentId;

    @Column(columnName = "order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String orderItemId;

    /**
     * singleItemNum is a BigDecimal like itemNum and stays null when it is never set.
     */
    @Column(columnName = "single_item_num", columnType = "VARCHAR", columnLength = 64)
    private BigDecimal singleItemNum;

    @Column(columnName = "pack_name", columnType = "VARCHAR", columnLength = 256)
    private String packName;

    @Column(columnName = "join_item_type", columnType = "VARCHAR", columnLength = 32)
    private String joinItemType;

    @Column(columnName = "main_order_item_id", columnType = "VARCHAR", columnLength = 64)
    private String mainOrderItemId;

    /**
     * itemType and joinItemType are unconstrained strings; no enum or check limits their values.
     */
    @Column(columnName = "item_type", columnType = "VARCHAR", columnLength = 64)
    private String itemType;

    /**
     * Setters are listed alphabetically, not in field order; each stores its argument as given,
     * null included, with no length check against columnLength.
     */
    public void setAddSpice(String addSpice) {
        this.addSpice = addSpice;
    }

    public void setAttachProp(String attachProp) {
        this.attachProp = attachProp;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFulfillCode(String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setFulfillStatus(String fulfillStatus) {
        this.fulfillStatus = fulfillStatus;
    }

    /**
     * BigDecimal is immutable, so storing the caller's instance means no later change made outside
     * can alter this quantity.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    public void setKitchenOrderId(String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setMainOrderItemId(String mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    public void setMergeKey(String mergeKey) {
        this.mergeKey = mergeKey;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setPackFlag(String packFlag) {
        this.packFlag = packFlag;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPackingBox(String packingBox) {
        this.packingBox = packingBox;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRefundAddSpice(String refundAddSpice) {
        this.refundAddSpice = refundAddSpice;
    }

    public void setRefundItemNum(BigDecimal refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSingleItemNum(BigDecimal singleItemNum) {
        this.singleItemNum = singleItemNum;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    /**
     * Getters return the fields directly in declaration order; none computes or defaults a value.
     */
    public String getKitchenOrderId() {
        return this.kitchenOrderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public String getFulfillCode() {
        return this.fulfillCode;
    }

    public String getSpuId() {
        return this.spuId;
    }

    public String getSpuName() {
        return this.spuName;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getUnitName() {
        return this.unitName;
    }

    /**
     * May return null when setItemNum was never called, so arithmetic on it needs a null check
     * first.
     */
    public BigDecimal getItemNum() {
        return this.itemNum;
    }

    public BigDecimal getRefundItemNum() {
        return this.refundItemNum;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getAttachProp() {
        return this.attachProp;
    }

    public String getAddSpice() {
        return this.addSpice;
    }

    public String getMergeKey() {
        return this.mergeKey;
    }

    public String getRefundAddSpice() {
        return this.refundAddSpice;
    }

    public String getPackingBox() {
        return this.packingBox;
    }

    public String getOrderUnitName() {
        return this.orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return this.orderUnitNum;
    }

    public String getWeighDishFlag() {
        return this.weighDishFlag;
    }

    public String getFulfillStatus() {
        return this.fulfillStatus;
    }

    public String getPackFlag() {
        return this.packFlag;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getOrderItemId() {
        return this.orderItemId;
    }

    public BigDecimal getSingleItemNum() {
        return this.singleItemNum;
    }

    public String getPackName() {
        return this.packName;
    }

    public String getJoinItemType() {
        return this.joinItemType;
    }

    public String getMainOrderItemId() {
        return this.mainOrderItemId;
    }

    /**
     * To add a column, declare an annotated field and write its getter and setter by hand like the
     * others.
     */
    public String getItemType() {
        return this.itemType;
    }
}
