/*
 * One coupon line for a ticket: the coupon's name and how many are given.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.member;

import lombok.Data;

@Data
public class GiveCouponItemDTO {

    /**
     * 优惠券名称
     */
    private String couponName;

    /**
     * 优惠券数量
     */
    private Integer couponCount;
}
