/*
 * Returns a deductible point count and a string flag about coupon deductions; both fields are null
 * until set.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class CartDecreasePointResponse {

    /**
     * 是否有商品共享,优惠券抵扣
     */
    private String hasConponAndNotShared;

    /**
     * 可抵扣积分
     */
    private Long point;

    public void setHasConponAndNotShared(String hasConponAndNotShared) {
        this.hasConponAndNotShared = hasConponAndNotShared;
    }

    /**
     * Boxed Long, so a response built without calling this setter returns null from getPoint.
     */
    public void setPoint(Long point) {
        this.point = point;
    }

    public String getHasConponAndNotShared() {
        return hasConponAndNotShared;
    }

    public Long getPoint() {
        return point;
    }
}
