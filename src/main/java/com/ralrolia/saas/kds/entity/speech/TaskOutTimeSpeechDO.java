/*
 * Carries twelve String values (order and kitchen order ids, fulfil code, kitchen order item id,
 * SKU name, quantity, unit, weigh flag, merge key, task flow id, and station and stall ids), each
 * tagged with a @Column annotation giving a column name, length and SQL type. Every value is held
 * as a Java String, so quantities and ids are kept and compared as text. Callers fill an instance
 * through setters and read it through getters. equals, hashCode and toString all go through those
 * getters over the same twelve fields in the same order. Every field is mutable and feeds
 * hashCode, so changing one after the instance is stored in a hash set or as a map key leaves it
 * unreachable there.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with all twelve
 * fields null; two fresh instances are equal and share one hash code.
 */
public class TaskOutTimeSpeechDO {
    // KitchenOrderId
    @Column(columnName = "kitchen_order_id", columnLength = 64, columnType = "VARCHAR")
    private String kitchenOrderId;

    // OrderId
    @Column(columnName = "order_id", columnLength = 64, columnType = "VARCHAR")
    private String orderId;

    // 取餐码
    @Column(columnName = "fulfill_code", columnLength = 64, columnType = "VARCHAR")
    private String fulfillCode;

    // KitchenOrderItemId
    @Column(columnName = "kitchen_order_item_id", columnLength = 64, columnType = "VARCHAR")
    private String kitchenOrderItemId;

    // 商品名称
    @Column(columnName = "sku_name", columnLength = 128, columnType = "VARCHAR")
    private String skuName;

    // 商品数量
    @Column(columnName = "item_num", columnLength = 64, columnType = "DOUBLE")
    private String itemNum;

    // 单位名
    @Column(columnName = "unit_name", columnLength = 64, columnType = "VARCHAR")
    private String unitName;

    // 是否为称重菜品
    @Column(columnName = "weigh_dish_flag", columnLength = 8, columnType = "VARCHAR")
    private String weighDishFlag;

    /**
     * No code in this class builds or splits the merge key; it is stored, compared and hashed as
     * one opaque string like every other field.
     */
    @Column(columnName = "merge_key", columnLength = 128, columnType = "VARCHAR")
    private String mergeKey;

    // TaskFlowId
    @Column(columnName = "task_flow_id", columnLength = 64, columnType = "VARCHAR")
    private String taskFlowId;

    // StationId
    @Column(columnName = "station_id", columnLength = 64, columnType = "BIGINT")
    private String stationId;

    // StallId
    @Column(columnName = "stall_id", columnLength = 64, columnType = "BIGINT")
    private String stallId;

