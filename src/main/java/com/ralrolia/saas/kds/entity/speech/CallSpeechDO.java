/*
 * Carries nine String values (brand, shop, kitchen order, order, fulfil code, kitchen order item,
 * SKU name, order fulfil status and item fulfil status), each tagged with a @Column annotation
 * giving a column name, length and SQL type. Callers fill an instance through the setters and read
 * it back through the getters. equals, hashCode and toString all read through those getters and
 * cover the same nine fields in the same order. Two instances are equal only when every field
 * matches, with two nulls counting as a match. Every field is mutable and feeds hashCode, so
 * changing one after the instance is stored as a hash set element or map key leaves it unreachable
 * there.
 */
package com.ralrolia.saas.kds.entity.speech;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null; two
 * fresh instances are therefore equal and share one hash code.
 */
public class CallSpeechDO {
    // ---------品牌Id---------
    @Column(columnName = "brand_id", columnLength = 64, columnType = "VARCHAR")
    private String brandId;

    // ---------门店ID---------
    @Column(columnName = "shop_id", columnLength = 64, columnType = "VARCHAR")
    private String shopId;

    // -------KitchenOrderId------
    @Column(columnName = "kitchen_order_id", columnLength = 64, columnType = "VARCHAR")
    private String kitchenOrderId;

    // -------OrderId------
    @Column(columnName = "order_id", columnLength = 64, columnType = "VARCHAR")
    private String orderId;

    // ----取餐码----
    @Column(columnName = "fulfill_code", columnLength = 64, columnType = "VARCHAR")
    private String fulfillCode;

    // ---------KitchenOrderItemId-----------
    @Column(columnName = "kitchen_order_item_id", columnLength = 64, columnType = "VARCHAR")
    private String kitchenOrderItemId;

    // ----商品名称-
    @Column(columnName = "sku_name", columnLength = 128, columnType = "VARCHAR")
    private String skuName;

    // ------订单表的出餐状态----
    @Column(columnName = "order_fulfill_status", columnLength = 32, columnType = "VARCHAR")
    private String orderFulfillStatus;

    // ----订单项表出餐状态----
    @Column(columnName = "order_item_fulfill_status", columnLength = 32, columnType = "VARCHAR")
    private String orderItemFulfillStatus;

