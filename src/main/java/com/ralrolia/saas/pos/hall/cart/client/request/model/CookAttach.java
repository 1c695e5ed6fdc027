/*
 * Identifies one cooking-method choice by id, with a temporary flag, a price-changed flag and a
 * target price held as a Long. Value equality over all four fields lets instances work as keys in
 * hash-based collections. Only cookAttachId carries a protostuff tag. CookAttachGroup holds lists
 * of these.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import com.ralrolia.saas.pos.common.annotations.OpenField;

import io.protostuff.Tag;

public class CookAttach {
    @OpenField
    @Tag(1001)
    private String cookAttachId;
    /** 临时标识 */
    @OpenField
    private String temporaryFlag;
    /** 临时方法变价标识 */
    private String priceChangedFlag;
    /** 临时方法金额变价目标值 */
    private Long changeTargetPrice;

    /**
     * equals checks this on the other object, so a subclass that overrides it can refuse equality
     * in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CookAttach;
    }

    /**
     * Compares changeTargetPrice first, then the id and the two flags, and returns false at the
     * first difference; the order affects speed only, not the result. Long.equals compares numeric
     * value, so two separate Long objects holding 500 are equal, while null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CookAttach)) {
            return false;
        }
        final CookAttach other = (CookAttach) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$changeTargetPrice = this.getChangeTargetPrice();
        final Object other$changeTargetPrice = other.getChangeTargetPrice();
        if (this$changeTargetPrice == null ? other$changeTargetPrice != null : !this$changeTargetPrice.equals(other$changeTargetPrice)) {
            return false;
        }
        final Object this$cookAttachId = this.getCookAttachId();
        final Object other$cookAttachId = other.getCookAttachId();
        if (this$cookAttachId == null ? other$cookAttachId != null : !this$cookAttachId.equals(other$cookAttachId)) {
            return false;
        }
        final Object this$temporaryFlag = this.getTemporaryFlag();
        final Object other$temporaryFlag = other.getTemporaryFlag();
        if (this$temporaryFlag == null ? other$temporaryFlag != null : !this$temporaryFlag.equals(other$temporaryFlag)) {
            return false;
        }
        final Object this$priceChangedFlag = this.getPriceChangedFlag();
        final Object other$priceChangedFlag = other.getPriceChangedFlag();
        if (this$priceChangedFlag == null ? other$priceChangedFlag != null : !this$priceChangedFlag.equals(other$priceChangedFlag)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four fields in the same order as equals: result starts at 1 and becomes result*59
     * plus the field's hash, or plus 43 for null. With all fields null the steps give 102, 6061,
     * 357642 and finally 21100921.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final Object $changeTargetPrice = this.getChangeTargetPrice();
        result = result * 59 + ($changeTargetPrice == null ? 43 : $changeTargetPrice.hashCode());
        final Object $cookAttachId = this.getCookAttachId();
        result = result * 59 + ($cookAttachId == null ? 43 : $cookAttachId.hashCode());
        final Object $temporaryFlag = this.getTemporaryFlag();
        result = result * 59 + ($temporaryFlag == null ? 43 : $temporaryFlag.hashCode());
        final Object $priceChangedFlag = this.getPriceChangedFlag();
        result = result * 59 + ($priceChangedFlag == null ? 43 : $priceChangedFlag.hashCode());
        return result;
    }

    public void setChangeTargetPrice(final Long changeTargetPrice) {
        this.changeTargetPrice = changeTargetPrice;
    }

    public void setCookAttachId(final String cookAttachId) {
        this.cookAttachId = cookAttachId;
    }

    public void setPriceChangedFlag(final String priceChangedFlag) {
        this.priceChangedFlag = priceChangedFlag;
    }

    public void setTemporaryFlag(final String temporaryFlag) {
        this.temporaryFlag = temporaryFlag;
    }

    /**
     * Prints fields in declaration order, which differs from the order equals and hashCode use.
     */
    @Override
    public String toString() {
        return "CookAttach(cookAttachId=" + this.getCookAttachId() + ", temporaryFlag=" + this.getTemporaryFlag() + ", priceChangedFlag=" + this.getPriceChangedFlag() + ", changeTargetPrice=" + this.getChangeTargetPrice() + ")";
    }

    public String getCookAttachId() {
        return this.cookAttachId;
    }

    public String getTemporaryFlag() {
        return this.temporaryFlag;
    }

    public String getPriceChangedFlag() {
        return this.priceChangedFlag;
    }

    public Long getChangeTargetPrice() {
        return this.changeTargetPrice;
    }
}