    /**
     * equals calls this on the other object, passing itself, so a subclass overriding it to test
     * for its own type refuses to equal a plain TaskOutTimeSpeechDO from either side and equals
     * stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskOutTimeSpeechDO;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TaskOutTimeSpeechDO)) {
            return false;
        }
        final TaskOutTimeSpeechDO totsdo = (TaskOutTimeSpeechDO)o;
        // The canEqual check runs on the argument, not on this, so a subclass argument gets to
        // veto the match before any field is read.
        if (!totsdo.canEqual(this)) {
            return false;
        }
        final String kitchenOrderId = this.getKitchenOrderId();
        final String otherKitchenOrderId = totsdo.getKitchenOrderId();
        // Each labelled block is a null-safe field comparison: break moves on to the next field
        // when both values are null or equal, and every other path falls through to return false,
        // so null against a non-null value in either order is a mismatch. Fields are checked in
        // declaration order and the first mismatch ends the method.
        kitchenOrderIdMatches: {
            if (kitchenOrderId == null) {
                if (otherKitchenOrderId == null) {
                    break kitchenOrderIdMatches;
                }
            }
            else if (kitchenOrderId.equals(otherKitchenOrderId)) {
                break kitchenOrderIdMatches;
            }
            return false;
        }
        final String orderId = this.getOrderId();
        final String otherOrderId = totsdo.getOrderId();
        orderIdMatches: {
            if (orderId == null) {
                if (otherOrderId == null) {
                    break orderIdMatches;
                }
            }
            else if (orderId.equals(otherOrderId)) {
                break orderIdMatches;
            }
            return false;
        }
        final String fulfillCode = this.getFulfillCode();
        final String otherFulfillCode = totsdo.getFulfillCode();
        fulfillCodeMatches: {
            if (fulfillCode == null) {
                if (otherFulfillCode == null) {
                    break fulfillCodeMatches;
                }
            }
            else if (fulfillCode.equals(otherFulfillCode)) {
                break fulfillCodeMatches;
            }
            return false;
        }
        final String kitchenOrderItemId = this.getKitchenOrderItemId();
        final String otherKitchenOrderItemId = totsdo.getKitchenOrderItemId();
        kitchenOrderItemIdMatches: {
            if (kitchenOrderItemId == null) {
                if (otherKitchenOrderItemId == null) {
                    break kitchenOrderItemIdMatches;
                }
            }
            else if (kitchenOrderItemId.equals(otherKitchenOrderItemId)) {
                break kitchenOrderItemIdMatches;
            }
            return false;
        }
        final String skuName = this.getSkuName();
        final String otherSkuName = totsdo.getSkuName();
        skuNameMatches: {
            if (skuName == null) {
                if (otherSkuName == null) {
                    break skuNameMatches;
                }
            }
            else if (skuName.equals(otherSkuName)) {
                break skuNameMatches;
            }
            return false;
        }
        // Quantity is compared as text with String.equals, so "1" and "1.0" count as different
        // even though they name the same number.
        final String itemNum = this.getItemNum();
        final String otherItemNum = totsdo.getItemNum();
        itemNumMatches: {
            if (itemNum == null) {
                if (otherItemNum == null) {
                    break itemNumMatches;
                }
            }
            else if (itemNum.equals(otherItemNum)) {
                break itemNumMatches;
            }
            return false;
        }
        final String unitName = this.getUnitName();
        final String otherUnitName = totsdo.getUnitName();
        unitNameMatches: {
            if (unitName == null) {
                if (otherUnitName == null) {
                    break unitNameMatches;
                }
            }
            else if (unitName.equals(otherUnitName)) {
                break unitNameMatches;
            }
            return false;
        }
        // The weigh flag is likewise an exact string match, so differently cased spellings of the
        // same flag do not match.
        final String weighDishFlag = this.getWeighDishFlag();
        final String otherWeighDishFlag = totsdo.getWeighDishFlag();
        weighDishFlagMatches: {
            if (weighDishFlag == null) {
                if (otherWeighDishFlag == null) {
                    break weighDishFlagMatches;
                }
            }
            else if (weighDishFlag.equals(otherWeighDishFlag)) {
                break weighDishFlagMatches;
            }
            return false;
        }
        final String mergeKey = this.getMergeKey();
        final String otherMergeKey = totsdo.getMergeKey();
        mergeKeyMatches: {
            if (mergeKey == null) {
                if (otherMergeKey == null) {
                    break mergeKeyMatches;
                }
            }
            else if (mergeKey.equals(otherMergeKey)) {
                break mergeKeyMatches;
            }
            return false;
        }
        final String taskFlowId = this.getTaskFlowId();
        final String otherTaskFlowId = totsdo.getTaskFlowId();
        taskFlowIdMatches: {
            if (taskFlowId == null) {
                if (otherTaskFlowId == null) {
                    break taskFlowIdMatches;
                }
            }
            else if (taskFlowId.equals(otherTaskFlowId)) {
                break taskFlowIdMatches;
            }
            return false;
        }
        // Station and stall ids are compared as text too, so "7" and "07" are different ids here.
        final String stationId = this.getStationId();
        final String otherStationId = totsdo.getStationId();
        stationIdMatches: {
            if (stationId == null) {
                if (otherStationId == null) {
                    break stationIdMatches;
                }
            }
            else if (stationId.equals(otherStationId)) {
                break stationIdMatches;
            }
            return false;
        }
        final String stallId = this.getStallId();
        final String otherStallId = totsdo.getStallId();
        stallIdMatches: {
            if (stallId == null) {
                if (otherStallId == null) {
                    break stallIdMatches;
                }
            }
            else if (stallId.equals(otherStallId)) {
                break stallIdMatches;
            }
            return false;
        }
        // Reached only when all twelve blocks broke out, meaning every field matched.
        return true;
    }

    /**
     * Folds the same twelve fields in the same order as equals, so equal instances always hash
     * alike; a field added here but left out of equals would break that, letting equal instances
     * hash differently.
     */
    public int hashCode() {
        // Used in place of a null field's hash so a null field still shifts the result; the
        // starting value 1 and multiplier 59 mix in each field in turn.
        final int nullHash = 43;
        int result = 1;
        final String kitchenOrderId = this.getKitchenOrderId();
        // Example with every field null: after the first field result is 1 * 59 + 43 = 102, and
        // after the second it is 102 * 59 + 43 = 6061; by the sixth step the value has passed the
        // int range, which Java wraps silently without error. Because each step multiplies the
        // earlier total, swapping two fields' values usually changes the hash.
        result = result * 59 + ((kitchenOrderId == null) ? nullHash : kitchenOrderId.hashCode());
        final String orderId = this.getOrderId();
        result = result * 59 + ((orderId == null) ? nullHash : orderId.hashCode());
        final String fulfillCode = this.getFulfillCode();
        result = result * 59 + ((fulfillCode == null) ? nullHash : fulfillCode.hashCode());
        final String kitchenOrderItemId = this.getKitchenOrderItemId();
        result = result * 59 + ((kitchenOrderItemId == null) ? nullHash : kitchenOrderItemId.hashCode());
        final String skuName = this.getSkuName();
        result = result * 59 + ((skuName == null) ? nullHash : skuName.hashCode());
        final String itemNum = this.getItemNum();
        result = result * 59 + ((itemNum == null) ? nullHash : itemNum.hashCode());
        final String unitName = this.getUnitName();
        result = result * 59 + ((unitName == null) ? nullHash : unitName.hashCode());
        final String weighDishFlag = this.getWeighDishFlag();
        result = result * 59 + ((weighDishFlag == null) ? nullHash : weighDishFlag.hashCode());
        final String mergeKey = this.getMergeKey();
        result = result * 59 + ((mergeKey == null) ? nullHash : mergeKey.hashCode());
        final String taskFlowId = this.getTaskFlowId();
        result = result * 59 + ((taskFlowId == null) ? nullHash : taskFlowId.hashCode());
        final String stationId = this.getStationId();
        result = result * 59 + ((stationId == null) ? nullHash : stationId.hashCode());
        final String stallId = this.getStallId();
        result = result * 59 + ((stallId == null) ? nullHash : stallId.hashCode());
        return result;
    }

