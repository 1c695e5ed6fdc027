/*
 * Request to read a booking cart, narrowed by pre-order dish type.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;
import lombok.Data;
import lombok.ToString;

/**
 * The type stays GENERAL_MEAL unless the caller sets it; setting null replaces the default.
 */
@Data
@ToString(callSuper = true)
public class ShopBookCartQueryReq extends ShopBookCartBaseReq {
    /**
     * 预点菜类型，默认GENERAL_MEAL
     */
    private String preOrderDishType = "GENERAL_MEAL";
}
