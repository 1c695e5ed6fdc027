/*
 * Carries the inputs for changing one cart line's quantity, alongside the unit count chosen when
 * ordering.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart;

import com.ralrolia.saas.pos.business.booking.offline.request.cart.common.ShopBookCartBaseReq;

import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 修改商品数量
 *
 */
@Data
@ToString(callSuper = true)
public class ShopBookModifyItemNumReq extends ShopBookCartBaseReq {
    private String cartItemId;

    /**
     * BigDecimal keeps fractional quantities exact.
     */
    private BigDecimal itemNum;

    /**
     * 点单选中的计量单位数量
     */
    private BigDecimal orderUnitNum;
}