    /**
     * equals asks the other object's canEqual about this one, so a subclass that overrides this to
     * test for its own type refuses to equal a plain CallSpeechDO from either side, which keeps
     * equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CallSpeechDO;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CallSpeechDO)) {
            return false;
        }
        final CallSpeechDO csdo = (CallSpeechDO)o;
        // The check runs on the argument rather than on this, so both sides' canEqual must accept
        // before any field is compared.
        if (!csdo.canEqual(this)) {
            return false;
        }
        final String brandId = this.getBrandId();
        final String otherBrandId = csdo.getBrandId();
        // Each labelled block is a null-safe comparison: break jumps to the next field when both
        // values are null or equal, and any other path falls through to return false, so null
        // against a non-null value, in either order, is a mismatch. Fields are checked in
        // declaration order and the first mismatch ends the method.
        brandIdMatches: {
            if (brandId == null) {
                if (otherBrandId == null) {
                    break brandIdMatches;
                }
            }
            else if (brandId.equals(otherBrandId)) {
                break brandIdMatches;
            }
            return false;
        }
        final String shopId = this.getShopId();
        final String otherShopId = csdo.getShopId();
        shopIdMatches: {
            if (shopId == null) {
                if (otherShopId == null) {
                    break shopIdMatches;
                }
            }
            else if (shopId.equals(otherShopId)) {
                break shopIdMatches;
            }
            return false;
        }
        final String kitchenOrderId = this.getKitchenOrderId();
        final String otherKitchenOrderId = csdo.getKitchenOrderId();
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
        final String otherOrderId = csdo.getOrderId();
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
        final String otherFulfillCode = csdo.getFulfillCode();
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
        final String otherKitchenOrderItemId = csdo.getKitchenOrderItemId();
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
        final String otherSkuName = csdo.getSkuName();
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
        // The status fields are compared as exact strings with String.equals, so values differing
        // only in case or surrounding whitespace count as different.
        final String orderFulfillStatus = this.getOrderFulfillStatus();
        final String otherOrderFulfillStatus = csdo.getOrderFulfillStatus();
        orderFulfillStatusMatches: {
            if (orderFulfillStatus == null) {
                if (otherOrderFulfillStatus == null) {
                    break orderFulfillStatusMatches;
                }
            }
            else if (orderFulfillStatus.equals(otherOrderFulfillStatus)) {
                break orderFulfillStatusMatches;
            }
            return false;
        }
        final String orderItemFulfillStatus = this.getOrderItemFulfillStatus();
        final String otherOrderItemFulfillStatus = csdo.getOrderItemFulfillStatus();
        orderItemFulfillStatusMatches: {
            if (orderItemFulfillStatus == null) {
                if (otherOrderItemFulfillStatus == null) {
                    break orderItemFulfillStatusMatches;
                }
            }
            else if (orderItemFulfillStatus.equals(otherOrderItemFulfillStatus)) {
                break orderItemFulfillStatusMatches;
            }
            return false;
        }
        // Reached only when all nine blocks broke out, meaning every field matched.
        return true;
    }

    /**
     * Folds the same nine fields, in the same order, as equals, so equal instances hash alike; a
     * field added here but not to equals would let equal instances get different hash codes.
     */
    public int hashCode() {
        // Added in place of a field's hash when the field is null, so a null field still changes
        // the result.
        final int nullHash = 43;
        int result = 1;
        final String brandId = this.getBrandId();
        // Example: with brandId "a" (hash 97) this step gives 1 * 59 + 97 = 156, and with brandId
        // null it gives 1 * 59 + 43 = 102. Each later step multiplies the running value by 59
        // again, so swapping two fields' values usually changes the result, and int overflow wraps
        // silently.
        result = result * 59 + ((brandId == null) ? nullHash : brandId.hashCode());
        final String shopId = this.getShopId();
        result = result * 59 + ((shopId == null) ? nullHash : shopId.hashCode());
        final String kitchenOrderId = this.getKitchenOrderId();
        result = result * 59 + ((kitchenOrderId == null) ? nullHash : kitchenOrderId.hashCode());
        final String orderId = this.getOrderId();
        result = result * 59 + ((orderId == null) ? nullHash : orderId.hashCode());
        final String fulfillCode = this.getFulfillCode();
        result = result * 59 + ((fulfillCode == null) ? nullHash : fulfillCode.hashCode());
        final String kitchenOrderItemId = this.getKitchenOrderItemId();
        result = result * 59 + ((kitchenOrderItemId == null) ? nullHash : kitchenOrderItemId.hashCode());
        final String skuName = this.getSkuName();
        result = result * 59 + ((skuName == null) ? nullHash : skuName.hashCode());
        final String orderFulfillStatus = this.getOrderFulfillStatus();
        result = result * 59 + ((orderFulfillStatus == null) ? nullHash : orderFulfillStatus.hashCode());
        final String orderItemFulfillStatus = this.getOrderItemFulfillStatus();
        result = result * 59 + ((orderItemFulfillStatus == null) ? nullHash : orderItemFulfillStatus.hashCode());
        return result;
    }

    /**
     * Setters store the argument as given with no checks; null is accepted and then compares equal
     * only to another null in equals.
     */
    public void setBrandId(final String brandId) {
        this.brandId = brandId;
    }

    public void setFulfillCode(final String fulfillCode) {
        this.fulfillCode = fulfillCode;
    }

    public void setKitchenOrderId(final String kitchenOrderId) {
        this.kitchenOrderId = kitchenOrderId;
    }

    public void setKitchenOrderItemId(final String kitchenOrderItemId) {
        this.kitchenOrderItemId = kitchenOrderItemId;
    }

    public void setOrderFulfillStatus(final String orderFulfillStatus) {
        this.orderFulfillStatus = orderFulfillStatus;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemFulfillStatus(final String orderItemFulfillStatus) {
        this.orderItemFulfillStatus = orderItemFulfillStatus;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public String toString() {
        // String concatenation prints an unset field as the text null, so this never throws on a
        // partly filled instance.
        return "CallSpeechDO(brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", kitchenOrderId=" + this.getKitchenOrderId() + ", orderId=" + this.getOrderId() + ", fulfillCode=" + this.getFulfillCode() + ", kitchenOrderItemId=" + this.getKitchenOrderItemId() + ", skuName=" + this.getSkuName() + ", orderFulfillStatus=" + this.getOrderFulfillStatus() + ", orderItemFulfillStatus=" + this.getOrderItemFulfillStatus() + ")";
    }

    /**
     * Getters hand back the stored reference; equals, hashCode and toString call them instead of
     * reading fields, so a subclass overriding a getter changes what those methods see.
     */
    public String getBrandId() {
        return this.brandId;
    }

    public String getShopId() {
        return this.shopId;
    }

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

    public String getOrderFulfillStatus() {
        return this.orderFulfillStatus;
    }

    public String getOrderItemFulfillStatus() {
        return this.orderItemFulfillStatus;
    }
}