    /**
     * Setters store the argument unchanged with no parsing or checks, so a quantity or id keeps
     * its exact text, and null is accepted and matches only another null in equals.
     */
    public void setFulfillCode(final String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setItemNum(final String itemNum) {
        this.itemNum = itemNum;
    }

    public void setKitchenOrderId(final String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setKitchenOrderItemId(final String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public void setMergeKey(final String mergeKey) {
        this.mergeKey = mergeKey;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setStallId(final String stallId) {
        this.stallId = stallId;
    }

    public void setStationId(final String stationId) {
        this.stationId = stationId;
    }

    public void setTaskFlowId(final String taskFlowId) {
        this.taskFlowId = taskFlowId;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setWeighDishFlag(final String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    /**
     * String concatenation writes an unset field as the text null, so logging a partly filled
     * instance never throws.
     */
    public String toString() {
        return "TaskOutTimeSpeechDO(kitchenOrderId=" + this.getKitchenOrderId() + ", orderId=" + this.getOrderId() + ", fulfillCode=" + this.getFulfillCode() + ", kitchenOrderItemId=" + this.getKitchenOrderItemId() + ", skuName=" + this.getSkuName() + ", itemNum=" + this.getItemNum() + ", unitName=" + this.getUnitName() + ", weighDishFlag=" + this.getWeighDishFlag() + ", mergeKey=" + this.getMergeKey() + ", taskFlowId=" + this.getTaskFlowId() + ", stationId=" + this.getStationId() + ", stallId=" + this.getStallId() + ")";
    }

    /**
     * Getters return the stored reference; equals, hashCode and toString call them rather than the
     * fields, so a subclass overriding a getter changes what those methods compare, hash and
     * print.
     */
    public String getKitchenOrderId() {
        return this.kitchenOrderId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getFulfillCode() {
        return this.fulfillCode;
    }

    public String getKitchenOrderItemId() {
        return this.kitchenOrderItemId;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getItemNum() {
        return this.itemNum;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getWeighDishFlag() {
        return this.weighDishFlag;
    }

    public String getMergeKey() {
        return this.mergeKey;
    }

    public String getTaskFlowId() {
        return this.taskFlowId;
    }

    public String getStationId() {
        return this.stationId;
    }

    public String getStallId() {
        return this.stallId;
    }
}
